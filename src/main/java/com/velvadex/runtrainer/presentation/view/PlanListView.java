package com.velvadex.runtrainer.presentation.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.velvadex.runtrainer.presentation.adapter.PlanListAdapter;

/**
 * The plan list. A long press on a run starts a drag: the run is hidden while it is dragged,
 * moving it over another run swaps the two runs' days and places, and lifting the finger shows it
 * again and stores the changed runs.
 */
public class PlanListView extends ListView implements AdapterView.OnItemLongClickListener {

    /** Told when a drag starts and each time it moves a run to another day. */
    public interface DragAndDropEventListener {
        void onDragAndDropStarted();

        void onReorder();
    }

    private DragAndDropEventListener dragAndDropEventListener;
    /** Position of the dragged run, or INVALID_POSITION when nothing is dragged. */
    private int dragPosition = INVALID_POSITION;

    public PlanListView(Context context) {
        super(context);
        init();
    }

    public PlanListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public PlanListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setOnItemLongClickListener(this);
    }

    public void setDragAndDropEventListener(DragAndDropEventListener listener) {
        this.dragAndDropEventListener = listener;
    }

    private PlanListAdapter getPlanListAdapter() {
        return (PlanListAdapter) getAdapter();
    }

    @Override
    public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
        if (!getPlanListAdapter().startDrag(position)) {
            return false;
        }
        dragPosition = position;
        // keep the pager from taking the drag as a page swipe
        if (getParent() != null) {
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        if (dragAndDropEventListener != null) {
            dragAndDropEventListener.onDragAndDropStarted();
        }
        return true;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (dragPosition == INVALID_POSITION) {
            return super.onTouchEvent(event);
        }
        int y = (int) event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                int position = pointToPosition((int) event.getX(), y);
                if (position != INVALID_POSITION && position != dragPosition
                        && getPlanListAdapter().move(dragPosition, position)) {
                    dragPosition = position;
                    if (dragAndDropEventListener != null) {
                        dragAndDropEventListener.onReorder();
                    }
                }
                // scroll when the finger is near the top or bottom edge
                int edge = getHeight() / 8;
                if (y < edge) {
                    scrollListBy(-edge / 4);
                } else if (y > getHeight() - edge) {
                    scrollListBy(edge / 4);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                getPlanListAdapter().drop(dragPosition);
                dragPosition = INVALID_POSITION;
                break;
        }
        return true;
    }
}
