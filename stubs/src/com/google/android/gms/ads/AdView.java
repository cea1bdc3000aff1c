// Stand-in for the Google Mobile Ads SDK (com.google.android.gms.ads): not served by the registry; the banner view; a load with an ad unit
// id fills it with a plain "Ad" placeholder of its size and calls the AdListener on the main thread.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

public final class AdView extends FrameLayout {
    private String adUnitId;
    private AdSize adSize = new AdSize(320, 50);
    private AdListener adListener;
    private OnPaidEventListener onPaidEventListener;

    public AdView(Context context) {
        super(context);
    }

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public void setAdUnitId(String id) {
        adUnitId = id;
    }

    public void setAdSize(AdSize size) {
        adSize = size;
    }

    public AdListener getAdListener() {
        return adListener;
    }

    public void setAdListener(AdListener l) {
        adListener = l;
    }

    public OnPaidEventListener getOnPaidEventListener() {
        return onPaidEventListener;
    }

    public void setOnPaidEventListener(OnPaidEventListener l) {
        onPaidEventListener = l;
    }

    /** Answers on the main thread, so a listener set right after this call hears it. */
    public void loadAd(AdRequest request) {
        new Handler(Looper.getMainLooper()).post(() -> {
            LoadAdError error = adUnitId == null || adUnitId.isEmpty() ? new LoadAdError(1, "Invalid request: no ad unit id") : null;
            if (error == null) {
                TextView placeholder = new TextView(getContext());
                placeholder.setText("Ad");
                placeholder.setGravity(Gravity.CENTER);
                float density = getResources().getDisplayMetrics().density;
                removeAllViews();
                addView(placeholder, new LayoutParams(LayoutParams.MATCH_PARENT, Math.round(adSize.getHeight() * density)));
            }
            if (adListener == null) return;
            if (error != null) adListener.onAdFailedToLoad(error);
            else adListener.onAdLoaded();
        });
    }

    public void pause() {}

    public void resume() {}

    public void destroy() {
        removeAllViews();
        adListener = null;
        onPaidEventListener = null;
    }
}
