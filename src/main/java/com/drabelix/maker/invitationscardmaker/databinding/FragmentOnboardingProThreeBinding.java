/*
 * Holds typed references to the views of the fragment_onboarding_pro_three layout, so callers need
 * no findViewById lookups of their own. Either inflate overload builds the view tree and passes
 * its root to bind. bind finds each required child by id, wraps the nativeAdInclude subtree in its
 * own IncludeSmallNativeAdLayoutBinding, and hands everything to the private constructor. bind is
 * the only place instances are built, so a returned object has every field set; if any child is
 * absent, bind throws instead of returning. All fields are final, so one binding stays tied to the
 * one view tree it was built from.
 */
package com.drabelix.maker.invitationscardmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.drabelix.maker.invitationscardmaker.R;

public final class FragmentOnboardingProThreeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btNext;

  @NonNull
  public final MaterialCardView cardAdsFreeExperience;

  @NonNull
  public final MaterialCardView cardEarlyAccess;

  @NonNull
  public final MaterialCardView cardRemoveWaterMark;

  @NonNull
  public final MaterialCardView cardUnlockTemplates;

  @NonNull
  public final ConstraintLayout containerAds;

  @NonNull
  public final ConstraintLayout containerBottom;

  @NonNull
  public final ConstraintLayout containerNativeAd;

  @NonNull
  public final ImageView ivBlurr;

  @NonNull
  public final ImageView ivCheckAdsFree;

  @NonNull
  public final ImageView ivCheckEarlyAccess;

  @NonNull
  public final ImageView ivCheckRemoveWatermark;

  @NonNull
  public final ImageView ivCheckUnlock;

  /**
   * This is a nested binding over the included native ad layout, not a view, so that layout's
   * children are reached through this object's own fields.
   */
  @NonNull
  public final IncludeSmallNativeAdLayoutBinding nativeAdInclude;

  @NonNull
  public final TextView tvAdsFreeExperience;

  @NonNull
  public final TextView tvEarlyAccess;

  @NonNull
  public final TextView tvRemoveWatermark;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUnlockTemplates;

  @NonNull
  public final TextView tvWeeklyPlanPrice;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null.
   */
  private FragmentOnboardingProThreeBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btNext, @NonNull MaterialCardView cardAdsFreeExperience,
      @NonNull MaterialCardView cardEarlyAccess, @NonNull MaterialCardView cardRemoveWaterMark,
      @NonNull MaterialCardView cardUnlockTemplates, @NonNull ConstraintLayout containerAds,
      @NonNull ConstraintLayout containerBottom, @NonNull ConstraintLayout containerNativeAd,
      @NonNull ImageView ivBlurr, @NonNull ImageView ivCheckAdsFree,
      @NonNull ImageView ivCheckEarlyAccess, @NonNull ImageView ivCheckRemoveWatermark,
      @NonNull ImageView ivCheckUnlock, @NonNull IncludeSmallNativeAdLayoutBinding nativeAdInclude,
      @NonNull TextView tvAdsFreeExperience, @NonNull TextView tvEarlyAccess,
      @NonNull TextView tvRemoveWatermark, @NonNull TextView tvTitle,
      @NonNull TextView tvUnlockTemplates, @NonNull TextView tvWeeklyPlanPrice) {
    this.rootView = rootView;
    this.btNext = btNext;
    this.cardAdsFreeExperience = cardAdsFreeExperience;
    this.cardEarlyAccess = cardEarlyAccess;
    this.cardRemoveWaterMark = cardRemoveWaterMark;
    this.cardUnlockTemplates = cardUnlockTemplates;
    this.containerAds = containerAds;
    this.containerBottom = containerBottom;
    this.containerNativeAd = containerNativeAd;
    this.ivBlurr = ivBlurr;
    this.ivCheckAdsFree = ivCheckAdsFree;
    this.ivCheckEarlyAccess = ivCheckEarlyAccess;
    this.ivCheckRemoveWatermark = ivCheckRemoveWatermark;
    this.ivCheckUnlock = ivCheckUnlock;
    this.nativeAdInclude = nativeAdInclude;
    this.tvAdsFreeExperience = tvAdsFreeExperience;
    this.tvEarlyAccess = tvEarlyAccess;
    this.tvRemoveWatermark = tvRemoveWatermark;
    this.tvTitle = tvTitle;
    this.tvUnlockTemplates = tvUnlockTemplates;
    this.tvWeeklyPlanPrice = tvWeeklyPlanPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnboardingProThreeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnboardingProThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build fitting layout params. The false stops
    // the inflater from attaching the root, and the attach is done by hand below.
    View root = inflater.inflate(R.layout.fragment_onboarding_pro_three, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, since addView on a null parent throws
      // NullPointerException.
      parent.addView(root);
    }
    // bind runs after the optional addView, but its lookups search only beneath root, so attaching
    // does not change which views are found.
    return bind(root);
  }

  @NonNull
  public static FragmentOnboardingProThreeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its id for the error message.
    int id;
    // Checks run in constructor order, so when several views are absent, the first one in this
    // order is the one reported. For example, with cardEarlyAccess and tvTitle both missing,
    // btNext and cardAdsFreeExperience are found, the break happens with id set to
    // R.id.cardEarlyAccess, and tvTitle is never looked up.
    missingId: {
      id = R.id.btNext;
      MaterialButton btNext = ViewBindings.findChildViewById(rootView, id);
      if (btNext == null) {
        break missingId;
      }

      id = R.id.cardAdsFreeExperience;
      MaterialCardView cardAdsFreeExperience = ViewBindings.findChildViewById(rootView, id);
      if (cardAdsFreeExperience == null) {
        break missingId;
      }

      id = R.id.cardEarlyAccess;
      MaterialCardView cardEarlyAccess = ViewBindings.findChildViewById(rootView, id);
      if (cardEarlyAccess == null) {
        break missingId;
      }

      id = R.id.cardRemoveWaterMark;
      MaterialCardView cardRemoveWaterMark = ViewBindings.findChildViewById(rootView, id);
      if (cardRemoveWaterMark == null) {
        break missingId;
      }

      id = R.id.cardUnlockTemplates;
      MaterialCardView cardUnlockTemplates = ViewBindings.findChildViewById(rootView, id);
      if (cardUnlockTemplates == null) {
        break missingId;
      }

      id = R.id.containerAds;
      ConstraintLayout containerAds = ViewBindings.findChildViewById(rootView, id);
      if (containerAds == null) {
        break missingId;
      }

      id = R.id.containerBottom;
      ConstraintLayout containerBottom = ViewBindings.findChildViewById(rootView, id);
      if (containerBottom == null) {
        break missingId;
      }

      id = R.id.containerNativeAd;
      ConstraintLayout containerNativeAd = ViewBindings.findChildViewById(rootView, id);
      if (containerNativeAd == null) {
        break missingId;
      }

      id = R.id.ivBlurr;
      ImageView ivBlurr = ViewBindings.findChildViewById(rootView, id);
      if (ivBlurr == null) {
        break missingId;
      }

      id = R.id.ivCheckAdsFree;
      ImageView ivCheckAdsFree = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckAdsFree == null) {
        break missingId;
      }

      id = R.id.ivCheckEarlyAccess;
      ImageView ivCheckEarlyAccess = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckEarlyAccess == null) {
        break missingId;
      }

      id = R.id.ivCheckRemoveWatermark;
      ImageView ivCheckRemoveWatermark = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckRemoveWatermark == null) {
        break missingId;
      }

      id = R.id.ivCheckUnlock;
      ImageView ivCheckUnlock = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckUnlock == null) {
        break missingId;
      }

      id = R.id.nativeAdInclude;
      // Looked up as a plain View because it is the root of an included layout, not a widget this
      // binding types directly.
      View nativeAdInclude = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdInclude == null) {
        break missingId;
      }
      // The nested bind runs here, before the remaining ids are checked, so anything it throws
      // surfaces ahead of a missing tv view.
      IncludeSmallNativeAdLayoutBinding binding_nativeAdInclude = IncludeSmallNativeAdLayoutBinding.bind(nativeAdInclude);

      id = R.id.tvAdsFreeExperience;
      TextView tvAdsFreeExperience = ViewBindings.findChildViewById(rootView, id);
      if (tvAdsFreeExperience == null) {
        break missingId;
      }

      id = R.id.tvEarlyAccess;
      TextView tvEarlyAccess = ViewBindings.findChildViewById(rootView, id);
      if (tvEarlyAccess == null) {
        break missingId;
      }

      id = R.id.tvRemoveWatermark;
      TextView tvRemoveWatermark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemoveWatermark == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvUnlockTemplates;
      TextView tvUnlockTemplates = ViewBindings.findChildViewById(rootView, id);
      if (tvUnlockTemplates == null) {
        break missingId;
      }

      id = R.id.tvWeeklyPlanPrice;
      TextView tvWeeklyPlanPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvWeeklyPlanPrice == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type would throw
      // ClassCastException here.
      return new FragmentOnboardingProThreeBinding((ConstraintLayout) rootView, btNext,
          cardAdsFreeExperience, cardEarlyAccess, cardRemoveWaterMark, cardUnlockTemplates,
          containerAds, containerBottom, containerNativeAd, ivBlurr, ivCheckAdsFree,
          ivCheckEarlyAccess, ivCheckRemoveWatermark, ivCheckUnlock, binding_nativeAdInclude,
          tvAdsFreeExperience, tvEarlyAccess, tvRemoveWatermark, tvTitle, tvUnlockTemplates,
          tvWeeklyPlanPrice);
    }
    // Reached only through a break. getResourceName turns the int id into a package:type/entry
    // string, so a missing btNext ends the message with id/btNext after the package name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
