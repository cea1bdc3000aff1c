/*
 * Binds the fragment_onboarding_pro_two layout. inflate builds the view tree, and bind finds its
 * eight required children by id and returns a binding whose final fields point at them. The
 * nativeAdInclude child is wrapped in an IncludeSmallNativeAdLayoutBinding rather than stored as a
 * raw view. A missing child makes bind throw NullPointerException naming the resource, so bind
 * never returns a partly filled binding.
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
import com.drabelix.maker.invitationscardmaker.R;

public final class FragmentOnboardingProTwoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btNext;

  @NonNull
  public final ConstraintLayout containerAds;

  @NonNull
  public final ConstraintLayout containerBottom;

  @NonNull
  public final ConstraintLayout containerNativeAd;

  @NonNull
  public final ImageView ivBlurr;

  /**
   * A nested binding for the included small native ad layout; its inner views are reached through
   * it.
   */
  @NonNull
  public final IncludeSmallNativeAdLayoutBinding nativeAdInclude;

  @NonNull
  public final TextView tvPriceDetails;

  @NonNull
  public final TextView tvTitle;

  private FragmentOnboardingProTwoBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btNext, @NonNull ConstraintLayout containerAds,
      @NonNull ConstraintLayout containerBottom, @NonNull ConstraintLayout containerNativeAd,
      @NonNull ImageView ivBlurr, @NonNull IncludeSmallNativeAdLayoutBinding nativeAdInclude,
      @NonNull TextView tvPriceDetails, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btNext = btNext;
    this.containerAds = containerAds;
    this.containerBottom = containerBottom;
    this.containerNativeAd = containerNativeAd;
    this.ivBlurr = ivBlurr;
    this.nativeAdInclude = nativeAdInclude;
    this.tvPriceDetails = tvPriceDetails;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnboardingProTwoBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attach, so the returned root has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnboardingProTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is left to the addView below so that bind
    // always receives the inflated root itself.
    View root = inflater.inflate(R.layout.fragment_onboarding_pro_two, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true; otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnboardingProTwoBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its id for the error message.
    int id;
    // Lookups follow constructor order. For example, with containerAds missing, id is
    // R.id.containerAds when the break runs, and containerBottom onward are not searched.
    missingId: {
      id = R.id.btNext;
      MaterialButton btNext = ViewBindings.findChildViewById(rootView, id);
      if (btNext == null) {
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

      id = R.id.nativeAdInclude;
      View nativeAdInclude = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdInclude == null) {
        break missingId;
      }
      // Bound right after it is found, so anything this nested call throws comes before
      // tvPriceDetails and tvTitle are checked.
      IncludeSmallNativeAdLayoutBinding binding_nativeAdInclude = IncludeSmallNativeAdLayoutBinding.bind(nativeAdInclude);

      id = R.id.tvPriceDetails;
      TextView tvPriceDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceDetails == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Casting assumes the layout's root is a ConstraintLayout, else ClassCastException.
      return new FragmentOnboardingProTwoBinding((ConstraintLayout) rootView, btNext, containerAds,
          containerBottom, containerNativeAd, ivBlurr, binding_nativeAdInclude, tvPriceDetails,
          tvTitle);
    }
    // Only reached by a break; id still holds the last id tried, which is the one that was
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
