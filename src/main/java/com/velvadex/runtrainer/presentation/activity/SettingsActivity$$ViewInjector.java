/*
 * Binds SettingsActivity's views with ButterKnife. inject first lets the BaseActivity injector
 * bind the toolbar, then finds and casts the banner ad view; reset clears both in the same order,
 * so the activity does not keep views after release.
 */
package com.velvadex.runtrainer.presentation.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.google.android.gms.ads.doubleclick.PublisherAdView;
import com.velvadex.runtrainer.R;

public class SettingsActivity$$ViewInjector<T extends SettingsActivity> extends BaseActivity$$ViewInjector<T>  {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    super.inject(finder, target, source);

    View view;
    // findRequiredView fails with the field name in its message if the layout has no ad_view.
    view = finder.findRequiredView(source, R.id.ad_view, "field 'publisherAdView'");
    target.publisherAdView = finder.castView(view, R.id.ad_view, "field 'publisherAdView'");
  }

  @Override public void reset(T target) {
    super.reset(target);

    target.publisherAdView = null;
  }
}
