/*
 * Binds the five child views of a RunDetailContainer by resource id once ButterKnife.inject finds
 * this injector, and nulls them again in reset. Each lookup is required and each cast checked, so
 * a layout that lacks an id or holds the wrong view type fails injection with the quoted field
 * name in the message.
 */
package com.velvadex.runtrainer.presentation.view.container;

import android.view.View;

import butterknife.ButterKnife;

import com.velvadex.runtrainer.R;

public class RunDetailContainer$$ViewInjector<T extends RunDetailContainer> implements ButterKnife.Injector<T> {
    @Override public void inject(ButterKnife.Finder finder, T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.run_date, "field 'runDate'");
        target.runDate = finder.castView(view, R.id.run_date, "field 'runDate'");
        // The ids here also appear in the dashboard, but each lookup searches only within the
        // source passed in, so the two containers do not clash.
        view = finder.findRequiredView(source, R.id.run_duration, "field 'runDuration'");
        target.runDuration = finder.castView(view, R.id.run_duration, "field 'runDuration'");
        view = finder.findRequiredView(source, R.id.run_type_button, "field 'runTypeButton'");
        target.runTypeButton = finder.castView(view, R.id.run_type_button, "field 'runTypeButton'");
        view = finder.findRequiredView(source, R.id.complete_button, "field 'completeButton'");
        target.completeButton = finder.castView(view, R.id.complete_button, "field 'completeButton'");
        view = finder.findRequiredView(source, R.id.run_tip, "field 'runTip'");
        target.runTip = finder.castView(view, R.id.run_tip, "field 'runTip'");
    }

    /**
     * Clears exactly the fields that inject sets.
     */
    @Override public void reset(T target) {
        target.runDate = null;
        target.runDuration = null;
        target.runTypeButton = null;
        target.completeButton = null;
        target.runTip = null;
    }
}
