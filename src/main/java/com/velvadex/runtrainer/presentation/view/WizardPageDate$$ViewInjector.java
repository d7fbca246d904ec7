/*
 * Binds the title label and date picker of a date wizard page to its fields, throwing if either id
 * is absent, and nulls both on reset.
 */
package com.velvadex.runtrainer.presentation.view;

import android.view.View;
import android.widget.DatePicker;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.velvadex.runtrainer.R;

public class WizardPageDate$$ViewInjector<T extends com.velvadex.runtrainer.presentation.view.WizardPageDate> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.page_title, "field 'pageTitle'");
    target.pageTitle = finder.castView(view, R.id.page_title, "field 'pageTitle'");
    view = finder.findRequiredView(source, R.id.date_picker, "field 'datePicker'");
    target.datePicker = finder.castView(view, R.id.date_picker, "field 'datePicker'");
  }

  /**
   * Clears both references so the page no longer holds its views.
   */
  @Override public void reset(T target) {
    target.pageTitle = null;
    target.datePicker = null;
  }
}
