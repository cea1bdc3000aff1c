/*
 * Holds typed references to the views of the activity_premium_fifteen layout, so callers reach the
 * plan cards, price labels and footer links without their own lookups. Both inflate methods build
 * the layout and hand its root to bind. bind looks up each required child by id in a fixed order
 * and passes them all to the private constructor. The first id that cannot be found ends the
 * lookups with a NullPointerException naming it, so no binding is ever returned with a null field.
 * The root must be a ScrollView; getRoot returns it, and it is also exposed as main.
 */
package com.drabelix.maker.invitationscardmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.drabelix.maker.invitationscardmaker.R;

/**
 * Implementing ViewBinding lets code written against that interface call getRoot without knowing
 * this class. Every field is final and is assigned once, in the private constructor.
 */
public final class ActivityPremiumFifteenBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot; it refers to the same object as the public field
   * main.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final MaterialCardView btnPurchase;

  @NonNull
  public final MaterialCardView cardLifeTimePlan;

  @NonNull
  public final MaterialCardView cardMonthlyFreeTrailPlan;

  @NonNull
  public final MaterialCardView cardMonthlyPlan;

  @NonNull
  public final MaterialCardView cardWeeklyPlan;

  @NonNull
  public final MaterialCardView cardYearlyPlan;

  @NonNull
  public final ConstraintLayout constraintLayout4;

  @NonNull
  public final ConstraintLayout containerBottom;

  @NonNull
  public final ConstraintLayout containerBottomText;

  @NonNull
  public final ConstraintLayout containerPackages;

  /**
   * A Guideline only positions views inside its ConstraintLayout and draws nothing. It is still a
   * required lookup, so removing it from the layout makes bind throw.
   */
  @NonNull
  public final Guideline guideline12;

  @NonNull
  public final ImageView imageView8;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivSecurity;

  @NonNull
  public final LinearLayout layoutFeatures;

  /**
   * Not looked up by id: bind casts the root itself to ScrollView, so main and getRoot return the
   * same instance.
   */
  @NonNull
  public final ScrollView main;

  @NonNull
  public final ImageView shimmerView;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView tvBuyOnce;

  @NonNull
  public final TextView tvGetPremium;

  @NonNull
  public final TextView tvLifeTimePlan;

  @NonNull
  public final TextView tvLifeTimePrice;

  @NonNull
  public final TextView tvLifeTimeSubInfo;

  @NonNull
  public final TextView tvManageSubs;

  /**
   * Typed as ImageView despite the tv prefix, so TextView methods such as setText are not
   * available on it. tvMonthlyBestValue2 below has the same type.
   */
  @NonNull
  public final ImageView tvMonthlyBestValue;

  @NonNull
  public final ImageView tvMonthlyBestValue2;

  @NonNull
  public final TextView tvMonthlyFreeTrailPlan;

  @NonNull
  public final TextView tvMonthlyFreeTrailPrice;

  @NonNull
  public final TextView tvMonthlyFreeTrailPricePerWeek;

  @NonNull
  public final TextView tvMonthlyPlan;

  @NonNull
  public final TextView tvMonthlyPrice;

  @NonNull
  public final TextView tvMonthlyPricePerWeek;

  @NonNull
  public final TextView tvMonthlySubInfo;

  @NonNull
  public final TextView tvMonthlyTrailSubInfo;

  @NonNull
  public final TextView tvNoComitment;

  @NonNull
  public final TextView tvNoComitmentCancel;

  @NonNull
  public final TextView tvPrivaciyPolicy;

  @NonNull
  public final TextView tvProSubHeader;

  @NonNull
  public final TextView tvPurchaseBtn;

  /**
   * Typed as LinearLayout, not TextView, despite its tv prefix.
   */
  @NonNull
  public final LinearLayout tvSubsDetailscontainer;

  @NonNull
  public final TextView tvSubsPlanHeader;

  @NonNull
  public final TextView tvTermsofUse;

  @NonNull
  public final TextView tvUnlockAll;

  @NonNull
  public final TextView tvWeeklyPlan;

  @NonNull
  public final TextView tvWeeklyPrice;

  @NonNull
  public final TextView tvWeeklyPricePerDay;

  @NonNull
  public final TextView tvWeeklySubInfo;

  @NonNull
  public final TextView tvYearlyPlan;

  @NonNull
  public final TextView tvYearlyPrice;

  @NonNull
  public final TextView tvYearlyPricePerMonth;

  @NonNull
  public final TextView tvYearlySubInfo;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null. Many parameters share a type, so a swap between this list and the call in bind would
   * still compile but bind the wrong views; the two orders must match exactly.
   */
  private ActivityPremiumFifteenBinding(@NonNull ScrollView rootView,
      @NonNull MaterialCardView btnPurchase, @NonNull MaterialCardView cardLifeTimePlan,
      @NonNull MaterialCardView cardMonthlyFreeTrailPlan, @NonNull MaterialCardView cardMonthlyPlan,
      @NonNull MaterialCardView cardWeeklyPlan, @NonNull MaterialCardView cardYearlyPlan,
      @NonNull ConstraintLayout constraintLayout4, @NonNull ConstraintLayout containerBottom,
      @NonNull ConstraintLayout containerBottomText, @NonNull ConstraintLayout containerPackages,
      @NonNull Guideline guideline12, @NonNull ImageView imageView8, @NonNull ImageView ivClose,
      @NonNull ImageView ivSecurity, @NonNull LinearLayout layoutFeatures, @NonNull ScrollView main,
      @NonNull ImageView shimmerView, @NonNull TextView textView5, @NonNull TextView tvBuyOnce,
      @NonNull TextView tvGetPremium, @NonNull TextView tvLifeTimePlan,
      @NonNull TextView tvLifeTimePrice, @NonNull TextView tvLifeTimeSubInfo,
      @NonNull TextView tvManageSubs, @NonNull ImageView tvMonthlyBestValue,
      @NonNull ImageView tvMonthlyBestValue2, @NonNull TextView tvMonthlyFreeTrailPlan,
      @NonNull TextView tvMonthlyFreeTrailPrice, @NonNull TextView tvMonthlyFreeTrailPricePerWeek,
      @NonNull TextView tvMonthlyPlan, @NonNull TextView tvMonthlyPrice,
      @NonNull TextView tvMonthlyPricePerWeek, @NonNull TextView tvMonthlySubInfo,
      @NonNull TextView tvMonthlyTrailSubInfo, @NonNull TextView tvNoComitment,
      @NonNull TextView tvNoComitmentCancel, @NonNull TextView tvPrivaciyPolicy,
      @NonNull TextView tvProSubHeader, @NonNull TextView tvPurchaseBtn,
      @NonNull LinearLayout tvSubsDetailscontainer, @NonNull TextView tvSubsPlanHeader,
      @NonNull TextView tvTermsofUse, @NonNull TextView tvUnlockAll, @NonNull TextView tvWeeklyPlan,
      @NonNull TextView tvWeeklyPrice, @NonNull TextView tvWeeklyPricePerDay,
      @NonNull TextView tvWeeklySubInfo, @NonNull TextView tvYearlyPlan,
      @NonNull TextView tvYearlyPrice, @NonNull TextView tvYearlyPricePerMonth,
      @NonNull TextView tvYearlySubInfo) {
    this.rootView = rootView;
    this.btnPurchase = btnPurchase;
    this.cardLifeTimePlan = cardLifeTimePlan;
    this.cardMonthlyFreeTrailPlan = cardMonthlyFreeTrailPlan;
    this.cardMonthlyPlan = cardMonthlyPlan;
    this.cardWeeklyPlan = cardWeeklyPlan;
    this.cardYearlyPlan = cardYearlyPlan;
    this.constraintLayout4 = constraintLayout4;
    this.containerBottom = containerBottom;
    this.containerBottomText = containerBottomText;
    this.containerPackages = containerPackages;
    this.guideline12 = guideline12;
    this.imageView8 = imageView8;
    this.ivClose = ivClose;
    this.ivSecurity = ivSecurity;
    this.layoutFeatures = layoutFeatures;
    this.main = main;
    this.shimmerView = shimmerView;
    this.textView5 = textView5;
    this.tvBuyOnce = tvBuyOnce;
    this.tvGetPremium = tvGetPremium;
    this.tvLifeTimePlan = tvLifeTimePlan;
    this.tvLifeTimePrice = tvLifeTimePrice;
    this.tvLifeTimeSubInfo = tvLifeTimeSubInfo;
    this.tvManageSubs = tvManageSubs;
    this.tvMonthlyBestValue = tvMonthlyBestValue;
    this.tvMonthlyBestValue2 = tvMonthlyBestValue2;
    this.tvMonthlyFreeTrailPlan = tvMonthlyFreeTrailPlan;
    this.tvMonthlyFreeTrailPrice = tvMonthlyFreeTrailPrice;
    this.tvMonthlyFreeTrailPricePerWeek = tvMonthlyFreeTrailPricePerWeek;
    this.tvMonthlyPlan = tvMonthlyPlan;
    this.tvMonthlyPrice = tvMonthlyPrice;
    this.tvMonthlyPricePerWeek = tvMonthlyPricePerWeek;
    this.tvMonthlySubInfo = tvMonthlySubInfo;
    this.tvMonthlyTrailSubInfo = tvMonthlyTrailSubInfo;
    this.tvNoComitment = tvNoComitment;
    this.tvNoComitmentCancel = tvNoComitmentCancel;
    this.tvPrivaciyPolicy = tvPrivaciyPolicy;
    this.tvProSubHeader = tvProSubHeader;
    this.tvPurchaseBtn = tvPurchaseBtn;
    this.tvSubsDetailscontainer = tvSubsDetailscontainer;
    this.tvSubsPlanHeader = tvSubsPlanHeader;
    this.tvTermsofUse = tvTermsofUse;
    this.tvUnlockAll = tvUnlockAll;
    this.tvWeeklyPlan = tvWeeklyPlan;
    this.tvWeeklyPrice = tvWeeklyPrice;
    this.tvWeeklyPricePerDay = tvWeeklyPricePerDay;
    this.tvWeeklySubInfo = tvWeeklySubInfo;
    this.tvYearlyPlan = tvYearlyPlan;
    this.tvYearlyPrice = tvYearlyPrice;
    this.tvYearlyPricePerMonth = tvYearlyPricePerMonth;
    this.tvYearlySubInfo = tvYearlySubInfo;
  }

  /**
   * Returns the same ScrollView object that bind received and cast, and also the one stored in
   * main.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * With no parent, LayoutInflater has nothing to build layout params from, so layout_ attributes
   * on the layout's root element are not applied. The root is also left unattached for the caller
   * to place.
   */
  @NonNull
  public static ActivityPremiumFifteenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent supplies layout params for the inflated root and, when attachToParent is true, receives
   * it as a child. parent must be non-null whenever attachToParent is true, because addView is
   * then called on it.
   */
  @NonNull
  public static ActivityPremiumFifteenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and attaches separately below. Inflating with
    // attach set to true would return the parent instead of the layout root, and bind would then
    // be run on the wrong view.
    View root = inflater.inflate(R.layout.activity_premium_fifteen, parent, false);
    if (attachToParent) {
      // addView appends the root after the parent's existing children, using the layout params
      // built by the inflate call above.
      parent.addView(root);
    }
    // Lookups run against the freshly inflated root, so any missing id surfaces here as the
    // exception thrown by bind.
    return bind(root);
  }

  /**
   * Does not inflate anything; it only searches the tree under rootView, so it can be given any
   * view whose tree carries these ids. rootView must be a ScrollView, or the casts further down
   * throw ClassCastException.
   */
  @NonNull
  public static ActivityPremiumFifteenBinding bind(@NonNull View rootView) {
    // Each lookup that finds no view breaks out with its id kept for the error message.
    int id;
    // Breaking out of this labeled block skips the return at its end and jumps to the throw below.
    // The checks run in a fixed order and stop at the first miss. For example, if both ivClose and
    // tvBuyOnce were absent, only ivClose would be reported, because it is checked earlier.
    missingId: {
      id = R.id.btnPurchase;
      // findChildViewById searches the children of rootView and their descendants, not rootView
      // itself. Its result is cast on assignment, so a view with this id but another class throws
      // ClassCastException here rather than breaking out.
      MaterialCardView btnPurchase = ViewBindings.findChildViewById(rootView, id);
      if (btnPurchase == null) {
        break missingId;
      }

      id = R.id.cardLifeTimePlan;
      MaterialCardView cardLifeTimePlan = ViewBindings.findChildViewById(rootView, id);
      if (cardLifeTimePlan == null) {
        break missingId;
      }

      id = R.id.cardMonthlyFreeTrailPlan;
      MaterialCardView cardMonthlyFreeTrailPlan = ViewBindings.findChildViewById(rootView, id);
      if (cardMonthlyFreeTrailPlan == null) {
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

      id = R.id.cardYearlyPlan;
      MaterialCardView cardYearlyPlan = ViewBindings.findChildViewById(rootView, id);
      if (cardYearlyPlan == null) {
        break missingId;
      }

      id = R.id.constraintLayout4;
      ConstraintLayout constraintLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout4 == null) {
        break missingId;
      }

      id = R.id.containerBottom;
      ConstraintLayout containerBottom = ViewBindings.findChildViewById(rootView, id);
      if (containerBottom == null) {
        break missingId;
      }

      id = R.id.containerBottomText;
      ConstraintLayout containerBottomText = ViewBindings.findChildViewById(rootView, id);
      if (containerBottomText == null) {
        break missingId;
      }

      id = R.id.containerPackages;
      ConstraintLayout containerPackages = ViewBindings.findChildViewById(rootView, id);
      if (containerPackages == null) {
        break missingId;
      }

      // A Guideline is a View subclass, so it is found the same way as the visible views around
      // it.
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

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivSecurity;
      ImageView ivSecurity = ViewBindings.findChildViewById(rootView, id);
      if (ivSecurity == null) {
        break missingId;
      }

      id = R.id.layoutFeatures;
      LinearLayout layoutFeatures = ViewBindings.findChildViewById(rootView, id);
      if (layoutFeatures == null) {
        break missingId;
      }

      // No id lookup: the root is cast directly. If the root is not a ScrollView, this throws
      // ClassCastException only after the fifteen lookups above have succeeded, and not the
      // missing-view exception used for absent ids.
      ScrollView main = (ScrollView) rootView;

      id = R.id.shimmerView;
      ImageView shimmerView = ViewBindings.findChildViewById(rootView, id);
      if (shimmerView == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.tvBuyOnce;
      TextView tvBuyOnce = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyOnce == null) {
        break missingId;
      }

      id = R.id.tvGetPremium;
      TextView tvGetPremium = ViewBindings.findChildViewById(rootView, id);
      if (tvGetPremium == null) {
        break missingId;
      }

      id = R.id.tvLifeTimePlan;
      TextView tvLifeTimePlan = ViewBindings.findChildViewById(rootView, id);
      if (tvLifeTimePlan == null) {
        break missingId;
      }

      id = R.id.tvLifeTimePrice;
      TextView tvLifeTimePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvLifeTimePrice == null) {
        break missingId;
      }

      id = R.id.tvLifeTimeSubInfo;
      TextView tvLifeTimeSubInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvLifeTimeSubInfo == null) {
        break missingId;
      }

      id = R.id.tvManageSubs;
      TextView tvManageSubs = ViewBindings.findChildViewById(rootView, id);
      if (tvManageSubs == null) {
        break missingId;
      }

      // Assigned to an ImageView, so a layout that puts some other view class under this id fails
      // with ClassCastException here.
      id = R.id.tvMonthlyBestValue;
      ImageView tvMonthlyBestValue = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthlyBestValue == null) {
        break missingId;
      }

      id = R.id.tvMonthlyBestValue2;
      ImageView tvMonthlyBestValue2 = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthlyBestValue2 == null) {
        break missingId;
      }

      id = R.id.tvMonthlyFreeTrailPlan;
      TextView tvMonthlyFreeTrailPlan = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthlyFreeTrailPlan == null) {
        break missingId;
      }

      id = R.id.tvMonthlyFreeTrailPrice;
      TextView tvMonthlyFreeTrailPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthlyFreeTrailPrice == null) {
        break missingId;
      }

      id = R.id.tvMonthlyFreeTrailPricePerWeek;
      TextView tvMonthlyFreeTrailPricePerWeek = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthlyFreeTrailPricePerWeek == null) {
        break missingId;
      }

      id = R.id.tvMonthlyPlan;
      TextView tvMonthlyPlan = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthlyPlan == null) {
        break missingId;
      }

      id = R.id.tvMonthlyPrice;
      TextView tvMonthlyPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthlyPrice == null) {
        break missingId;
      }

      id = R.id.tvMonthlyPricePerWeek;
      TextView tvMonthlyPricePerWeek = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthlyPricePerWeek == null) {
        break missingId;
      }

      id = R.id.tvMonthlySubInfo;
      TextView tvMonthlySubInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthlySubInfo == null) {
        break missingId;
      }

      id = R.id.tvMonthlyTrailSubInfo;
      TextView tvMonthlyTrailSubInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthlyTrailSubInfo == null) {
        break missingId;
      }

      id = R.id.tvNoComitment;
      TextView tvNoComitment = ViewBindings.findChildViewById(rootView, id);
      if (tvNoComitment == null) {
        break missingId;
      }

      id = R.id.tvNoComitmentCancel;
      TextView tvNoComitmentCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvNoComitmentCancel == null) {
        break missingId;
      }

      id = R.id.tvPrivaciyPolicy;
      TextView tvPrivaciyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivaciyPolicy == null) {
        break missingId;
      }

      id = R.id.tvProSubHeader;
      TextView tvProSubHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvProSubHeader == null) {
        break missingId;
      }

      id = R.id.tvPurchaseBtn;
      TextView tvPurchaseBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvPurchaseBtn == null) {
        break missingId;
      }

      // Assigned to a LinearLayout, so any other view class under this id throws
      // ClassCastException at this assignment.
      id = R.id.tvSubsDetailscontainer;
      LinearLayout tvSubsDetailscontainer = ViewBindings.findChildViewById(rootView, id);
      if (tvSubsDetailscontainer == null) {
        break missingId;
      }

      id = R.id.tvSubsPlanHeader;
      TextView tvSubsPlanHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvSubsPlanHeader == null) {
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

      id = R.id.tvWeeklyPlan;
      TextView tvWeeklyPlan = ViewBindings.findChildViewById(rootView, id);
      if (tvWeeklyPlan == null) {
        break missingId;
      }

      id = R.id.tvWeeklyPrice;
      TextView tvWeeklyPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvWeeklyPrice == null) {
        break missingId;
      }

      id = R.id.tvWeeklyPricePerDay;
      TextView tvWeeklyPricePerDay = ViewBindings.findChildViewById(rootView, id);
      if (tvWeeklyPricePerDay == null) {
        break missingId;
      }

      id = R.id.tvWeeklySubInfo;
      TextView tvWeeklySubInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvWeeklySubInfo == null) {
        break missingId;
      }

      id = R.id.tvYearlyPlan;
      TextView tvYearlyPlan = ViewBindings.findChildViewById(rootView, id);
      if (tvYearlyPlan == null) {
        break missingId;
      }

      id = R.id.tvYearlyPrice;
      TextView tvYearlyPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvYearlyPrice == null) {
        break missingId;
      }

      id = R.id.tvYearlyPricePerMonth;
      TextView tvYearlyPricePerMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvYearlyPricePerMonth == null) {
        break missingId;
      }

      id = R.id.tvYearlySubInfo;
      TextView tvYearlySubInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvYearlySubInfo == null) {
        break missingId;
      }

      // Reached only when every lookup above returned a view. rootView is cast to ScrollView again
      // here, so the root field and main end up as the same object.
      return new ActivityPremiumFifteenBinding((ScrollView) rootView, btnPurchase,
          cardLifeTimePlan, cardMonthlyFreeTrailPlan, cardMonthlyPlan, cardWeeklyPlan,
          cardYearlyPlan, constraintLayout4, containerBottom, containerBottomText,
          containerPackages, guideline12, imageView8, ivClose, ivSecurity, layoutFeatures, main,
          shimmerView, textView5, tvBuyOnce, tvGetPremium, tvLifeTimePlan, tvLifeTimePrice,
          tvLifeTimeSubInfo, tvManageSubs, tvMonthlyBestValue, tvMonthlyBestValue2,
          tvMonthlyFreeTrailPlan, tvMonthlyFreeTrailPrice, tvMonthlyFreeTrailPricePerWeek,
          tvMonthlyPlan, tvMonthlyPrice, tvMonthlyPricePerWeek, tvMonthlySubInfo,
          tvMonthlyTrailSubInfo, tvNoComitment, tvNoComitmentCancel, tvPrivaciyPolicy,
          tvProSubHeader, tvPurchaseBtn, tvSubsDetailscontainer, tvSubsPlanHeader, tvTermsofUse,
          tvUnlockAll, tvWeeklyPlan, tvWeeklyPrice, tvWeeklyPricePerDay, tvWeeklySubInfo,
          tvYearlyPlan, tvYearlyPrice, tvYearlyPricePerMonth, tvYearlySubInfo);
    }
    // Reached only through a break, so id holds the first lookup that returned null.
    // getResourceName gives the package:type/entry form, so a missing ivClose is reported as
    // "com.drabelix.maker.invitationscardmaker:id/ivClose".
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException even though the cause is an absent view, so callers catching
    // this failure must catch that type. The message carries only the first missing id, not every
    // missing id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
