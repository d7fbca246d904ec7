/*
 * Binds the seven child views of a DashboardContainer to its annotated fields once
 * ButterKnife.inject finds this injector for the target class, and clears them again in reset.
 * inject looks each view up by resource id in the source, which must already hold the inflated
 * dashboard layout, then casts it to the field's declared type. The quoted field name only labels
 * the error raised when an id is missing or a type does not match. reset nulls the same fields so
 * the target stops holding its child views.
 */
package com.velvadex.runtrainer.presentation.view.container;

import android.view.View;

import butterknife.ButterKnife;

import com.velvadex.runtrainer.R;

public class DashboardContainer$$ViewInjector<T extends DashboardContainer> implements ButterKnife.Injector<T> {
    @Override public void inject(ButterKnife.Finder finder, T target, Object source) {
        View view;
        // Every lookup is required, so a layout lacking any one of these ids fails the whole
        // injection instead of leaving a null field behind.
        view = finder.findRequiredView(source, R.id.todays_run_title, "field 'todaysRunTitle'");
        target.todaysRunTitle = finder.castView(view, R.id.todays_run_title, "field 'todaysRunTitle'");
        view = finder.findRequiredView(source, R.id.run_duration, "field 'durationText'");
        target.durationText = finder.castView(view, R.id.run_duration, "field 'durationText'");
        view = finder.findRequiredView(source, R.id.run_type_button, "field 'typeButton'");
        target.typeButton = finder.castView(view, R.id.run_type_button, "field 'typeButton'");
        view = finder.findRequiredView(source, R.id.run_tip, "field 'tipText'");
        target.tipText = finder.castView(view, R.id.run_tip, "field 'tipText'");
        view = finder.findRequiredView(source, R.id.track_button, "field 'trackButton'");
        target.trackButton = finder.castView(view, R.id.track_button, "field 'trackButton'");
        view = finder.findRequiredView(source, R.id.complete_button, "field 'completeButton'");
        target.completeButton = finder.castView(view, R.id.complete_button, "field 'completeButton'");
        view = finder.findRequiredView(source, R.id.goals_view, "field 'goalProgressView'");
        target.goalProgressView = finder.castView(view, R.id.goals_view, "field 'goalProgressView'");
    }

    /**
     * Must stay in step with inject: a field that inject sets but this method does not clear keeps
     * its view referenced after reset.
     */
    @Override public void reset(T target) {
        target.todaysRunTitle = null;
        target.durationText = null;
        target.typeButton = null;
        target.tipText = null;
        target.trackButton = null;
        target.completeButton = null;
        target.goalProgressView = null;
    }
}
