// Stand-in for the Google Mobile Ads Next-Gen SDK: not served by the registry; helper of the stand-ins only (no SDK
// class): every answer arrives on the main thread; no network, nothing is fetched.
package com.google.android.libraries.ads.mobile.sdk.common;

import android.os.Handler;
import android.os.Looper;
import java.util.function.Supplier;

public final class StandIn {
    private StandIn() {}

    public static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }

    /** A request with an ad unit id loads (onAdLoaded with the new ad); one without fails. */
    public static <T> void load(String adUnitId, AdLoadCallback<T> callback, Supplier<T> ad) {
        post(() -> {
            LoadAdError error = check(adUnitId);
            if (error != null) callback.onAdFailedToLoad(error);
            else callback.onAdLoaded(ad.get());
        });
    }

    public static LoadAdError check(String adUnitId) {
        return adUnitId == null || adUnitId.isEmpty() ? new LoadAdError(1, "Invalid request: no ad unit id") : null;
    }

    /**
     * Shows full-screen content: showed, then the reward (if any), then dismissed on a later
     * turn of the main loop. The callback is read at each event, as the app may replace it.
     */
    public static void show(Supplier<? extends AdEventCallback> callback, Runnable reward) {
        post(() -> {
            AdEventCallback shown = callback.get();
            if (shown != null) shown.onAdShowedFullScreenContent();
            if (reward != null) reward.run();
            post(() -> {
                AdEventCallback dismissed = callback.get();
                if (dismissed != null) dismissed.onAdDismissedFullScreenContent();
            });
        });
    }
}
