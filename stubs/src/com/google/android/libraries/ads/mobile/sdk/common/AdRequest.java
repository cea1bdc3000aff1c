// Stand-in for the Google Mobile Ads Next-Gen SDK: not served by the registry; a request for one ad of an ad unit.
package com.google.android.libraries.ads.mobile.sdk.common;

public class AdRequest {
    private final String adUnitId;

    private AdRequest(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public static class Builder {
        private final String adUnitId;

        public Builder(String adUnitId) {
            this.adUnitId = adUnitId;
        }

        public AdRequest build() {
            return new AdRequest(adUnitId);
        }
    }
}
