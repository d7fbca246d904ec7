package com.velvadex.runtrainer.presentation.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.velvadex.runtrainer.domain.entity.Run;
import com.velvadex.runtrainer.presentation.presenter.PlanListItemPresenter;
import com.velvadex.runtrainer.presentation.presenter.PlanListItemPresenter.PlanListItem;
import com.velvadex.runtrainer.presentation.presenter.PlanListItemPresenter.RunPlanListItem;
import com.velvadex.runtrainer.presentation.presenter.PlanListItemPresenter.SectionPlanListItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

/**
 * Week headers and runs of the plan list. Item ids are the run ids (headers negative), so a row
 * tap hands the run id on. Also carries out the moves of a drag and drop.
 */
public class PlanListAdapter extends BaseAdapter {
    private static final int TYPE_SECTION = 0;
    private static final int TYPE_RUN = 1;

    @Inject
    PlanListItemPresenter planListItemPresenter;

    private List<PlanListItem> items = new ArrayList<PlanListItem>();

    @Inject
    public PlanListAdapter() {
    }

    public void setRuns(List<Run> runs) {
        items = planListItemPresenter.createItems(runs);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public PlanListItem getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return items.get(position).getId();
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public int getViewTypeCount() {
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        return items.get(position).isSection() ? TYPE_SECTION : TYPE_RUN;
    }

    /** Headers are not runs, so only run rows can be tapped or dragged. */
    @Override
    public boolean areAllItemsEnabled() {
        return false;
    }

    @Override
    public boolean isEnabled(int position) {
        return !items.get(position).isSection();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        PlanListItem item = items.get(position);
        if (item.isSection()) {
            return planListItemPresenter.getSectionView(convertView, parent,
                    (SectionPlanListItem) item);
        }
        return planListItemPresenter.getRunView(convertView, parent, (RunPlanListItem) item);
    }

    /** Hides the run at position while it is dragged; false if it is no run. */
    public boolean startDrag(int position) {
        if (position < 0 || position >= items.size() || items.get(position).isSection()) {
            return false;
        }
        items.get(position).setVisible(false);
        notifyDataSetChanged();
        return true;
    }

    /**
     * Moves the run at from to the day and place of the run at to, and that run to the day and
     * place of the first; false if to is no run.
     */
    public boolean move(int from, int to) {
        if (to < 0 || to >= items.size() || items.get(to).isSection()) {
            return false;
        }
        RunPlanListItem dragged = (RunPlanListItem) items.get(from);
        RunPlanListItem other = (RunPlanListItem) items.get(to);
        Date date = dragged.getRun().getDate();
        dragged.getRun().setDate(other.getRun().getDate());
        other.getRun().setDate(date);
        dragged.setChanged(true);
        other.setChanged(true);
        Collections.swap(items, from, to);
        notifyDataSetChanged();
        return true;
    }

    /** Shows the dragged run again and stores the changed runs. */
    public void drop(int position) {
        items.get(position).setVisible(true);
        notifyDataSetChanged();
        planListItemPresenter.saveChangedRuns(items);
    }
}
