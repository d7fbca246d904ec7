/*
 * Wraps creation of the ad interstitial and its request builder behind methods; each call returns
 * a new object.
 */
package com.velvadex.runtrainer.presentation;

import android.content.Context;

import com.google.android.gms.ads.doubleclick.PublisherAdRequest;
import com.google.android.gms.ads.doubleclick.PublisherInterstitialAd;

public class AdFactory {

	public PublisherInterstitialAd createInterstitialAd(Context context) {
		return new PublisherInterstitialAd(context);
	}

	public PublisherAdRequest.Builder createAdRequestBuilder() {
		return new PublisherAdRequest.Builder();
	}
}
