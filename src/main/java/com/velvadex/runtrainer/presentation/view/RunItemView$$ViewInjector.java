/*
 * Binds the run label, sub-label, check image and divider of a run list row to its fields, and
 * clears them on reset. findRequiredView throws when an id is missing from the source.
 */
package com.velvadex.runtrainer.presentation.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.velvadex.runtrainer.R;

public class RunItemView$$ViewInjector<T extends com.velvadex.runtrainer.presentation.view.RunItemView> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.run_text, "field 'runText'");
    target.runText = finder.castView(view, R.id.run_text, "field 'runText'");
    view = finder.findRequiredView(source, R.id.run_sub_text, "field 'runSubText'");
    target.runSubText = finder.castView(view, R.id.run_sub_text, "field 'runSubText'");
    view = finder.findRequiredView(source, R.id.completed_check_image, "field 'completedCheckImage'");
    target.completedCheckImage = finder.castView(view, R.id.completed_check_image, "field 'completedCheckImage'");
    // The divider field is a plain View, so the found view is assigned without castView.
    view = finder.findRequiredView(source, R.id.divider, "field 'divider'");
    target.divider = view;
  }

  /**
   * Nulls all four fields, undoing inject.
   */
  @Override public void reset(T target) {
    target.runText = null;
    target.runSubText = null;
    target.completedCheckImage = null;
    target.divider = null;
  }
}
