/*
 * Gives typed access to the small_native_second layout. It is rooted at a NativeAdView and holds a
 * MediaView, three MaterialTextViews, a button and an inner ConstraintLayout. Inflating builds the
 * tree and hands it to bind, which looks up six ids in a fixed order, casts the root and passes
 * the views to the private constructor. A missing id ends bind with a NullPointerException whose
 * message carries the resource name of the first id not found.
 */
package com.drabelix.maker.invitationscardmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.libraries.ads.mobile.sdk.nativead.MediaView;
import com.google.android.libraries.ads.mobile.sdk.nativead.NativeAdView;
import com.google.android.material.textview.MaterialTextView;
import com.drabelix.maker.invitationscardmaker.R;

public final class SmallNativeSecondBinding implements ViewBinding {
  @NonNull
  private final NativeAdView rootView;

  @NonNull
  public final MaterialTextView adAdvertiser;

  @NonNull
  public final AppCompatButton adCallToAction;

  @NonNull
  public final MaterialTextView adHeadline;

  /**
   * Typed as the ads SDK MediaView, so a view with id ad_media of any other type makes bind throw
   * ClassCastException when the lookup result is assigned.
   */
  @NonNull
  public final MediaView adMedia;

  @NonNull
  public final MaterialTextView adNotification;

  /**
   * An inner ConstraintLayout found by id, separate from the NativeAdView root that getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout dataPanel;

  private SmallNativeSecondBinding(@NonNull NativeAdView rootView,
      @NonNull MaterialTextView adAdvertiser, @NonNull AppCompatButton adCallToAction,
      @NonNull MaterialTextView adHeadline, @NonNull MediaView adMedia,
      @NonNull MaterialTextView adNotification, @NonNull ConstraintLayout dataPanel) {
    this.rootView = rootView;
    this.adAdvertiser = adAdvertiser;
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

  @NonNull
  public static SmallNativeSecondBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SmallNativeSecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the NativeAdView root is returned; the addView below needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.small_native_second, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SmallNativeSecondBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup so the message can name the one that fails. With ad_advertiser,
    // ad_call_to_action and ad_headline present but ad_media absent, the break leaves id at
    // R.id.ad_media and the ad_notification and data_panel lookups are skipped.
    missingId: {
      id = R.id.ad_advertiser;
      MaterialTextView adAdvertiser = ViewBindings.findChildViewById(rootView, id);
      if (adAdvertiser == null) {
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

      return new SmallNativeSecondBinding((NativeAdView) rootView, adAdvertiser, adCallToAction,
          adHeadline, adMedia, adNotification, dataPanel);
    }
    // getResourceName gives the full package-qualified name, so the message states which layout id
    // was absent rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
