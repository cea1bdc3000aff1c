// Stand-in for the Google Mobile Ads Next-Gen SDK: not served by the registry; a loaded InterstitialAd; a load with an
// ad unit id succeeds on the main thread, and showing runs the app's show/dismiss callbacks.
package com.google.android.libraries.ads.mobile.sdk.interstitial;

import android.app.Activity;
import com.google.android.libraries.ads.mobile.sdk.common.AdLoadCallback;
import com.google.android.libraries.ads.mobile.sdk.common.AdRequest;
import com.google.android.libraries.ads.mobile.sdk.common.StandIn;

public final class InterstitialAd {
    private InterstitialAdEventCallback adEventCallback;

    private InterstitialAd() {}

    public static void load(AdRequest request, AdLoadCallback<InterstitialAd> callback) {
        StandIn.load(request.getAdUnitId(), callback, InterstitialAd::new);
    }

    public InterstitialAdEventCallback getAdEventCallback() {
        return adEventCallback;
    }

    public void setAdEventCallback(InterstitialAdEventCallback callback) {
        this.adEventCallback = callback;
    }

    /** Shows the ad: showed, then dismissed. */
    public void show(Activity activity) {
        StandIn.show(this::getAdEventCallback, null);
    }
}
