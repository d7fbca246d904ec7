/*
 * Shows three training phases (base, endurance and taper), each as a progress bar with a percent
 * label, in a grid of two columns and three rows. Every constructor runs init, which inflates the
 * layout into the view, binds the child fields and records the label color. setProgress then fills
 * each bar and label, and recolors a label green only when its percent is exactly 100.
 */
package com.velvadex.runtrainer.presentation.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.ColorStateList;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.GridLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.velvadex.runtrainer.R;

public class GoalProgressView extends GridLayout {

    @InjectView(R.id.base_progress) ProgressBar baseProgressBar;
    @InjectView(R.id.base_text) TextView baseText;
    @InjectView(R.id.endurance_progress) ProgressBar enduranceProgressBar;
    @InjectView(R.id.endurance_text) TextView enduranceText;
    @InjectView(R.id.taper_progress) ProgressBar taperProgressBar;
    @InjectView(R.id.taper_text) TextView taperText;

    /**
     * Text colors of the base label as inflated, captured once in init. They are reapplied to any
     * label whose percent is not 100, so a label that turned green can go back to normal.
     */
    private ColorStateList defaultTextColor;

    public GoalProgressView(Context context) {
        super(context);
        init(context);
    }

    public GoalProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public GoalProgressView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public GoalProgressView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }

    /**
     * The order matters. Inflation must come before inject, because inject needs the children to
     * exist, and inject must come before baseText is read, because the field is null until then.
     */
    private void init(Context context) {
        LayoutInflater.from(context).inflate(R.layout.goal_progress, this, true);
        ButterKnife.inject(this);

        setColumnCount(2);
        setRowCount(3);

        defaultTextColor = baseText.getTextColors();
    }

    /**
     * Percents reach the bars without clamping, so their effective range depends on each bar's
     * maximum. Each label's string resource takes the percent as its format argument.
     */
    public void setProgress(int basePercent, int endurancePercent, int taperPercent) {
        baseProgressBar.setProgress(basePercent);
        baseText.setText(getContext().getString(R.string.goals_base_percent, basePercent));

        enduranceProgressBar.setProgress(endurancePercent);
        enduranceText.setText(getContext().getString(R.string.goals_endurance_percent, endurancePercent));

        taperProgressBar.setProgress(taperPercent);
        taperText.setText(getContext().getString(R.string.goals_taper_percent, taperPercent));

        // Only an exact match counts: 100 gives the accent green, while 99 or 101 restores
        // defaultTextColor.
        if (basePercent == 100) {
            baseText.setTextColor(getResources().getColor(R.color.accent_option_green));
        } else {
            baseText.setTextColor(defaultTextColor);
        }

        if (endurancePercent == 100) {
            enduranceText.setTextColor(getResources().getColor(R.color.accent_option_green));
        } else {
            enduranceText.setTextColor(defaultTextColor);
        }

        if (taperPercent == 100) {
            taperText.setTextColor(getResources().getColor(R.color.accent_option_green));
        } else {
            taperText.setTextColor(defaultTextColor);
        }
    }
}
