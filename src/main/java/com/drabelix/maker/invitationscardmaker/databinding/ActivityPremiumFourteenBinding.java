/*
 * Wraps the inflated activity_premium_fourteen layout so callers reach its purchase button, plan
 * cards, free-trial switch, radio buttons, price labels and links through typed final fields
 * instead of repeated findViewById calls. Both inflate overloads build the view tree and hand its
 * root to bind. bind looks up every required child, fails fast on the first one that is absent,
 * and only then calls the private constructor. The root must be a ScrollView, and getRoot and the
 * main field both refer to that same object.
 */
package com.drabelix.maker.invitationscardmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.ScrollView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.drabelix.maker.invitationscardmaker.R;

/**
 * Every field is final and set once in the constructor, so a binding stays tied to the single view
 * tree that was passed to bind.
 */
public final class ActivityPremiumFourteenBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and returned through getRoot as the ViewBinding
   * interface requires.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final MaterialButton btnPurchase;

  @NonNull
  public final MaterialCardView cardFreeTrial;

  @NonNull
  public final MaterialCardView cardMonthlyPlan;

  @NonNull
  public final MaterialCardView cardWeeklyPlan;

  @NonNull
  public final ConstraintLayout constraintLayout4;

  @NonNull
  public final Switch freeTrialSwitch;

  @NonNull
  public final Guideline guideline12;

  @NonNull
  public final ImageView imageView8;

  @NonNull
  public final ImageView ivBestValue;

  @NonNull
  public final ImageView ivCheckBox;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivCrown;

  @NonNull
  public final LinearLayout layoutFeatures;

  /**
   * Same object as rootView: bind casts the root itself instead of searching for a child, so this
   * field can never be reported as missing.
   */
  @NonNull
  public final ScrollView main;

  @NonNull
  public final RadioButton radioSelectMonthly;

  @NonNull
  public final RadioButton radioWeeklySelected;

  @NonNull
  public final ShimmerFrameLayout shimmerBtn;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView tv3DayFreeTrial;

  @NonNull
  public final TextView tvEnableFreeTrial;

  @NonNull
  public final TextView tvGetPremium;

  @NonNull
  public final TextView tvMonthlyPricePerWeek;

  @NonNull
  public final TextView tvNoPaymentNow;

  @NonNull
  public final TextView tvPerMonthPrice;

  @NonNull
  public final TextView tvPerWeekPrice;

  @NonNull
  public final TextView tvPrivaciyPolicy;

  @NonNull
  public final TextView tvSubsDetails;

  @NonNull
  public final TextView tvTermsofUse;

  @NonNull
  public final TextView tvUnlockAll;

  private ActivityPremiumFourteenBinding(@NonNull ScrollView rootView,
      @NonNull MaterialButton btnPurchase, @NonNull MaterialCardView cardFreeTrial,
      @NonNull MaterialCardView cardMonthlyPlan, @NonNull MaterialCardView cardWeeklyPlan,
      @NonNull ConstraintLayout constraintLayout4, @NonNull Switch freeTrialSwitch,
      @NonNull Guideline guideline12, @NonNull ImageView imageView8, @NonNull ImageView ivBestValue,
      @NonNull ImageView ivCheckBox, @NonNull ImageView ivClose, @NonNull ImageView ivCrown,
      @NonNull LinearLayout layoutFeatures, @NonNull ScrollView main,
      @NonNull RadioButton radioSelectMonthly, @NonNull RadioButton radioWeeklySelected,
      @NonNull ShimmerFrameLayout shimmerBtn, @NonNull TextView textView5,
      @NonNull TextView tv3DayFreeTrial, @NonNull TextView tvEnableFreeTrial,
      @NonNull TextView tvGetPremium, @NonNull TextView tvMonthlyPricePerWeek,
      @NonNull TextView tvNoPaymentNow, @NonNull TextView tvPerMonthPrice,
      @NonNull TextView tvPerWeekPrice, @NonNull TextView tvPrivaciyPolicy,
      @NonNull TextView tvSubsDetails, @NonNull TextView tvTermsofUse, @NonNull TextView tvUnlockAll) {
    this.rootView = rootView;
    this.btnPurchase = btnPurchase;
    this.cardFreeTrial = cardFreeTrial;
    this.cardMonthlyPlan = cardMonthlyPlan;
    this.cardWeeklyPlan = cardWeeklyPlan;
    this.constraintLayout4 = constraintLayout4;
    this.freeTrialSwitch = freeTrialSwitch;
    this.guideline12 = guideline12;
    this.imageView8 = imageView8;
    this.ivBestValue = ivBestValue;
    this.ivCheckBox = ivCheckBox;
    this.ivClose = ivClose;
    this.ivCrown = ivCrown;
    this.layoutFeatures = layoutFeatures;
    this.main = main;
    this.radioSelectMonthly = radioSelectMonthly;
    this.radioWeeklySelected = radioWeeklySelected;
    this.shimmerBtn = shimmerBtn;
    this.textView5 = textView5;
    this.tv3DayFreeTrial = tv3DayFreeTrial;
    this.tvEnableFreeTrial = tvEnableFreeTrial;
    this.tvGetPremium = tvGetPremium;
    this.tvMonthlyPricePerWeek = tvMonthlyPricePerWeek;
    this.tvNoPaymentNow = tvNoPaymentNow;
    this.tvPerMonthPrice = tvPerMonthPrice;
    this.tvPerWeekPrice = tvPerWeekPrice;
    this.tvPrivaciyPolicy = tvPrivaciyPolicy;
    this.tvSubsDetails = tvSubsDetails;
    this.tvTermsofUse = tvTermsofUse;
    this.tvUnlockAll = tvUnlockAll;
  }

  /**
   * Returns the ScrollView root, which is the view a caller shows or adds to a container when
   * inflate was called without attaching.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so layout attributes on the root have no container to interpret them.
   * This suits a root used directly as an activity's content.
   */
  @NonNull
  public static ActivityPremiumFourteenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null whenever attachToParent is true, because addView is then
   * called on it directly.
   */
  @NonNull
  public static ActivityPremiumFourteenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the inflater build layout parameters
    // matching the parent's type. The attach decision is left to the next step.
    View root = inflater.inflate(R.layout.activity_premium_fourteen, parent, false);
    if (attachToParent) {
      // Attaching after inflation appends the root as the last child of parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds any view whose root is a ScrollView and whose descendants carry every listed id,
   * including a tree inflated elsewhere. Otherwise it throws instead of returning a partial
   * binding.
   */
  @NonNull
  public static ActivityPremiumFourteenBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported by its id.
    int id;
    // Labeled block: any break missingId skips the constructor call and falls through to the error
    // path below, so id still holds the id of the view that was not found.
    missingId: {
      id = R.id.btnPurchase;
      // findChildViewById searches the descendants of rootView, not rootView itself, and returns
      // null when no view matches the id.
      MaterialButton btnPurchase = ViewBindings.findChildViewById(rootView, id);
      if (btnPurchase == null) {
        break missingId;
      }

      id = R.id.cardFreeTrial;
      MaterialCardView cardFreeTrial = ViewBindings.findChildViewById(rootView, id);
      if (cardFreeTrial == null) {
        break missingId;
      }

      id = R.id.cardMonthlyPlan;
      MaterialCardView cardMonthlyPlan = ViewBindings.findChildViewById(rootView, id);
      if (cardMonthlyPlan == null) {
        break missingId;
      }

      id = R.id.cardWeeklyPlan;
      MaterialCardView cardWeeklyPlan = ViewBindings.findChildViewById(rootView, id);
      if (cardWeeklyPlan == null) {
        break missingId;
      }

      id = R.id.constraintLayout4;
      ConstraintLayout constraintLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout4 == null) {
        break missingId;
      }

      id = R.id.freeTrialSwitch;
      Switch freeTrialSwitch = ViewBindings.findChildViewById(rootView, id);
      if (freeTrialSwitch == null) {
        break missingId;
      }

      id = R.id.guideline12;
      Guideline guideline12 = ViewBindings.findChildViewById(rootView, id);
      if (guideline12 == null) {
        break missingId;
      }

      id = R.id.imageView8;
      ImageView imageView8 = ViewBindings.findChildViewById(rootView, id);
      if (imageView8 == null) {
        break missingId;
      }

      id = R.id.ivBestValue;
      ImageView ivBestValue = ViewBindings.findChildViewById(rootView, id);
      if (ivBestValue == null) {
        break missingId;
      }

      id = R.id.ivCheckBox;
      ImageView ivCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckBox == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivCrown;
      ImageView ivCrown = ViewBindings.findChildViewById(rootView, id);
      if (ivCrown == null) {
        break missingId;
      }

      id = R.id.layoutFeatures;
      LinearLayout layoutFeatures = ViewBindings.findChildViewById(rootView, id);
      if (layoutFeatures == null) {
        break missingId;
      }

      // main is taken from the root by a cast rather than a lookup. A root of another type throws
      // ClassCastException here, after the first thirteen children have already been found, rather
      // than the missing-view error.
      ScrollView main = (ScrollView) rootView;

      id = R.id.radioSelectMonthly;
      RadioButton radioSelectMonthly = ViewBindings.findChildViewById(rootView, id);
      if (radioSelectMonthly == null) {
        break missingId;
      }

      id = R.id.radioWeeklySelected;
      RadioButton radioWeeklySelected = ViewBindings.findChildViewById(rootView, id);
      if (radioWeeklySelected == null) {
        break missingId;
      }

      id = R.id.shimmerBtn;
      ShimmerFrameLayout shimmerBtn = ViewBindings.findChildViewById(rootView, id);
      if (shimmerBtn == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.tv3DayFreeTrial;
      TextView tv3DayFreeTrial = ViewBindings.findChildViewById(rootView, id);
      if (tv3DayFreeTrial == null) {
        break missingId;
      }

      id = R.id.tvEnableFreeTrial;
      TextView tvEnableFreeTrial = ViewBindings.findChildViewById(rootView, id);
      if (tvEnableFreeTrial == null) {
        break missingId;
      }

      id = R.id.tvGetPremium;
      TextView tvGetPremium = ViewBindings.findChildViewById(rootView, id);
      if (tvGetPremium == null) {
        break missingId;
      }

      id = R.id.tvMonthlyPricePerWeek;
      TextView tvMonthlyPricePerWeek = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthlyPricePerWeek == null) {
        break missingId;
      }

      id = R.id.tvNoPaymentNow;
      TextView tvNoPaymentNow = ViewBindings.findChildViewById(rootView, id);
      if (tvNoPaymentNow == null) {
        break missingId;
      }

      id = R.id.tvPerMonthPrice;
      TextView tvPerMonthPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPerMonthPrice == null) {
        break missingId;
      }

      id = R.id.tvPerWeekPrice;
      TextView tvPerWeekPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPerWeekPrice == null) {
        break missingId;
      }

      id = R.id.tvPrivaciyPolicy;
      TextView tvPrivaciyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivaciyPolicy == null) {
        break missingId;
      }

      id = R.id.tvSubsDetails;
      TextView tvSubsDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvSubsDetails == null) {
        break missingId;
      }

      id = R.id.tvTermsofUse;
      TextView tvTermsofUse = ViewBindings.findChildViewById(rootView, id);
      if (tvTermsofUse == null) {
        break missingId;
      }

      id = R.id.tvUnlockAll;
      TextView tvUnlockAll = ViewBindings.findChildViewById(rootView, id);
      if (tvUnlockAll == null) {
        break missingId;
      }

      // Reached only when every lookup has succeeded. The arguments must follow the constructor's
      // parameter order exactly, since many adjacent parameters share a type and a swapped pair
      // would still compile but bind the wrong views.
      return new ActivityPremiumFourteenBinding((ScrollView) rootView, btnPurchase, cardFreeTrial,
          cardMonthlyPlan, cardWeeklyPlan, constraintLayout4, freeTrialSwitch, guideline12,
          imageView8, ivBestValue, ivCheckBox, ivClose, ivCrown, layoutFeatures, main,
          radioSelectMonthly, radioWeeklySelected, shimmerBtn, textView5, tv3DayFreeTrial,
          tvEnableFreeTrial, tvGetPremium, tvMonthlyPricePerWeek, tvNoPaymentNow, tvPerMonthPrice,
          tvPerWeekPrice, tvPrivaciyPolicy, tvSubsDetails, tvTermsofUse, tvUnlockAll);
    }
    // getResourceName turns the failing integer id into its full name. For example, a missing
    // tvPerWeekPrice yields a message ending in id/tvPerWeekPrice rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a binding with absent views,
    // so any layout that omits one of the listed views cannot be bound by this class.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
