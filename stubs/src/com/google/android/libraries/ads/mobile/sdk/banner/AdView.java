// Stand-in for the Google Mobile Ads Next-Gen SDK: not served by the registry; the banner view; a load with an ad unit
// id fills it with a plain "Ad" placeholder of the requested size and calls back on the main thread.
package com.google.android.libraries.ads.mobile.sdk.banner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;
import com.google.android.libraries.ads.mobile.sdk.common.AdLoadCallback;
import com.google.android.libraries.ads.mobile.sdk.common.LoadAdError;
import com.google.android.libraries.ads.mobile.sdk.common.StandIn;

public final class AdView extends FrameLayout {
    public AdView(Context context) {
        super(context);
    }

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void loadAd(BannerAdRequest request, AdLoadCallback<BannerAd> callback) {
        StandIn.post(() -> {
            LoadAdError error = StandIn.check(request.getAdUnitId());
            if (error != null) {
                callback.onAdFailedToLoad(error);
                return;
            }
            TextView placeholder = new TextView(getContext());
            placeholder.setText("Ad");
            placeholder.setGravity(Gravity.CENTER);
            float density = getResources().getDisplayMetrics().density;
            removeAllViews();
            addView(placeholder, new LayoutParams(LayoutParams.MATCH_PARENT, Math.round(request.getAdSize().getHeight() * density)));
            callback.onAdLoaded(new BannerAd(this, request.getGoogleExtrasBundle().containsKey("collapsible")));
        });
    }
}
