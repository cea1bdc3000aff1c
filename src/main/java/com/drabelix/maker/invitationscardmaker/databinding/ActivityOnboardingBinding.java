/*
 * Holds typed references to the views of the activity_onboarding layout so callers can reach them
 * without repeated findViewById calls. Either inflate overload builds the view tree and hands it
 * to bind, which looks up every required view by ID and passes them all to the private
 * constructor; bind can also be called directly on a tree inflated elsewhere. Two of the looked-up
 * views are included layouts and are stored as their own binding objects. The root is exposed
 * through getRoot and also as the main field, and a missing view aborts binding with a
 * NullPointerException naming the first absent ID.
 */
package com.drabelix.maker.invitationscardmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.card.MaterialCardView;
import com.drabelix.maker.invitationscardmaker.R;

public final class ActivityOnboardingBinding implements ViewBinding {
  /**
   * Kept private and returned only through getRoot; it is the same object as the public main
   * field, because bind assigns both from the same root view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout bannerAd;

  @NonNull
  public final AppCompatButton btGetStarted;

  @NonNull
  public final AppCompatButton btGoPro;

  @NonNull
  public final AppCompatButton btnFinishSetup;

  @NonNull
  public final MaterialCardView cardPremiumOb;

  @NonNull
  public final ConstraintLayout containerAds;

  @NonNull
  public final ConstraintLayout containerBannerAd;

  @NonNull
  public final ConstraintLayout containerNativeAd;

  /**
   * Stored as a nested binding rather than a plain View because this ID marks an included layout,
   * so callers reach the included children through this object's fields.
   */
  @NonNull
  public final ItemFullscreenNativeAdBinding fullScreenNativeLayout;

  @NonNull
  public final ImageView ivBackArrow;

  @NonNull
  public final ImageView ivLeftOb4;

  @NonNull
  public final ImageView ivNextArrow;

  @NonNull
  public final ImageView ivOb3;

  @NonNull
  public final ImageView ivOb3Star;

  @NonNull
  public final ImageView ivOb4;

  @NonNull
  public final ImageView ivOnboarding;

  @NonNull
  public final ImageView ivRightOb4;

  /**
   * Not found by lookup: bind casts the root itself into this field, so it and getRoot return the
   * same ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final ConstraintLayout mainContent;

  /**
   * Another included layout, wrapped in its own binding for the same reason as
   * fullScreenNativeLayout.
   */
  @NonNull
  public final IncludeSmallNativeAdLayoutBinding nativeAdIncludeSmall;

  @NonNull
  public final ImageView onIndicators;

  @NonNull
  public final TextView tvDesscription;

  @NonNull
  public final TextView tvPremium;

  @NonNull
  public final TextView tvSkip;

  @NonNull
  public final TextView tvSmallPremium;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUpgradeTo;

  @NonNull
  public final ViewPager2 viewPagerOnboarding;

  private ActivityOnboardingBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout bannerAd, @NonNull AppCompatButton btGetStarted,
      @NonNull AppCompatButton btGoPro, @NonNull AppCompatButton btnFinishSetup,
      @NonNull MaterialCardView cardPremiumOb, @NonNull ConstraintLayout containerAds,
      @NonNull ConstraintLayout containerBannerAd, @NonNull ConstraintLayout containerNativeAd,
      @NonNull ItemFullscreenNativeAdBinding fullScreenNativeLayout, @NonNull ImageView ivBackArrow,
      @NonNull ImageView ivLeftOb4, @NonNull ImageView ivNextArrow, @NonNull ImageView ivOb3,
      @NonNull ImageView ivOb3Star, @NonNull ImageView ivOb4, @NonNull ImageView ivOnboarding,
      @NonNull ImageView ivRightOb4, @NonNull ConstraintLayout main,
      @NonNull ConstraintLayout mainContent,
      @NonNull IncludeSmallNativeAdLayoutBinding nativeAdIncludeSmall,
      @NonNull ImageView onIndicators, @NonNull TextView tvDesscription, @NonNull TextView tvPremium,
      @NonNull TextView tvSkip, @NonNull TextView tvSmallPremium, @NonNull TextView tvTitle,
      @NonNull TextView tvUpgradeTo, @NonNull ViewPager2 viewPagerOnboarding) {
    this.rootView = rootView;
    this.bannerAd = bannerAd;
    this.btGetStarted = btGetStarted;
    this.btGoPro = btGoPro;
    this.btnFinishSetup = btnFinishSetup;
    this.cardPremiumOb = cardPremiumOb;
    this.containerAds = containerAds;
    this.containerBannerAd = containerBannerAd;
    this.containerNativeAd = containerNativeAd;
    this.fullScreenNativeLayout = fullScreenNativeLayout;
    this.ivBackArrow = ivBackArrow;
    this.ivLeftOb4 = ivLeftOb4;
    this.ivNextArrow = ivNextArrow;
    this.ivOb3 = ivOb3;
    this.ivOb3Star = ivOb3Star;
    this.ivOb4 = ivOb4;
    this.ivOnboarding = ivOnboarding;
    this.ivRightOb4 = ivRightOb4;
    this.main = main;
    this.mainContent = mainContent;
    this.nativeAdIncludeSmall = nativeAdIncludeSmall;
    this.onIndicators = onIndicators;
    this.tvDesscription = tvDesscription;
    this.tvPremium = tvPremium;
    this.tvSkip = tvSkip;
    this.tvSmallPremium = tvSmallPremium;
    this.tvTitle = tvTitle;
    this.tvUpgradeTo = tvUpgradeTo;
    this.viewPagerOnboarding = viewPagerOnboarding;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating with no parent and no attachment; the result has no parent, and the
   * caller attaches getRoot, for example by passing it to setContentView.
   */
  @NonNull
  public static ActivityOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null, because parent.addView is
   * called on it directly.
   */
  @NonNull
  public static ActivityOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params suited to it, but attachment is
    // always false here; adding the root manually afterwards keeps root pointing at the inflated
    // layout's own root, which bind requires.
    View root = inflater.inflate(R.layout.activity_onboarding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any tree built from this layout, however it was inflated. The lookups run in a fixed
   * order and stop at the first missing view, so later absent views are not reported.
   */
  @NonNull
  public static ActivityOnboardingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this labeled block, skipping the return and falling through
    // to the exception code below, while id still holds the ID that failed.
    missingId: {
      // id is assigned before every lookup so that, on a break, the code after the block knows
      // which view was missing.
      id = R.id.bannerAd;
      FrameLayout bannerAd = ViewBindings.findChildViewById(rootView, id);
      if (bannerAd == null) {
        break missingId;
      }

      id = R.id.btGetStarted;
      AppCompatButton btGetStarted = ViewBindings.findChildViewById(rootView, id);
      if (btGetStarted == null) {
        break missingId;
      }

      id = R.id.btGoPro;
      AppCompatButton btGoPro = ViewBindings.findChildViewById(rootView, id);
      if (btGoPro == null) {
        break missingId;
      }

      id = R.id.btnFinishSetup;
      AppCompatButton btnFinishSetup = ViewBindings.findChildViewById(rootView, id);
      if (btnFinishSetup == null) {
        break missingId;
      }

      id = R.id.cardPremiumOb;
      MaterialCardView cardPremiumOb = ViewBindings.findChildViewById(rootView, id);
      if (cardPremiumOb == null) {
        break missingId;
      }

      id = R.id.containerAds;
      ConstraintLayout containerAds = ViewBindings.findChildViewById(rootView, id);
      if (containerAds == null) {
        break missingId;
      }

      id = R.id.containerBannerAd;
      ConstraintLayout containerBannerAd = ViewBindings.findChildViewById(rootView, id);
      if (containerBannerAd == null) {
        break missingId;
      }

      id = R.id.containerNativeAd;
      ConstraintLayout containerNativeAd = ViewBindings.findChildViewById(rootView, id);
      if (containerNativeAd == null) {
        break missingId;
      }

      id = R.id.fullScreenNativeLayout;
      View fullScreenNativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (fullScreenNativeLayout == null) {
        break missingId;
      }
      // The included root is turned into its typed binding immediately, so the constructor
      // receives the wrapper object rather than the raw included View.
      ItemFullscreenNativeAdBinding binding_fullScreenNativeLayout = ItemFullscreenNativeAdBinding.bind(fullScreenNativeLayout);

      id = R.id.ivBackArrow;
      ImageView ivBackArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivBackArrow == null) {
        break missingId;
      }

      id = R.id.ivLeftOb4;
      ImageView ivLeftOb4 = ViewBindings.findChildViewById(rootView, id);
      if (ivLeftOb4 == null) {
        break missingId;
      }

      id = R.id.ivNextArrow;
      ImageView ivNextArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivNextArrow == null) {
        break missingId;
      }

      id = R.id.ivOb3;
      ImageView ivOb3 = ViewBindings.findChildViewById(rootView, id);
      if (ivOb3 == null) {
        break missingId;
      }

      id = R.id.ivOb3Star;
      ImageView ivOb3Star = ViewBindings.findChildViewById(rootView, id);
      if (ivOb3Star == null) {
        break missingId;
      }

      id = R.id.ivOb4;
      ImageView ivOb4 = ViewBindings.findChildViewById(rootView, id);
      if (ivOb4 == null) {
        break missingId;
      }

      id = R.id.ivOnboarding;
      ImageView ivOnboarding = ViewBindings.findChildViewById(rootView, id);
      if (ivOnboarding == null) {
        break missingId;
      }

      id = R.id.ivRightOb4;
      ImageView ivRightOb4 = ViewBindings.findChildViewById(rootView, id);
      if (ivRightOb4 == null) {
        break missingId;
      }

      // The root is cast instead of looked up because findChildViewById searches only the
      // descendants of rootView, never rootView itself; a root that is not a ConstraintLayout
      // would fail this cast with a ClassCastException.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.mainContent;
      ConstraintLayout mainContent = ViewBindings.findChildViewById(rootView, id);
      if (mainContent == null) {
        break missingId;
      }

      id = R.id.nativeAdIncludeSmall;
      View nativeAdIncludeSmall = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdIncludeSmall == null) {
        break missingId;
      }
      IncludeSmallNativeAdLayoutBinding binding_nativeAdIncludeSmall = IncludeSmallNativeAdLayoutBinding.bind(nativeAdIncludeSmall);

      id = R.id.onIndicators;
      ImageView onIndicators = ViewBindings.findChildViewById(rootView, id);
      if (onIndicators == null) {
        break missingId;
      }

      id = R.id.tvDesscription;
      TextView tvDesscription = ViewBindings.findChildViewById(rootView, id);
      if (tvDesscription == null) {
        break missingId;
      }

      id = R.id.tvPremium;
      TextView tvPremium = ViewBindings.findChildViewById(rootView, id);
      if (tvPremium == null) {
        break missingId;
      }

      id = R.id.tvSkip;
      TextView tvSkip = ViewBindings.findChildViewById(rootView, id);
      if (tvSkip == null) {
        break missingId;
      }

      id = R.id.tvSmallPremium;
      TextView tvSmallPremium = ViewBindings.findChildViewById(rootView, id);
      if (tvSmallPremium == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvUpgradeTo;
      TextView tvUpgradeTo = ViewBindings.findChildViewById(rootView, id);
      if (tvUpgradeTo == null) {
        break missingId;
      }

      id = R.id.viewPagerOnboarding;
      ViewPager2 viewPagerOnboarding = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerOnboarding == null) {
        break missingId;
      }

      // Reached only when every lookup above succeeded; the root is cast again for the private
      // rootView field, and the same object also goes in as main.
      return new ActivityOnboardingBinding((ConstraintLayout) rootView, bannerAd, btGetStarted,
          btGoPro, btnFinishSetup, cardPremiumOb, containerAds, containerBannerAd, containerNativeAd,
          binding_fullScreenNativeLayout, ivBackArrow, ivLeftOb4, ivNextArrow, ivOb3, ivOb3Star,
          ivOb4, ivOnboarding, ivRightOb4, main, mainContent, binding_nativeAdIncludeSmall,
          onIndicators, tvDesscription, tvPremium, tvSkip, tvSmallPremium, tvTitle, tvUpgradeTo,
          viewPagerOnboarding);
    }
    // Example: if btGoPro were absent, id would still equal R.id.btGoPro here, getResourceName
    // would return a name of the form package:id/btGoPro, and the exception message would end with
    // that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
