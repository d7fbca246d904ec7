/*
 * Stand-in for Google Mobile Ads' PublisherAdRequest (the ad service is not available here): an
 * empty request made by its Builder.
 */
package com.google.android.gms.ads.doubleclick;

public final class PublisherAdRequest {
    private PublisherAdRequest() {
    }

    public static final class Builder {
        public PublisherAdRequest build() {
            return new PublisherAdRequest();
        }
    }
}
