/*
 * ButterKnife binder for WizardPageList. inject looks up the title and list views by id in the
 * given source and assigns them to the target's fields, and reset clears both fields.
 */
package com.velvadex.runtrainer.presentation.view;

import android.view.View;

import butterknife.ButterKnife;

import com.velvadex.runtrainer.R;

public class WizardPageList$$ViewInjector<T extends com.velvadex.runtrainer.presentation.view.WizardPageList> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, T target, Object source) {
    View view;
    // findRequiredView throws when the id is missing, naming the field in its message.
    view = finder.findRequiredView(source, R.id.page_title, "field 'pageTitle'");
    target.pageTitle = finder.castView(view, R.id.page_title, "field 'pageTitle'");
    view = finder.findRequiredView(source, R.id.page_list, "field 'listView'");
    target.listView = finder.castView(view, R.id.page_list, "field 'listView'");
  }

  @Override public void reset(T target) {
    target.pageTitle = null;
    target.listView = null;
  }
}
