/*
 * Binds the full-screen native ad layout whose top view is the Google mobile ads NativeAdView. It
 * exposes advertiser, headline and notification text views, an app icon, a call-to-action button,
 * a media view, a star rating bar and a data panel as final fields. Both inflate overloads end in
 * bind. bind resolves the eight ids in a fixed order and constructs the binding only when every
 * one is found. A missing view aborts with a NullPointerException naming the first id not found.
 * getRoot is typed as NativeAdView, so the ad root needs no cast at the call site.
 */
package com.drabelix.maker.invitationscardmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.libraries.ads.mobile.sdk.nativead.MediaView;
import com.google.android.libraries.ads.mobile.sdk.nativead.NativeAdView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.drabelix.maker.invitationscardmaker.R;

public final class FullScreenNativeBinding implements ViewBinding {
  @NonNull
  private final NativeAdView rootView;

  @NonNull
  public final MaterialTextView adAdvertiser;

  @NonNull
  public final ImageView adAppIcon;

  @NonNull
  public final MaterialButton adCallToAction;

  @NonNull
  public final MaterialTextView adHeadline;

  @NonNull
  public final MediaView adMedia;

  @NonNull
  public final MaterialTextView adNotification;

  @NonNull
  public final RatingBar adStars;

  @NonNull
  public final ConstraintLayout dataPanel;

  /**
   * The constructor is private, so every instance comes from bind with all eight views already
   * confirmed non-null.
   */
  private FullScreenNativeBinding(@NonNull NativeAdView rootView,
      @NonNull MaterialTextView adAdvertiser, @NonNull ImageView adAppIcon,
      @NonNull MaterialButton adCallToAction, @NonNull MaterialTextView adHeadline,
      @NonNull MediaView adMedia, @NonNull MaterialTextView adNotification,
      @NonNull RatingBar adStars, @NonNull ConstraintLayout dataPanel) {
    this.rootView = rootView;
    this.adAdvertiser = adAdvertiser;
    this.adAppIcon = adAppIcon;
    this.adCallToAction = adCallToAction;
    this.adHeadline = adHeadline;
    this.adMedia = adMedia;
    this.adNotification = adNotification;
    this.adStars = adStars;
    this.dataPanel = dataPanel;
  }

  @Override
  @NonNull
  public NativeAdView getRoot() {
    return rootView;
  }

  @NonNull
  public static FullScreenNativeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FullScreenNativeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. This way the result is the NativeAdView root that bind
    // later casts, not the parent container.
    View root = inflater.inflate(R.layout.full_screen_native, parent, false);
    // Requires a non-null parent whenever attachToParent is true. The Nullable annotation only
    // covers the false case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FullScreenNativeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The ids are checked in this order: ad_advertiser, ad_app_icon, ad_call_to_action,
    // ad_headline, ad_media, ad_notification, ad_stars, data_panel. If both ad_app_icon and
    // ad_stars are absent, the exception names ad_app_icon only, because the block exits at the
    // first failure.
    missingId: {
      id = R.id.ad_advertiser;
      // The generic lookup takes its type from the assignment. A view with this id but another
      // class would throw a ClassCastException rather than reach the null check.
      MaterialTextView adAdvertiser = ViewBindings.findChildViewById(rootView, id);
      if (adAdvertiser == null) {
        break missingId;
      }

      id = R.id.ad_app_icon;
      ImageView adAppIcon = ViewBindings.findChildViewById(rootView, id);
      if (adAppIcon == null) {
        break missingId;
      }

      id = R.id.ad_call_to_action;
      MaterialButton adCallToAction = ViewBindings.findChildViewById(rootView, id);
      if (adCallToAction == null) {
        break missingId;
      }

      id = R.id.ad_headline;
      MaterialTextView adHeadline = ViewBindings.findChildViewById(rootView, id);
      if (adHeadline == null) {
        break missingId;
      }

      id = R.id.ad_media;
      MediaView adMedia = ViewBindings.findChildViewById(rootView, id);
      if (adMedia == null) {
        break missingId;
      }

      id = R.id.ad_notification;
      MaterialTextView adNotification = ViewBindings.findChildViewById(rootView, id);
      if (adNotification == null) {
        break missingId;
      }

      id = R.id.ad_stars;
      RatingBar adStars = ViewBindings.findChildViewById(rootView, id);
      if (adStars == null) {
        break missingId;
      }

      id = R.id.data_panel;
      ConstraintLayout dataPanel = ViewBindings.findChildViewById(rootView, id);
      if (dataPanel == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a NativeAdView. A layout rooted in any other
      // type throws a ClassCastException here.
      return new FullScreenNativeBinding((NativeAdView) rootView, adAdvertiser, adAppIcon,
          adCallToAction, adHeadline, adMedia, adNotification, adStars, dataPanel);
    }
    // id still holds the value from the failed step, so the name resolved here is exactly the view
    // that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
