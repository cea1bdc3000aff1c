// Stand-in for the Google Mobile Ads Next-Gen SDK: not served by the registry; a banner request (ad unit, size, extras).
package com.google.android.libraries.ads.mobile.sdk.banner;

import android.os.Bundle;

public final class BannerAdRequest {
    private final String adUnitId;
    private final AdSize adSize;
    private final Bundle googleExtras;

    private BannerAdRequest(String adUnitId, AdSize adSize, Bundle googleExtras) {
        this.adUnitId = adUnitId;
        this.adSize = adSize;
        this.googleExtras = googleExtras;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public AdSize getAdSize() {
        return adSize;
    }

    public Bundle getGoogleExtrasBundle() {
        return googleExtras;
    }

    public static final class Builder {
        private final String adUnitId;
        private final AdSize adSize;
        private Bundle googleExtras = new Bundle();

        public Builder(String adUnitId, AdSize adSize) {
            this.adUnitId = adUnitId;
            this.adSize = adSize;
        }

        public Builder setGoogleExtrasBundle(Bundle extras) {
            this.googleExtras = extras;
            return this;
        }

        public BannerAdRequest build() {
            return new BannerAdRequest(adUnitId, adSize, googleExtras);
        }
    }
}
