package com.velvadex.runtrainer.presentation.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.velvadex.runtrainer.R;

/**
 * Binds the toolbar that every activity layout carries; the activities' own injectors extend it.
 */
public class BaseActivity$$ViewInjector<T extends BaseActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
  }

  @Override public void reset(T target) {
    target.toolbar = null;
  }
}
