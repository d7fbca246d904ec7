/*
 * Binds the info text view and the ad view of a RunTypeInfoActivity after the base activity's
 * bindings, and nulls both on reset. Each lookup is required, so a layout missing either id fails
 * at the call whose message names that field.
 */
package com.velvadex.runtrainer.presentation.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.google.android.gms.ads.doubleclick.PublisherAdView;
import com.velvadex.runtrainer.R;

public class RunTypeInfoActivity$$ViewInjector<T extends RunTypeInfoActivity> extends BaseActivity$$ViewInjector<T>  {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    super.inject(finder, target, source);

    View view;
    // castView gives the TextView type of infoText; a view of another type under info_text fails
    // here.
    view = finder.findRequiredView(source, R.id.info_text, "field 'infoText'");
    target.infoText = finder.castView(view, R.id.info_text, "field 'infoText'");
    view = finder.findRequiredView(source, R.id.ad_view, "field 'publisherAdView'");
    target.publisherAdView = finder.castView(view, R.id.ad_view, "field 'publisherAdView'");
  }

  @Override public void reset(T target) {
    super.reset(target);

    // Cleared after the base reset so the activity keeps no view references once unbound.
    target.infoText = null;
    target.publisherAdView = null;
  }
}
