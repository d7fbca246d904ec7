/*
 * A list row for one planned run. The single constructor inflates the row layout into the view
 * itself and binds its children. Callers then set the two texts and toggle the check mark and the
 * divider.
 */
package com.velvadex.runtrainer.presentation.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.velvadex.runtrainer.R;

public class RunItemView extends RelativeLayout {

    @InjectView(R.id.run_text) TextView runText;
    @InjectView(R.id.run_sub_text) TextView runSubText;
    @InjectView(R.id.completed_check_image) ImageView completedCheckImage;
    @InjectView(R.id.divider) View divider;

    public RunItemView(Context context) {
        super(context);
        init(context);
    }

    private void init(Context context) {
        LayoutInflater.from(context).inflate(R.layout.list_item_plan_run, this, true);
        ButterKnife.inject(this);
    }

    public void setRunText(String runText) {
        this.runText.setText(runText);
    }

    public void setRunSubText(String runSubText) {
        this.runSubText.setText(runSubText);
    }

    public void setCompletedVisible(boolean visible) {
        // Uses GONE rather than INVISIBLE, so a hidden check image also gives up its space in the
        // relative layout.
        completedCheckImage.setVisibility((visible) ? View.VISIBLE : View.GONE);
    }

    public void setDividerVisible(boolean visible) {
        // The same rule applies to the divider: hiding it removes the space it took.
        divider.setVisibility((visible) ? View.VISIBLE : View.GONE);
    }
}
