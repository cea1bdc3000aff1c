/*
 * Binds the fragment_onboarding_pro_four layout, rooted at a ConstraintLayout, into twenty-three
 * typed references, one of which is an IncludeSmallNativeAdLayoutBinding built from the view it
 * finds. inflate only builds the tree, and bind does all the checking. bind looks up each id
 * beneath the root in alphabetical order of field name and stops at the first one that is absent.
 * Only when every lookup succeeds does it cast the root and call the private constructor, which
 * stores each reference in a final field, so holders of an instance can use any field without null
 * checks.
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

/**
 * View binding for
 * R.layout.fragment_onboarding_pro_four file into
 * a class named FragmentOnboardingProFourBinding.
 */
@SuppressWarnings("ALL")
public final class FragmentOnboardingProFourBinding implements ViewBinding {
  /**
   * getRoot returns this as a ConstraintLayout; it comes from casting the view passed to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btNext;

  /**
   * The four MaterialCardView fields are separate lookups, and bind requires every one of them, so
   * removing any of them from the layout makes bind throw.
   */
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

  @NonNull
  public final ImageView ivIndicator;

  @NonNull
  public final ImageView ivTick;

  /**
   * Holds a binding built from the view found under R.id.nativeAdInclude, not that view itself.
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
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUnlockTemplates;

  @NonNull
  public final TextView tvWeeklyPlanPrice;

  /**
   * Takes twenty-four parameters, in the same order bind passes them: the root first, then the
   * fields alphabetically. Many of them share a type, so swapping two arguments of the same type
   * would still compile and would put views in the wrong fields.
   */
  private FragmentOnboardingProFourBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btNext, @NonNull MaterialCardView cardAdsFreeExperience,
      @NonNull MaterialCardView cardEarlyAccess, @NonNull MaterialCardView cardRemoveWaterMark,
      @NonNull MaterialCardView cardUnlockTemplates, @NonNull ConstraintLayout containerAds,
      @NonNull ConstraintLayout containerBottom, @NonNull ConstraintLayout containerNativeAd,
      @NonNull ImageView ivBlurr, @NonNull ImageView ivCheckAdsFree,
      @NonNull ImageView ivCheckEarlyAccess, @NonNull ImageView ivCheckRemoveWatermark,
      @NonNull ImageView ivCheckUnlock, @NonNull ImageView ivIndicator, @NonNull ImageView ivTick,
      @NonNull IncludeSmallNativeAdLayoutBinding nativeAdInclude,
      @NonNull TextView tvAdsFreeExperience, @NonNull TextView tvEarlyAccess,
      @NonNull TextView tvRemoveWatermark, @NonNull TextView tvSubtitle, @NonNull TextView tvTitle,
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
    this.ivIndicator = ivIndicator;
    this.ivTick = ivTick;
    this.nativeAdInclude = nativeAdInclude;
    this.tvAdsFreeExperience = tvAdsFreeExperience;
    this.tvEarlyAccess = tvEarlyAccess;
    this.tvRemoveWatermark = tvRemoveWatermark;
    this.tvSubtitle = tvSubtitle;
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
  public static FragmentOnboardingProFourBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build the root's layout parameters from, so the
    // container the root is later added to supplies them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnboardingProFourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If attachToParent is true, parent must be non-null, because addView is then called on it
    // directly.
    View root = inflater.inflate(R.layout.fragment_onboarding_pro_four, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnboardingProFourBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // The first of twenty-three lookups. The id reported is always the first missing one in this
      // alphabetical order, not in the order the views appear on screen.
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

      // With every id from btNext through containerNativeAd present and ivBlurr absent, the ninth
      // lookup breaks out and the message names ivBlurr.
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

      id = R.id.ivIndicator;
      ImageView ivIndicator = ViewBindings.findChildViewById(rootView, id);
      if (ivIndicator == null) {
        break missingId;
      }

      id = R.id.ivTick;
      ImageView ivTick = ViewBindings.findChildViewById(rootView, id);
      if (ivTick == null) {
        break missingId;
      }

      id = R.id.nativeAdInclude;
      // Typed as plain View because it is only handed to IncludeSmallNativeAdLayoutBinding.bind,
      // which receives the found view as it is.
      View nativeAdInclude = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdInclude == null) {
        break missingId;
      }
      // The nested binding is built here, before the seven text lookups that follow; if one of
      // those fails, the already built nested binding is dropped along with the exception.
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

      // Example: tvSubtitle absent after nineteen successful lookups, the nested binding among
      // them, gives a message ending in id/tvSubtitle.
      id = R.id.tvSubtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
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

      // Last of the lookups; passing it means every field can be filled.
      id = R.id.tvWeeklyPlanPrice;
      TextView tvWeeklyPlanPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvWeeklyPlanPrice == null) {
        break missingId;
      }

      // The arguments must stay in constructor order. Casting rootView to ConstraintLayout is the
      // only step left that can fail, with a ClassCastException.
      return new FragmentOnboardingProFourBinding((ConstraintLayout) rootView, btNext,
          cardAdsFreeExperience, cardEarlyAccess, cardRemoveWaterMark, cardUnlockTemplates,
          containerAds, containerBottom, containerNativeAd, ivBlurr, ivCheckAdsFree,
          ivCheckEarlyAccess, ivCheckRemoveWatermark, ivCheckUnlock, ivIndicator, ivTick,
          binding_nativeAdInclude, tvAdsFreeExperience, tvEarlyAccess, tvRemoveWatermark,
          tvSubtitle, tvTitle, tvUnlockTemplates, tvWeeklyPlanPrice);
    }
    // The message uses the resource name rather than the raw int, so the missing view can be
    // matched to its id in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
