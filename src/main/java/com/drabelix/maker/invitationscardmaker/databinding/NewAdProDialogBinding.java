/*
 * Binds the new_ad_pro_dialog layout to typed references: a progress bar, a LinearLayout, two
 * images, two texts and two buttons, all inside a ConstraintLayout root. Callers inflate through
 * either inflate overload or pass an existing view to bind. bind searches for all eight ids in a
 * fixed order and throws a NullPointerException with the resource name of the first missing one,
 * so every public field of a returned binding is non-null.
 */
package com.drabelix.maker.invitationscardmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drabelix.maker.invitationscardmaker.R;

public final class NewAdProDialogBinding implements ViewBinding {
  /**
   * Exposed through getRoot as a ConstraintLayout; bind casts the incoming view to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar adProgress;

  @NonNull
  public final LinearLayout breakLayout;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final AppCompatButton goPremiumButton;

  @NonNull
  public final ImageView illustrationImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final AppCompatButton watchAdsButton;

  /**
   * Private, so instances come only from bind, which checks each argument for null before calling
   * this.
   */
  private NewAdProDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar adProgress, @NonNull LinearLayout breakLayout,
      @NonNull ImageView closeButton, @NonNull TextView descriptionText,
      @NonNull AppCompatButton goPremiumButton, @NonNull ImageView illustrationImage,
      @NonNull TextView titleText, @NonNull AppCompatButton watchAdsButton) {
    this.rootView = rootView;
    this.adProgress = adProgress;
    this.breakLayout = breakLayout;
    this.closeButton = closeButton;
    this.descriptionText = descriptionText;
    this.goPremiumButton = goPremiumButton;
    this.illustrationImage = illustrationImage;
    this.titleText = titleText;
    this.watchAdsButton = watchAdsButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewAdProDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewAdProDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is hard-wired to false; the parent only supplies layout parameters for the
    // root.
    View root = inflater.inflate(R.layout.new_ad_pro_dialog, parent, false);
    // The attach step calls addView on parent, so parent must be non-null when attachToParent is
    // true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewAdProDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The ids mix styles, for example adProgress and close_button, but each still maps to its
    // camel-case field. id keeps the last id tried, so a break reports exactly the view that
    // failed; if go_premium_button is absent, illustration_image, title_text and watch_ads_button
    // are not searched.
    missingId: {
      id = R.id.adProgress;
      ProgressBar adProgress = ViewBindings.findChildViewById(rootView, id);
      if (adProgress == null) {
        break missingId;
      }

      id = R.id.breakLayout;
      LinearLayout breakLayout = ViewBindings.findChildViewById(rootView, id);
      if (breakLayout == null) {
        break missingId;
      }

      id = R.id.close_button;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.description_text;
      TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.go_premium_button;
      AppCompatButton goPremiumButton = ViewBindings.findChildViewById(rootView, id);
      if (goPremiumButton == null) {
        break missingId;
      }

      id = R.id.illustration_image;
      ImageView illustrationImage = ViewBindings.findChildViewById(rootView, id);
      if (illustrationImage == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.watch_ads_button;
      AppCompatButton watchAdsButton = ViewBindings.findChildViewById(rootView, id);
      if (watchAdsButton == null) {
        break missingId;
      }

      // ClassCastException results if the root of the given view is not a ConstraintLayout.
      return new NewAdProDialogBinding((ConstraintLayout) rootView, adProgress, breakLayout,
          closeButton, descriptionText, goPremiumButton, illustrationImage, titleText,
          watchAdsButton);
    }
    // Only reachable by a break; the numeric id is turned into its resource name for the error
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
