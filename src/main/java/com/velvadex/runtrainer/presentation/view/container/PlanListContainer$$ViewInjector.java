/*
 * ButterKnife binder that sets and clears planListView, the one view of PlanListContainer it
 * handles.
 */
package com.velvadex.runtrainer.presentation.view.container;

import android.view.View;

import butterknife.ButterKnife;

import com.velvadex.runtrainer.R;

/**
 * Binds PlanListContainer's list by id.
 */
public class PlanListContainer$$ViewInjector<T extends PlanListContainer> implements ButterKnife.Injector<T> {
    @Override public void inject(ButterKnife.Finder finder, T target, Object source) {
        View view;
        // findRequiredView throws if plan_list is missing, and castView fails if the view found is
        // not a PlanListView.
        view = finder.findRequiredView(source, R.id.plan_list, "field 'planListView'");
        target.planListView = finder.castView(view, R.id.plan_list, "field 'planListView'");
    }

    @Override public void reset(T target) {
        target.planListView = null;
    }
}
