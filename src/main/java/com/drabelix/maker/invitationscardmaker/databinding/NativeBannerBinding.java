/*
 * Binds the native_banner layout, a NativeAdView holding advertiser, app icon, call-to-action,
 * headline and ad label views plus a data panel, to typed final fields. inflate builds the tree
 * and passes it to bind. bind looks up the six children in order and throws on the first absent
 * one, so a returned binding has every field set.
 */
package com.drabelix.maker.invitationscardmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.libraries.ads.mobile.sdk.nativead.NativeAdView;
import com.google.android.material.textview.MaterialTextView;
import com.drabelix.maker.invitationscardmaker.R;

public final class NativeBannerBinding implements ViewBinding {
    public final MaterialTextView adAdvertiser;
    public final ImageFilterView adAppIcon;
    public final AppCompatButton adCallToAction;
    public final MaterialTextView adHeadline;
    public final MaterialTextView adLabel;
    public final ConstraintLayout dataPanel;
    private final NativeAdView rootView;

    private NativeBannerBinding(NativeAdView rootView, MaterialTextView adAdvertiser, ImageFilterView adAppIcon, AppCompatButton adCallToAction, MaterialTextView adHeadline, MaterialTextView adLabel, ConstraintLayout dataPanel) {
        this.rootView = rootView;
        this.adAdvertiser = adAdvertiser;
        this.adAppIcon = adAppIcon;
        this.adCallToAction = adCallToAction;
        this.adHeadline = adHeadline;
        this.adLabel = adLabel;
        this.dataPanel = dataPanel;
    }

    @Override // androidx.viewbinding.ViewBinding
    public NativeAdView getRoot() {
        return this.rootView;
    }

    public static NativeBannerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is false, the root is returned detached even though parent was used for
     * its layout params. When it is true, parent must be non-null.
     */
    public static NativeBannerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.native_banner, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each lookup first stores its id, so after a miss id still holds the failing one. Example: if
     * ad_advertiser, ad_app_icon and ad_call_to_action are found but ad_headline is absent,
     * control skips to the end with id set to R.id.ad_headline, and the message names that
     * resource.
     */
    public static NativeBannerBinding bind(View rootView) {
        int id = R.id.ad_advertiser;
        MaterialTextView adAdvertiser = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
        if (adAdvertiser != null) {
            id = R.id.ad_app_icon;
            // The icon must be a ConstraintLayout ImageFilterView. A plain ImageView under this id
            // would make the cast throw ClassCastException.
            ImageFilterView adAppIcon = (ImageFilterView) ViewBindings.findChildViewById(rootView, id);
            if (adAppIcon != null) {
                id = R.id.ad_call_to_action;
                AppCompatButton adCallToAction = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
                if (adCallToAction != null) {
                    id = R.id.ad_headline;
                    MaterialTextView adHeadline = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
                    if (adHeadline != null) {
                        id = R.id.adLabel;
                        MaterialTextView adLabel = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
                        if (adLabel != null) {
                            id = R.id.data_panel;
                            ConstraintLayout dataPanel = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                            if (dataPanel != null) {
                                // The root must itself be a NativeAdView, or this cast throws.
                                return new NativeBannerBinding((NativeAdView) rootView, adAdvertiser, adAppIcon, adCallToAction, adHeadline, adLabel, dataPanel);
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the failing numeric id into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
