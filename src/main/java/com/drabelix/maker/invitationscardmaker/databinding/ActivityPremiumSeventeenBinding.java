/*
 * Binds the views of the premium screen layout to typed fields, so callers can reach them without
 * casts or repeated lookups. A caller either inflates the layout through one of the inflate
 * methods, which pass the new root to bind, or hands an already inflated root straight to bind.
 * bind looks up every required child by id in a fixed order and builds an instance only when all
 * of them are present. The first absent view aborts with an exception naming its resource. After
 * that the object holds only final references and does no more lookups.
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

public final class ActivityPremiumSeventeenBinding implements ViewBinding {
  /**
   * The layout's root, returned by getRoot. bind casts the View it receives to ScrollView, so a
   * root of another class fails with a ClassCastException rather than the missing-view exception.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Each public field below is filled from a child found by its matching id in bind. None is null
   * once an instance exists, since bind returns only after every lookup has succeeded.
   */
  @NonNull
  public final MaterialButton btnPurchase;

  @NonNull
  public final MaterialCardView cardFreeTrial;

  @NonNull
  public final MaterialCardView cardLifeTimePlan;

  @NonNull
  public final MaterialCardView cardMonthlyPlan;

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
   * Points at the same object as rootView. bind takes it by casting the root instead of searching
   * for it, so main and getRoot give the same view.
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
  public final TextView tvEnableFreeTrial;

  @NonNull
  public final TextView tvGetPremium;

  @NonNull
  public final TextView tvLifeTimePrice;

  @NonNull
  public final TextView tvNoPaymentNow;

  @NonNull
  public final TextView tvPerMonthPrice;

  @NonNull
  public final TextView tvPrivaciyPolicy;

  @NonNull
  public final TextView tvPro;

  @NonNull
  public final TextView tvSubsDetails;

  @NonNull
  public final TextView tvTermsofUse;

  @NonNull
  public final TextView tvUnlockAll;

  @NonNull
  public final TextView tvYearlyPrice;

  /**
   * Private, so instances come only through bind or the inflate methods. It stores each argument
   * as given, with no checks, and relies on bind to have rejected nulls. Many parameters share a
   * type, so swapping two of them here or in the call in bind would still compile but bind the
   * wrong views.
   */
  private ActivityPremiumSeventeenBinding(@NonNull ScrollView rootView,
      @NonNull MaterialButton btnPurchase, @NonNull MaterialCardView cardFreeTrial,
      @NonNull MaterialCardView cardLifeTimePlan, @NonNull MaterialCardView cardMonthlyPlan,
      @NonNull ConstraintLayout constraintLayout4, @NonNull Switch freeTrialSwitch,
      @NonNull Guideline guideline12, @NonNull ImageView imageView8, @NonNull ImageView ivBestValue,
      @NonNull ImageView ivCheckBox, @NonNull ImageView ivClose, @NonNull ImageView ivCrown,
      @NonNull LinearLayout layoutFeatures, @NonNull ScrollView main,
      @NonNull RadioButton radioSelectMonthly, @NonNull RadioButton radioWeeklySelected,
      @NonNull ShimmerFrameLayout shimmerBtn, @NonNull TextView textView5,
      @NonNull TextView tvEnableFreeTrial, @NonNull TextView tvGetPremium,
      @NonNull TextView tvLifeTimePrice, @NonNull TextView tvNoPaymentNow,
      @NonNull TextView tvPerMonthPrice, @NonNull TextView tvPrivaciyPolicy, @NonNull TextView tvPro,
      @NonNull TextView tvSubsDetails, @NonNull TextView tvTermsofUse,
      @NonNull TextView tvUnlockAll, @NonNull TextView tvYearlyPrice) {
    this.rootView = rootView;
    this.btnPurchase = btnPurchase;
    this.cardFreeTrial = cardFreeTrial;
    this.cardLifeTimePlan = cardLifeTimePlan;
    this.cardMonthlyPlan = cardMonthlyPlan;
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
    this.tvEnableFreeTrial = tvEnableFreeTrial;
    this.tvGetPremium = tvGetPremium;
    this.tvLifeTimePrice = tvLifeTimePrice;
    this.tvNoPaymentNow = tvNoPaymentNow;
    this.tvPerMonthPrice = tvPerMonthPrice;
    this.tvPrivaciyPolicy = tvPrivaciyPolicy;
    this.tvPro = tvPro;
    this.tvSubsDetails = tvSubsDetails;
    this.tvTermsofUse = tvTermsofUse;
    this.tvUnlockAll = tvUnlockAll;
    this.tvYearlyPrice = tvYearlyPrice;
  }

  /**
   * Returns the ScrollView that bind received, typed as ScrollView so callers need no cast.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so layout parameters declared on the root in
   * the layout file are not resolved against any container. The caller gets a detached tree.
   */
  @NonNull
  public static ActivityPremiumSeventeenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false. With true, a null parent reaches
   * parent.addView and throws NullPointerException.
   */
  @NonNull
  public static ActivityPremiumSeventeenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot always false lets the inflater build layout params suited
    // to parent without attaching the view. Attaching by hand below keeps the returned View the
    // layout's own root; an attaching inflate would return parent, and bind would then search the
    // wrong tree.
    View root = inflater.inflate(R.layout.activity_premium_seventeen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind is the one place that checks the tree. A layout missing any required id fails right
    // after inflation, and when attaching, after the view has already been added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityPremiumSeventeenBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in this fixed order and stop at the first failure, so when several views are
      // absent only the earliest in the sequence is reported. For example, with both
      // cardMonthlyPlan and tvPro missing, id still holds cardMonthlyPlan's id when the block
      // exits.
      id = R.id.btnPurchase;
      // ViewBindings.findChildViewById searches the root's children and their descendants, not the
      // root itself, and returns null when nothing matches. A view of another class under this id
      // is not caught by the null check; it fails at this assignment with a ClassCastException.
      MaterialButton btnPurchase = ViewBindings.findChildViewById(rootView, id);
      if (btnPurchase == null) {
        break missingId;
      }

      id = R.id.cardFreeTrial;
      MaterialCardView cardFreeTrial = ViewBindings.findChildViewById(rootView, id);
      if (cardFreeTrial == null) {
        break missingId;
      }

      id = R.id.cardLifeTimePlan;
      MaterialCardView cardLifeTimePlan = ViewBindings.findChildViewById(rootView, id);
      if (cardLifeTimePlan == null) {
        break missingId;
      }

      id = R.id.cardMonthlyPlan;
      MaterialCardView cardMonthlyPlan = ViewBindings.findChildViewById(rootView, id);
      if (cardMonthlyPlan == null) {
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

      // The root cannot be found by the child-only lookup, so main is the root itself, cast here
      // and again in the constructor call below.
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

      id = R.id.tvLifeTimePrice;
      TextView tvLifeTimePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvLifeTimePrice == null) {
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

      id = R.id.tvPrivaciyPolicy;
      TextView tvPrivaciyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivaciyPolicy == null) {
        break missingId;
      }

      id = R.id.tvPro;
      TextView tvPro = ViewBindings.findChildViewById(rootView, id);
      if (tvPro == null) {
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

      id = R.id.tvYearlyPrice;
      TextView tvYearlyPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvYearlyPrice == null) {
        break missingId;
      }

      // Reached only when every lookup above found its view. The argument order must match the
      // constructor's parameters exactly.
      return new ActivityPremiumSeventeenBinding((ScrollView) rootView, btnPurchase, cardFreeTrial,
          cardLifeTimePlan, cardMonthlyPlan, constraintLayout4, freeTrialSwitch, guideline12,
          imageView8, ivBestValue, ivCheckBox, ivClose, ivCrown, layoutFeatures, main,
          radioSelectMonthly, radioWeeklySelected, shimmerBtn, textView5, tvEnableFreeTrial,
          tvGetPremium, tvLifeTimePrice, tvNoPaymentNow, tvPerMonthPrice, tvPrivaciyPolicy, tvPro,
          tvSubsDetails, tvTermsofUse, tvUnlockAll, tvYearlyPrice);
    }
    // Runs only after a break, with id set to the failing lookup. getResourceName turns it into
    // the package:type/entry form, ending in something like id/ivCrown, so the message names the
    // view rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is raised as an unchecked NullPointerException carrying that name. Callers of
    // bind or inflate get no partial binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
