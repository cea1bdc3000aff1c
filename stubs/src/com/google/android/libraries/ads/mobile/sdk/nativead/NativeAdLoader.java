// Stand-in for the Google Mobile Ads Next-Gen SDK: not served by the registry; a load with an ad unit id gives, on the
// main thread, a NativeAd with plain text assets (no icon, rating or price).
package com.google.android.libraries.ads.mobile.sdk.nativead;

import com.google.android.libraries.ads.mobile.sdk.common.LoadAdError;
import com.google.android.libraries.ads.mobile.sdk.common.StandIn;

public final class NativeAdLoader {
    private NativeAdLoader() {}

    public static void load(NativeAdRequest request, NativeAdLoaderCallback callback) {
        StandIn.post(() -> {
            LoadAdError error = StandIn.check(request.getAdUnitId());
            if (error != null) callback.onAdFailedToLoad(error);
            else callback.onNativeAdLoaded(new NativeAd("Stand-in ad", "Sponsored content", "Open"));
        });
    }
}
