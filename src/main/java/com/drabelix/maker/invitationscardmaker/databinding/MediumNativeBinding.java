/*
 * Binds the medium_native layout, whose root is an ads SDK NativeAdView, to typed fields for the
 * ad's icon, body, call-to-action button, headline, media image and star rating. inflate builds
 * the tree and passes it to bind. bind finds all six children or throws, so a caller filling in
 * the ad views can rely on none of them being null.
 */
package com.drabelix.maker.invitationscardmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.libraries.ads.mobile.sdk.nativead.NativeAdView;
import com.drabelix.maker.invitationscardmaker.R;

public final class MediumNativeBinding implements ViewBinding {
    public final ImageView adAppIcon;
    public final TextView adBody;
    public final Button adCallToAction;
    public final TextView adHeadline;
    public final ImageView adMedia;
    public final RatingBar adStars;
    private final NativeAdView rootView;

    private MediumNativeBinding(NativeAdView rootView, ImageView adAppIcon, TextView adBody, Button adCallToAction, TextView adHeadline, ImageView adMedia, RatingBar adStars) {
        this.rootView = rootView;
        this.adAppIcon = adAppIcon;
        this.adBody = adBody;
        this.adCallToAction = adCallToAction;
        this.adHeadline = adHeadline;
        this.adMedia = adMedia;
        this.adStars = adStars;
    }

    @Override // androidx.viewbinding.ViewBinding
    public NativeAdView getRoot() {
        return this.rootView;
    }

    public static MediumNativeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static MediumNativeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.medium_native, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks run in a fixed order (icon, body, button, headline, media, stars), and each sets id
     * first, so only the first absent view is reported. For example, a layout lacking both
     * ad_media and ad_stars fails at ad_media, and the message names that id, not ad_stars.
     */
    public static MediumNativeBinding bind(View rootView) {
        int id = R.id.ad_app_icon;
        ImageView adAppIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (adAppIcon != null) {
            id = R.id.ad_body;
            TextView adBody = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (adBody != null) {
                id = R.id.ad_call_to_action;
                // The call-to-action must be a Button. A different widget with this id makes the
                // cast throw ClassCastException rather than the missing-view error.
                Button adCallToAction = (Button) ViewBindings.findChildViewById(rootView, id);
                if (adCallToAction != null) {
                    id = R.id.ad_headline;
                    TextView adHeadline = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (adHeadline != null) {
                        id = R.id.ad_media;
                        ImageView adMedia = (ImageView) ViewBindings.findChildViewById(rootView, id);
                        if (adMedia != null) {
                            id = R.id.ad_stars;
                            RatingBar adStars = (RatingBar) ViewBindings.findChildViewById(rootView, id);
                            if (adStars != null) {
                                // The root is cast to NativeAdView, so this binding fits only
                                // layouts whose top element is that ad container.
                                return new MediumNativeBinding((NativeAdView) rootView, adAppIcon, adBody, adCallToAction, adHeadline, adMedia, adStars);
                            }
                        }
                    }
                }
            }
        }
        // Runs only after a null lookup, with id naming that view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
