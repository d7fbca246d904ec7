/*
 * Shows banner and interstitial ads and tracks how often the plan list is viewed. The injected
 * AdFactory builds every ad request, and AppPrefs holds the view counter. loadAd hides the banner,
 * starts a request and keeps the view in a field so that VisibilityAdListener can reveal it once
 * the ad has loaded. handlePlanListView increments the stored count and, on every fourth view,
 * loads an interstitial that shows itself when ready. Both injected fields must be set before
 * either public method is called.
 */
package com.velvadex.runtrainer.presentation.presenter;

import android.content.Context;
import android.view.View;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.doubleclick.PublisherAdRequest;
import com.google.android.gms.ads.doubleclick.PublisherAdView;
import com.google.android.gms.ads.doubleclick.PublisherInterstitialAd;
import com.velvadex.runtrainer.R;
import com.velvadex.runtrainer.data.AppPrefs;
import com.velvadex.runtrainer.presentation.AdFactory;

import javax.inject.Inject;

public class AdPresenter extends AdListener {

    @Inject
    AdFactory adFactory;

    @Inject
    AppPrefs appPrefs;

    /**
     * The banner most recently passed to loadAd; VisibilityAdListener reads it when its ad
     * finishes loading.
     */
    private PublisherAdView adView;

    public void loadAd(PublisherAdView adView) {
        this.adView = adView;

        // GONE takes no layout space, so a request that never fills leaves no empty gap; only
        // onAdLoaded makes the banner visible.
        adView.setVisibility(View.GONE);
        PublisherAdRequest adRequest = adFactory.createAdRequestBuilder().build();
        adView.setAdListener(new VisibilityAdListener());
        adView.loadAd(adRequest);
    }

    private void loadInterstitialAd(final Context context) {
        final PublisherInterstitialAd ad = adFactory.createInterstitialAd(context);
        ad.setAdUnitId(context.getString(R.string.ad_unit_interstitial_id));
        PublisherAdRequest adRequest = adFactory.createAdRequestBuilder().build();
        ad.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                // The interstitial is shown the moment it finishes loading, not at a later call
                // chosen by the caller.
                ad.show();
            }
        });
        ad.loadAd(adRequest);
    }

    public void handlePlanListView(Context context) {
        // The count runs 1, 2, 3 and then 4, which resets it to 0 and loads an interstitial; for
        // example, a stored 3 becomes 4, so an ad loads and 0 is saved.
        int viewCount = appPrefs.getPlanListViewCount();
        viewCount += 1;
        if (viewCount == 4) {
            viewCount = 0;
            loadInterstitialAd(context);
        }
        // The save comes after the check, so the reset to 0 is what persists after the fourth
        // view.
        appPrefs.setPlanListViewCount(viewCount);
    }

    private class VisibilityAdListener extends AdListener {
        @Override
        public void onAdLoaded() {
            if (adView != null) {
                adView.setVisibility(View.VISIBLE);
            }
        }
    }
}
