/*
 * Connects the three progress bars and three labels of a goal progress view to its fields, and
 * clears them on reset. For each id, findRequiredView looks the view up in the source and throws
 * if it is absent, naming the quoted field in the message; castView then casts the view to the
 * field's type.
 */
package com.velvadex.runtrainer.presentation.view;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.velvadex.runtrainer.R;

public class GoalProgressView$$ViewInjector<T extends com.velvadex.runtrainer.presentation.view.GoalProgressView> implements ButterKnife.Injector<T> {
  /**
   * The lookups run in pairs: base, then endurance, then taper. If one fails partway, the fields
   * already set stay set and the later fields are left untouched.
   */
  @Override public void inject(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.base_progress, "field 'baseProgressBar'");
    target.baseProgressBar = finder.castView(view, R.id.base_progress, "field 'baseProgressBar'");
    view = finder.findRequiredView(source, R.id.base_text, "field 'baseText'");
    target.baseText = finder.castView(view, R.id.base_text, "field 'baseText'");
    view = finder.findRequiredView(source, R.id.endurance_progress, "field 'enduranceProgressBar'");
    target.enduranceProgressBar = finder.castView(view, R.id.endurance_progress, "field 'enduranceProgressBar'");
    view = finder.findRequiredView(source, R.id.endurance_text, "field 'enduranceText'");
    target.enduranceText = finder.castView(view, R.id.endurance_text, "field 'enduranceText'");
    view = finder.findRequiredView(source, R.id.taper_progress, "field 'taperProgressBar'");
    target.taperProgressBar = finder.castView(view, R.id.taper_progress, "field 'taperProgressBar'");
    view = finder.findRequiredView(source, R.id.taper_text, "field 'taperText'");
    target.taperText = finder.castView(view, R.id.taper_text, "field 'taperText'");
  }

  /**
   * Undoes inject by nulling every bound field, so the target keeps no references to the views.
   */
  @Override public void reset(T target) {
    target.baseProgressBar = null;
    target.baseText = null;
    target.enduranceProgressBar = null;
    target.enduranceText = null;
    target.taperProgressBar = null;
    target.taperText = null;
  }
}
