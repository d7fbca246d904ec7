/*
 * A frame layout that binds its PlanListView once inflation has finished and forwards the adapter,
 * the item click listener and the drag-and-drop listener to it.
 */
package com.velvadex.runtrainer.presentation.view.container;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ListAdapter;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.velvadex.runtrainer.R;
import com.velvadex.runtrainer.presentation.view.PlanListView;

/**
 * The Plan page: the root of plan_list_container, holding the plan list. The views are bound once
 * the layout has been inflated.
 */
public class PlanListContainer extends FrameLayout {
    @InjectView(R.id.plan_list) PlanListView planListView;

    /**
     * Only the attribute constructor exists, so this view can be created only the way layout
     * inflation creates it.
     */
    public PlanListContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Child views exist only after inflation finishes, so planListView is null until this runs
        // and none of the setters below may be called before it.
        ButterKnife.inject(this);
    }

    public void setListAdapter(ListAdapter adapter) {
        planListView.setAdapter(adapter);
    }

    public void setOnItemClickListener(AdapterView.OnItemClickListener listener) {
        planListView.setOnItemClickListener(listener);
    }

    /**
     * Passing null removes the listener, since PlanListView checks for null before each callback.
     */
    public void setDragAndDropEventListener(PlanListView.DragAndDropEventListener listener) {
        planListView.setDragAndDropEventListener(listener);
    }
}
