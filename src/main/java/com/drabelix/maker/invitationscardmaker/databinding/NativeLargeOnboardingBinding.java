/*
 * Inflates or binds the native_large_onboarding layout and keeps typed references to its seven
 * named child views, with a NativeAdView as the root. Both inflate overloads end in bind, and bind
 * can also be given a view that is already inflated. bind looks up each child by id in a fixed
 * order and throws a NullPointerException naming the first id it cannot find, so a returned
 * instance has every field set.
 */
package com.drabelix.maker.invitationscardmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.libraries.ads.mobile.sdk.nativead.MediaView;
import com.google.android.libraries.ads.mobile.sdk.nativead.NativeAdView;
import com.google.android.material.textview.MaterialTextView;
import com.drabelix.maker.invitationscardmaker.R;

public final class NativeLargeOnboardingBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot, which returns the same object that bind cast from
   * its argument.
   */
  @NonNull
  private final NativeAdView rootView;

  @NonNull
  public final MaterialTextView adAdvertiser;

  @NonNull
  public final ImageFilterView adAppIcon;

  @NonNull
  public final AppCompatButton adCallToAction;

  @NonNull
  public final MaterialTextView adHeadline;

  @NonNull
  public final MediaView adMedia;

  @NonNull
  public final MaterialTextView adNotification;

  @NonNull
  public final ConstraintLayout dataPanel;

  private NativeLargeOnboardingBinding(@NonNull NativeAdView rootView,
      @NonNull MaterialTextView adAdvertiser, @NonNull ImageFilterView adAppIcon,
      @NonNull AppCompatButton adCallToAction, @NonNull MaterialTextView adHeadline,
      @NonNull MediaView adMedia, @NonNull MaterialTextView adNotification,
      @NonNull ConstraintLayout dataPanel) {
    this.rootView = rootView;
    this.adAdvertiser = adAdvertiser;
    this.adAppIcon = adAppIcon;
    this.adCallToAction = adCallToAction;
    this.adHeadline = adHeadline;
    this.adMedia = adMedia;
    this.adNotification = adNotification;
    this.dataPanel = dataPanel;
  }

  @Override
  @NonNull
  public NativeAdView getRoot() {
    return rootView;
  }

  /**
   * Uses no parent and no attachment, so the root gets no layout parameters from a container and
   * the caller must add it somewhere itself.
   */
  @NonNull
  public static NativeLargeOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NativeLargeOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. The parent is passed only so the inflater can build
    // layout parameters for the root, and attaching is left to the explicit addView below.
    View root = inflater.inflate(R.layout.native_large_onboarding, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NativeLargeOnboardingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the id just tried, so after a break it names the missing view. For example,
    // if ad_headline is absent, the ad_media, ad_notification and data_panel lookups are skipped
    // and the message names ad_headline.
    missingId: {
      id = R.id.ad_advertiser;
      MaterialTextView adAdvertiser = ViewBindings.findChildViewById(rootView, id);
      if (adAdvertiser == null) {
        break missingId;
      }

      id = R.id.ad_app_icon;
      ImageFilterView adAppIcon = ViewBindings.findChildViewById(rootView, id);
      if (adAppIcon == null) {
        break missingId;
      }

      id = R.id.ad_call_to_action;
      AppCompatButton adCallToAction = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.data_panel;
      ConstraintLayout dataPanel = ViewBindings.findChildViewById(rootView, id);
      if (dataPanel == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a NativeAdView, even when every child was
      // found.
      return new NativeLargeOnboardingBinding((NativeAdView) rootView, adAdvertiser, adAppIcon,
          adCallToAction, adHeadline, adMedia, adNotification, dataPanel);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
