// Stand-in for the Google Mobile Ads Next-Gen SDK: not served by the registry; a loaded AppOpenAd; a load with an
// ad unit id succeeds on the main thread, and showing runs the app's show/dismiss callbacks.
package com.google.android.libraries.ads.mobile.sdk.appopen;

import android.app.Activity;
import com.google.android.libraries.ads.mobile.sdk.common.AdLoadCallback;
import com.google.android.libraries.ads.mobile.sdk.common.AdRequest;
import com.google.android.libraries.ads.mobile.sdk.common.StandIn;

public final class AppOpenAd {
    private AppOpenAdEventCallback adEventCallback;

    private AppOpenAd() {}

    public static void load(AdRequest request, AdLoadCallback<AppOpenAd> callback) {
        StandIn.load(request.getAdUnitId(), callback, AppOpenAd::new);
    }

    public AppOpenAdEventCallback getAdEventCallback() {
        return adEventCallback;
    }

    public void setAdEventCallback(AppOpenAdEventCallback callback) {
        this.adEventCallback = callback;
    }

    /** Shows the ad: showed, then dismissed. */
    public void show(Activity activity) {
        StandIn.show(this::getAdEventCallback, null);
    }
}
