/*
 * A vertical, centred layout that inflates view_loading into itself and keeps the text view from
 * that layout so setText can change the message.
 */
package com.velvadex.runtrainer.presentation.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velvadex.runtrainer.R;

/**
 * An indeterminate progress spinner above a line of text.
 */
public class LoadingView extends LinearLayout {

    private TextView loadingText;

    public LoadingView(Context context) {
        super(context);
        init(context);
    }

    public LoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    /**
     * Both constructors call this, so a view built in code and one inflated from XML end up with
     * the same children.
     */
    private void init(Context context) {
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        LayoutInflater.from(context).inflate(R.layout.view_loading, this, true);
        // view_loading must contain a TextView with id loading_text; otherwise setText throws a
        // NullPointerException.
        loadingText = (TextView) findViewById(R.id.loading_text);
    }

    /**
     * This takes a string resource id, not the text itself.
     */
    public void setText(int resource) {
        loadingText.setText(resource);
    }
}
