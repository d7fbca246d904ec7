/*
 * Binds the ad view of a CalendarSettingsActivity from a layout source on top of the base
 * activity's bindings, and clears that field again on reset.
 */
package com.velvadex.runtrainer.presentation.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.google.android.gms.ads.doubleclick.PublisherAdView;
import com.velvadex.runtrainer.R;

public class CalendarSettingsActivity$$ViewInjector<T extends CalendarSettingsActivity> extends BaseActivity$$ViewInjector<T>  {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    super.inject(finder, target, source);

    View view;
    // The description string names the target field, so if R.id.ad_view is absent from the source
    // the lookup fails with a message that points at publisherAdView.
    view = finder.findRequiredView(source, R.id.ad_view, "field 'publisherAdView'");
    target.publisherAdView = finder.castView(view, R.id.ad_view, "field 'publisherAdView'");
  }

  @Override public void reset(T target) {
    super.reset(target);

    // Runs after the base reset, so the activity keeps no reference to the ad view once unbound.
    target.publisherAdView = null;
  }
}
