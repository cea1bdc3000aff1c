/*
 * Exposes twelve views of the fragment_intro_fourth layout through typed final fields. The layout
 * contains five nested ConstraintLayouts, a FrameLayout, a LinearLayout, an AppCompatButton, an
 * ImageView and two TextViews, and its root is a ConstraintLayout. One included sub-layout is
 * exposed not as a View but as an IncludeLargeNativeAdLayoutBinding built from it, so its own
 * children are reached through that nested object. inflate creates the tree and calls bind, which
 * looks each child up by id in a fixed order and constructs the object only when all of them are
 * present, throwing a NullPointerException that names the first missing id otherwise.
 */
package com.drabelix.maker.invitationscardmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drabelix.maker.invitationscardmaker.R;

public final class FragmentIntroFourthBinding implements ViewBinding {
  /**
   * Kept private and handed out only through getRoot, which types it as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout bannerAd;

  @NonNull
  public final AppCompatButton btNext;

  @NonNull
  public final ConstraintLayout containerAds;

  @NonNull
  public final ConstraintLayout containerBannerAd;

  @NonNull
  public final ConstraintLayout containerBottom;

  @NonNull
  public final ConstraintLayout containerIndications;

  @NonNull
  public final ConstraintLayout containerNativeAd;

  @NonNull
  public final LinearLayout indicatorLayout;

  @NonNull
  public final ImageView ivOnboarding;

  /**
   * Holds the result of IncludeLargeNativeAdLayoutBinding.bind on the include's root, not the root
   * View itself, so this binding is only as complete as that nested one.
   */
  @NonNull
  public final IncludeLargeNativeAdLayoutBinding nativeAdInclude;

  @NonNull
  public final TextView tvDesscription;

  @NonNull
  public final TextView tvTitle;

  /**
   * Called only from bind, which passes the nested binding rather than the raw included View,
   * after each lookup has returned non-null.
   */
  private FragmentIntroFourthBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout bannerAd, @NonNull AppCompatButton btNext,
      @NonNull ConstraintLayout containerAds, @NonNull ConstraintLayout containerBannerAd,
      @NonNull ConstraintLayout containerBottom, @NonNull ConstraintLayout containerIndications,
      @NonNull ConstraintLayout containerNativeAd, @NonNull LinearLayout indicatorLayout,
      @NonNull ImageView ivOnboarding, @NonNull IncludeLargeNativeAdLayoutBinding nativeAdInclude,
      @NonNull TextView tvDesscription, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.bannerAd = bannerAd;
    this.btNext = btNext;
    this.containerAds = containerAds;
    this.containerBannerAd = containerBannerAd;
    this.containerBottom = containerBottom;
    this.containerIndications = containerIndications;
    this.containerNativeAd = containerNativeAd;
    this.indicatorLayout = indicatorLayout;
    this.ivOnboarding = ivOnboarding;
    this.nativeAdInclude = nativeAdInclude;
    this.tvDesscription = tvDesscription;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIntroFourthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIntroFourthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed every time, so the inflater hands back the layout root itself and parent
    // only guides its LayoutParams.
    View root = inflater.inflate(R.layout.fragment_intro_fourth, parent, false);
    // attachToParent true requires a non-null parent; otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Attachment happens before binding, so a missing id is reported with the root already inside
    // parent.
    return bind(root);
  }

  @NonNull
  public static FragmentIntroFourthBinding bind(@NonNull View rootView) {
    // Each lookup breaks out of the block on the first missing view; id then names it.
    int id;
    // Twelve lookups run in field order; if everything up to indicatorLayout is found but
    // ivOnboarding is not, id is R.id.ivOnboarding at the break and the include, tvDesscription
    // and tvTitle are never searched.
    missingId: {
      id = R.id.bannerAd;
      FrameLayout bannerAd = ViewBindings.findChildViewById(rootView, id);
      if (bannerAd == null) {
        break missingId;
      }

      id = R.id.btNext;
      AppCompatButton btNext = ViewBindings.findChildViewById(rootView, id);
      if (btNext == null) {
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

      id = R.id.containerBottom;
      ConstraintLayout containerBottom = ViewBindings.findChildViewById(rootView, id);
      if (containerBottom == null) {
        break missingId;
      }

      id = R.id.containerIndications;
      ConstraintLayout containerIndications = ViewBindings.findChildViewById(rootView, id);
      if (containerIndications == null) {
        break missingId;
      }

      id = R.id.containerNativeAd;
      ConstraintLayout containerNativeAd = ViewBindings.findChildViewById(rootView, id);
      if (containerNativeAd == null) {
        break missingId;
      }

      id = R.id.indicatorLayout;
      LinearLayout indicatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (indicatorLayout == null) {
        break missingId;
      }

      id = R.id.ivOnboarding;
      ImageView ivOnboarding = ViewBindings.findChildViewById(rootView, id);
      if (ivOnboarding == null) {
        break missingId;
      }

      id = R.id.nativeAdInclude;
      // Found as a plain View because only the included layout's root is needed here; its contents
      // are resolved by the nested binding on the next line.
      View nativeAdInclude = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdInclude == null) {
        break missingId;
      }
      // The nested bind runs before tvDesscription and tvTitle are checked, and any exception it
      // throws leaves this method directly, bypassing the missingId handling below.
      IncludeLargeNativeAdLayoutBinding binding_nativeAdInclude = IncludeLargeNativeAdLayoutBinding.bind(nativeAdInclude);

      id = R.id.tvDesscription;
      TextView tvDesscription = ViewBindings.findChildViewById(rootView, id);
      if (tvDesscription == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast only after every child, including the nested binding, is in hand, so a
      // wrong root type shows up as ClassCastException.
      return new FragmentIntroFourthBinding((ConstraintLayout) rootView, bannerAd, btNext,
          containerAds, containerBannerAd, containerBottom, containerIndications, containerNativeAd,
          indicatorLayout, ivOnboarding, binding_nativeAdInclude, tvDesscription, tvTitle);
    }
    // Entered only by a break, so the name reported is always one of this layout's direct lookups,
    // never an id inside the included sub-layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
