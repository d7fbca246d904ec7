/*
 * Binds the download_app_container view into DownloadTrackAppActivity.container, after the base
 * activity's bindings, and nulls that field on reset.
 */
package com.velvadex.runtrainer.presentation.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.velvadex.runtrainer.R;
import com.velvadex.runtrainer.presentation.view.container.DownloadTrackAppContainer;

public class DownloadTrackAppActivity$$ViewInjector<T extends DownloadTrackAppActivity> extends BaseActivity$$ViewInjector<T>  {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    super.inject(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.download_app_container, "field 'container'");
    // castView returns the type of the assigned field, DownloadTrackAppContainer, so a view of
    // another type fails here and names the field.
    target.container = finder.castView(view, R.id.download_app_container, "field 'container'");
  }

  @Override public void reset(T target) {
    super.reset(target);

    // Cleared after super.reset so the activity no longer holds the container view.
    target.container = null;
  }
}
