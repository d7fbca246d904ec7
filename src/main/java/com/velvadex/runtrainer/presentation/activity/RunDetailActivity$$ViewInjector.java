/*
 * Binds the run detail container and the ad view of a RunDetailActivity on top of the base
 * activity's bindings, and nulls both fields on reset. A view that is missing from the source or
 * has the wrong type fails at the lookup or cast, and the message names the field.
 */
package com.velvadex.runtrainer.presentation.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.google.android.gms.ads.doubleclick.PublisherAdView;
import com.velvadex.runtrainer.R;
import com.velvadex.runtrainer.presentation.view.container.RunDetailContainer;

public class RunDetailActivity$$ViewInjector<T extends RunDetailActivity> extends BaseActivity$$ViewInjector<T>  {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    super.inject(finder, target, source);

    View view;
    // The local view is reused for both lookups; each binding stands on its own, so their order
    // matters only for which failure is reported first.
    view = finder.findRequiredView(source, R.id.run_detail_container, "field 'runDetailContainer'");
    target.runDetailContainer = finder.castView(view, R.id.run_detail_container, "field 'runDetailContainer'");
    view = finder.findRequiredView(source, R.id.ad_view, "field 'publisherAdView'");
    target.publisherAdView = finder.castView(view, R.id.ad_view, "field 'publisherAdView'");
  }

  @Override public void reset(T target) {
    super.reset(target);

    // Both fields are cleared after the base reset, so the activity keeps neither view once
    // unbound.
    target.runDetailContainer = null;
    target.publisherAdView = null;
  }
}
