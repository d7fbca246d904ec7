/*
 * Stand-in for Google Mobile Ads' AdListener (the ad service is not available here): the
 * callback an ad reports to once loaded; it does nothing unless overridden.
 */
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdLoaded() {
    }
}
