/*
 * A scrolling detail view for a single run shows its date, duration, type and tip, along with a
 * complete button the caller can hide. Every constructor inflates the layout and injects the
 * fields. The setters, which each forward to one child view and keep no state, are therefore
 * usable right after construction.
 */
package com.velvadex.runtrainer.presentation.view.container;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.velvadex.runtrainer.R;

/**
 * Unlike the dashboard, this class provides all four ScrollView constructors, so it can also be
 * inflated from XML.
 */
public class RunDetailContainer extends ScrollView {
    @InjectView(R.id.run_date) TextView runDate;
    @InjectView(R.id.run_duration) TextView runDuration;
    @InjectView(R.id.run_type_button) Button runTypeButton;
    @InjectView(R.id.complete_button) Button completeButton;
    @InjectView(R.id.run_tip) TextView runTip;

    public RunDetailContainer(Context context) {
        super(context);
        init(context);
    }

    public RunDetailContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public RunDetailContainer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * The four-argument super constructor exists only from Lollipop on, so this path must not run
     * on older API levels.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public RunDetailContainer(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }

    /**
     * inflate attaches the children to this view before inject searches for them; reversed, the
     * required lookups would fail.
     */
    private void init(Context context) {
        LayoutInflater.from(context).inflate(R.layout.run_detail_container, this, true);
        ButterKnife.inject(this);
    }

    public void setDate(String text) {
        runDate.setText(text);
    }

    /**
     * This is the resource-id overload: setText(int) loads the string and throws if the id is
     * unknown. Calling either overload simply replaces the previous text.
     */
    public void setDuration(int resource) {
        runDuration.setText(resource);
    }

    public void setDuration(String text) {
        runDuration.setText(text);
    }

    public void setTypeText(String text) {
        runTypeButton.setText(text);
    }

    public void setTypeClickListener(OnClickListener clickListener) {
        runTypeButton.setOnClickListener(clickListener);
    }

    public void setTip(String tip) {
        runTip.setText(tip);
    }

    /**
     * Uses GONE rather than INVISIBLE, so a hidden button also gives up its space in the layout.
     */
    public void setCompleteButtonVisibility(boolean visible) {
        completeButton.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * The listener stays attached while the button is hidden; a gone view gets no clicks, but they
     * fire again once it is shown.
     */
    public void setCompleteClickListener(OnClickListener completeClickListener) {
        completeButton.setOnClickListener(completeClickListener);
    }
}
