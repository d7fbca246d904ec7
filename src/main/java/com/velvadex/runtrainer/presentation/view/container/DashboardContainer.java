/*
 * A scrolling dashboard inflates its own layout and exposes setters, so a caller can fill in the
 * run title icon, duration, type, tip and goal progress, and attach button listeners, without
 * touching child views. The constructor inflates the layout into this view and then injects the
 * fields, so every setter works right after construction. Each setter forwards to one child view,
 * and the class keeps no state of its own.
 */
package com.velvadex.runtrainer.presentation.view.container;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.velvadex.runtrainer.R;
import com.velvadex.runtrainer.presentation.view.GoalProgressView;

/**
 * Only a Context constructor exists, so this view can be built in code but not inflated from XML,
 * which needs a (Context, AttributeSet) constructor.
 */
public class DashboardContainer extends ScrollView {
    @InjectView(R.id.todays_run_title) TextView todaysRunTitle;
    @InjectView(R.id.run_duration) TextView durationText;
    @InjectView(R.id.run_type_button) Button typeButton;
    @InjectView(R.id.run_tip) TextView tipText;
    @InjectView(R.id.track_button) Button trackButton;
    @InjectView(R.id.complete_button) Button completeButton;
    @InjectView(R.id.goals_view) GoalProgressView goalProgressView;

    public DashboardContainer(Context context) {
        super(context);
        init(context);
    }

    /**
     * Inflation must come first: with attachToRoot true the layout's children become children of
     * this view, and inject then finds them here; reversed, the required lookups would fail.
     */
    private void init(Context context) {
        LayoutInflater.from(context).inflate(R.layout.dashboard_container, this, true);
        ButterKnife.inject(this);
    }

    public void setDuration(String text) {
        durationText.setText(text);
    }

    /**
     * Takes a string resource id rather than text; TextView.setText(int) resolves it and throws if
     * the id does not exist.
     */
    public void setDuration(int resource) {
        durationText.setText(resource);
    }

    public void setTypeText(String text) {
        typeButton.setText(text);
    }

    public void setTypeClickListener(OnClickListener clickListener) {
        typeButton.setOnClickListener(clickListener);
    }

    public void setCompleteClickListener(OnClickListener completeClickListener) {
        completeButton.setOnClickListener(completeClickListener);
    }

    public void setTrackClickListener(OnClickListener trackClickListener) {
        trackButton.setOnClickListener(trackClickListener);
    }

    public void setCompleteButtonEnabled(boolean enabled) {
        completeButton.setEnabled(enabled);
    }

    public void setTrackButtonEnabled(boolean enabled) {
        trackButton.setEnabled(enabled);
    }

    public void setTip(String tip) {
        tipText.setText(tip);
    }

    /**
     * The three percentages pass straight through unchecked, so any range limit is left to
     * GoalProgressView.
     */
    public void setGoalProgress(int basePercent, int endurancePercent, int taperPercent) {
        goalProgressView.setProgress(basePercent, endurancePercent, taperPercent);
    }

    /**
     * The zeros for left, top and bottom clear those drawables, so only the right-hand icon
     * remains; passing 0 as resource removes that one too.
     */
    public void setTitleRightCompoundDrawable(int resource) {
        todaysRunTitle.setCompoundDrawablesWithIntrinsicBounds(0, 0, resource, 0);
    }
}
