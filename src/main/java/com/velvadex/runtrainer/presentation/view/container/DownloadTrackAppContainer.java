/*
 * A scroll view that inflates download_track_app_container into itself, binds its two buttons, and
 * lets callers attach a separate click listener to each one.
 */
package com.velvadex.runtrainer.presentation.view.container;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.Button;
import android.widget.ScrollView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.velvadex.runtrainer.R;

/**
 * Download track app body: a short text and one button each for the free and the plus recording
 * app.
 */
public class DownloadTrackAppContainer extends ScrollView {
    @InjectView(R.id.free_app_button) Button freeAppButton;
    @InjectView(R.id.plus_app_button) Button plusAppButton;

    public DownloadTrackAppContainer(Context context) {
        super(context);
        init(context);
    }

    public DownloadTrackAppContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    /**
     * Both constructors call this. A ScrollView accepts only one direct child, so the inflated
     * layout must have a single root view.
     */
    private void init(Context context) {
        LayoutInflater.from(context).inflate(R.layout.download_track_app_container, this, true);
        // Binding here, inside every constructor, means both button fields are set before any
        // setter can be called.
        ButterKnife.inject(this);
    }

    /**
     * OnClickListener here is View.OnClickListener, reached through the nested type this class
     * inherits.
     */
    public void setFreeAppButtonClickListener(OnClickListener clickListener) {
        freeAppButton.setOnClickListener(clickListener);
    }

    public void setPlusAppButtonClickListener(OnClickListener clickListener) {
        plusAppButton.setOnClickListener(clickListener);
    }
}
