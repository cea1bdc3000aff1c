/*
 * Binds the native_large layout, a NativeAdView with an SDK MediaView, app icon, several text
 * views, a call-to-action button and a data panel, to typed final fields. The inflate overloads
 * build the tree and delegate to bind. bind requires all nine children, checks them one after
 * another, and throws a NullPointerException naming the first absent id, so callers filling in the
 * ad never see a null field.
 */
package com.drabelix.maker.invitationscardmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.libraries.ads.mobile.sdk.nativead.MediaView;
import com.google.android.libraries.ads.mobile.sdk.nativead.NativeAdView;
import com.google.android.material.textview.MaterialTextView;
import com.drabelix.maker.invitationscardmaker.R;

public final class NativeLargeBinding implements ViewBinding {
    public final MaterialTextView adAdvertiser;
    public final ImageFilterView adAppIcon;
    public final AppCompatButton adCallToAction;
    public final MaterialTextView adHeadline;
    public final MediaView adMedia;
    public final MaterialTextView adNotification;
    /**
     * adPrice and adRatingText are plain TextViews, while the other text fields are
     * MaterialTextViews, so the casts in bind accept any TextView for these two.
     */
    public final TextView adPrice;
    public final TextView adRatingText;
    public final ConstraintLayout dataPanel;
    private final NativeAdView rootView;

    private NativeLargeBinding(NativeAdView rootView, MaterialTextView adAdvertiser, ImageFilterView adAppIcon, AppCompatButton adCallToAction, MaterialTextView adHeadline, MediaView adMedia, MaterialTextView adNotification, TextView adPrice, TextView adRatingText, ConstraintLayout dataPanel) {
        this.rootView = rootView;
        this.adAdvertiser = adAdvertiser;
        this.adAppIcon = adAppIcon;
        this.adCallToAction = adCallToAction;
        this.adHeadline = adHeadline;
        this.adMedia = adMedia;
        this.adNotification = adNotification;
        this.adPrice = adPrice;
        this.adRatingText = adRatingText;
        this.dataPanel = dataPanel;
    }

    @Override // androidx.viewbinding.ViewBinding
    public NativeAdView getRoot() {
        return this.rootView;
    }

    /**
     * In this form there is no parent and no attaching, so the root's layout attributes do not
     * become layout params until the caller adds it somewhere.
     */
    public static NativeLargeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static NativeLargeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // parent is used only to derive layout params here. Attaching is left to addView, which
        // throws a NullPointerException when attachToParent is true and parent is null.
        View root = inflater.inflate(R.layout.native_large, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups run in this order: advertiser, icon, button, headline, media, notification, price,
     * rating text, data panel, and id is updated before each one. Example: if the first six
     * succeed and ad_price is missing, the nested checks unwind past every return and id still
     * equals R.id.ad_price, which the message reports.
     */
    public static NativeLargeBinding bind(View rootView) {
        int id = R.id.ad_advertiser;
        MaterialTextView adAdvertiser = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
        if (adAdvertiser != null) {
            id = R.id.ad_app_icon;
            ImageFilterView adAppIcon = (ImageFilterView) ViewBindings.findChildViewById(rootView, id);
            if (adAppIcon != null) {
                id = R.id.ad_call_to_action;
                AppCompatButton adCallToAction = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
                if (adCallToAction != null) {
                    id = R.id.ad_headline;
                    MaterialTextView adHeadline = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
                    if (adHeadline != null) {
                        id = R.id.ad_media;
                        // ad_media must be the SDK MediaView, not an ImageView as in
                        // medium_native. Any other type here fails with ClassCastException.
                        MediaView adMedia = (MediaView) ViewBindings.findChildViewById(rootView, id);
                        if (adMedia != null) {
                            id = R.id.ad_notification;
                            MaterialTextView adNotification = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
                            if (adNotification != null) {
                                id = R.id.ad_price;
                                TextView adPrice = (TextView) ViewBindings.findChildViewById(rootView, id);
                                if (adPrice != null) {
                                    id = R.id.ad_rating_text;
                                    TextView adRatingText = (TextView) ViewBindings.findChildViewById(rootView, id);
                                    if (adRatingText != null) {
                                        id = R.id.data_panel;
                                        ConstraintLayout dataPanel = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                                        if (dataPanel != null) {
                                            // This is reached only when all nine lookups
                                            // succeeded; the root cast throws if the top view is
                                            // not a NativeAdView.
                                            return new NativeLargeBinding((NativeAdView) rootView, adAdvertiser, adAppIcon, adCallToAction, adHeadline, adMedia, adNotification, adPrice, adRatingText, dataPanel);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only after a null lookup, with id still naming that view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
