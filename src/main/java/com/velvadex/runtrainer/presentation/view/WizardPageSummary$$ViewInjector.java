/*
 * Binds the title, the summary text and five detail labels of a summary wizard page to its fields,
 * and clears them all on reset. Each lookup uses findRequiredView, which throws when the id is
 * missing, and then castView to the field's type.
 */
package com.velvadex.runtrainer.presentation.view;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.velvadex.runtrainer.R;

/**
 * Binds seven fields. Two field names differ from their ids: numberOfWeeks uses num_weeks and
 * longRunDay uses long_run.
 */
public class WizardPageSummary$$ViewInjector<T extends com.velvadex.runtrainer.presentation.view.WizardPageSummary> implements ButterKnife.Injector<T> {
  /**
   * The quoted names are field names rather than ids, so a missing num_weeks view is reported as
   * 'numberOfWeeks'.
   */
  @Override public void inject(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.page_title, "field 'pageTitle'");
    target.pageTitle = finder.castView(view, R.id.page_title, "field 'pageTitle'");
    view = finder.findRequiredView(source, R.id.summary_text, "field 'summaryText'");
    target.summaryText = finder.castView(view, R.id.summary_text, "field 'summaryText'");
    view = finder.findRequiredView(source, R.id.start_date, "field 'startDate'");
    target.startDate = finder.castView(view, R.id.start_date, "field 'startDate'");
    view = finder.findRequiredView(source, R.id.end_date, "field 'endDate'");
    target.endDate = finder.castView(view, R.id.end_date, "field 'endDate'");
    view = finder.findRequiredView(source, R.id.num_weeks, "field 'numberOfWeeks'");
    target.numberOfWeeks = finder.castView(view, R.id.num_weeks, "field 'numberOfWeeks'");
    view = finder.findRequiredView(source, R.id.runs_per_week, "field 'runsPerWeek'");
    target.runsPerWeek = finder.castView(view, R.id.runs_per_week, "field 'runsPerWeek'");
    view = finder.findRequiredView(source, R.id.long_run, "field 'longRunDay'");
    target.longRunDay = finder.castView(view, R.id.long_run, "field 'longRunDay'");
  }

  /**
   * Nulls all seven fields in the same order that inject set them.
   */
  @Override public void reset(T target) {
    target.pageTitle = null;
    target.summaryText = null;
    target.startDate = null;
    target.endDate = null;
    target.numberOfWeeks = null;
    target.runsPerWeek = null;
    target.longRunDay = null;
  }
}
