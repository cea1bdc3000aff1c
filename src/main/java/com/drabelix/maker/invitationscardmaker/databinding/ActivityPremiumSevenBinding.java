/*
 * Binds the views of the activity_premium_seven layout to typed fields, so a screen can reach each
 * one without doing its own id lookups. Callers either inflate the layout through one of the two
 * inflate methods or pass an already inflated tree to bind, and both inflate paths end in bind.
 * bind looks up each required child by id and casts the root to ScrollView. It builds the binding
 * only when every lookup succeeds; otherwise it throws a NullPointerException naming the first id
 * that was not found. The root is held privately for getRoot and is also exposed as the public
 * field main.
 */
package com.drabelix.maker.invitationscardmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.drabelix.maker.invitationscardmaker.R;

/**
 * Instances come only from bind, because the constructor is private, and every reference is final,
 * so a binding always points at the tree it was built from.
 */
public final class ActivityPremiumSevenBinding implements ViewBinding {
  /**
   * Same object as main, since bind passes the cast root for both; kept private and handed out
   * through getRoot to meet the ViewBinding contract.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Each field marked NonNull holds in practice because bind stops before construction when any
   * lookup returns null.
   */
  @NonNull
  public final ImageView bgTop;

  @NonNull
  public final MaterialButton btnBuy;

  @NonNull
  public final ConstraintLayout cardMonthlyPlan;

  @NonNull
  public final MaterialCardView cardSwitch;

  @NonNull
  public final ConstraintLayout cardWeeklyPlan;

  @NonNull
  public final ConstraintLayout cardYearlyPlan;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final ConstraintLayout constraintLayout4;

  @NonNull
  public final ConstraintLayout containerBottomText;

  @NonNull
  public final Switch freeTrialSwitch;

  @NonNull
  public final LinearLayout linearLayout;

  /**
   * Not found by id like the other fields: bind fills it with the root itself, so main and
   * getRoot() return the same ScrollView.
   */
  @NonNull
  public final ScrollView main;

  @NonNull
  public final MaterialRadioButton monthlyPlan;

  @NonNull
  public final ImageView proBadge;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvFreeTrial;

  @NonNull
  public final TextView tvMonthly;

  @NonNull
  public final TextView tvNoComitment;

  @NonNull
  public final TextView tvPrceMonthly;

  @NonNull
  public final TextView tvPrceYearly;

  @NonNull
  public final TextView tvPriceMonthlyPerWeek;

  @NonNull
  public final TextView tvPriceWeekly;

  @NonNull
  public final TextView tvPriceYearlyPerWeek;

  @NonNull
  public final TextView tvPrivaciyPolicy;

  @NonNull
  public final TextView tvSubsDetails;

  @NonNull
  public final TextView tvTermsofUse;

  @NonNull
  public final TextView tvWeekly;

  @NonNull
  public final TextView tvYearly;

  @NonNull
  public final MaterialRadioButton weeklyPlan;

  @NonNull
  public final MaterialRadioButton yearlyPlan;

  /**
   * Every argument is positional and many share a type, so two swapped TextView arguments in bind
   * would still compile but attach a field to the wrong view; the order here must match the call
   * in bind.
   */
  private ActivityPremiumSevenBinding(@NonNull ScrollView rootView, @NonNull ImageView bgTop,
      @NonNull MaterialButton btnBuy, @NonNull ConstraintLayout cardMonthlyPlan,
      @NonNull MaterialCardView cardSwitch, @NonNull ConstraintLayout cardWeeklyPlan,
      @NonNull ConstraintLayout cardYearlyPlan, @NonNull ImageView closeButton,
      @NonNull ConstraintLayout constraintLayout4, @NonNull ConstraintLayout containerBottomText,
      @NonNull Switch freeTrialSwitch, @NonNull LinearLayout linearLayout, @NonNull ScrollView main,
      @NonNull MaterialRadioButton monthlyPlan, @NonNull ImageView proBadge,
      @NonNull RadioGroup radioGroup, @NonNull TextView textView5, @NonNull TextView title,
      @NonNull TextView tvFreeTrial, @NonNull TextView tvMonthly, @NonNull TextView tvNoComitment,
      @NonNull TextView tvPrceMonthly, @NonNull TextView tvPrceYearly,
      @NonNull TextView tvPriceMonthlyPerWeek, @NonNull TextView tvPriceWeekly,
      @NonNull TextView tvPriceYearlyPerWeek, @NonNull TextView tvPrivaciyPolicy,
      @NonNull TextView tvSubsDetails, @NonNull TextView tvTermsofUse, @NonNull TextView tvWeekly,
      @NonNull TextView tvYearly, @NonNull MaterialRadioButton weeklyPlan,
      @NonNull MaterialRadioButton yearlyPlan) {
    // Plain assignments with no checks; the non-null guarantee rests entirely on bind having
    // rejected missing views first.
    this.rootView = rootView;
    this.bgTop = bgTop;
    this.btnBuy = btnBuy;
    this.cardMonthlyPlan = cardMonthlyPlan;
    this.cardSwitch = cardSwitch;
    this.cardWeeklyPlan = cardWeeklyPlan;
    this.cardYearlyPlan = cardYearlyPlan;
    this.closeButton = closeButton;
    this.constraintLayout4 = constraintLayout4;
    this.containerBottomText = containerBottomText;
    this.freeTrialSwitch = freeTrialSwitch;
    this.linearLayout = linearLayout;
    this.main = main;
    this.monthlyPlan = monthlyPlan;
    this.proBadge = proBadge;
    this.radioGroup = radioGroup;
    this.textView5 = textView5;
    this.title = title;
    this.tvFreeTrial = tvFreeTrial;
    this.tvMonthly = tvMonthly;
    this.tvNoComitment = tvNoComitment;
    this.tvPrceMonthly = tvPrceMonthly;
    this.tvPrceYearly = tvPrceYearly;
    this.tvPriceMonthlyPerWeek = tvPriceMonthlyPerWeek;
    this.tvPriceWeekly = tvPriceWeekly;
    this.tvPriceYearlyPerWeek = tvPriceYearlyPerWeek;
    this.tvPrivaciyPolicy = tvPrivaciyPolicy;
    this.tvSubsDetails = tvSubsDetails;
    this.tvTermsofUse = tvTermsofUse;
    this.tvWeekly = tvWeekly;
    this.tvYearly = tvYearly;
    this.weeklyPlan = weeklyPlan;
    this.yearlyPlan = yearlyPlan;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attaching, so the root is created standalone and the
   * caller is expected to place it, for example with setContentView(binding.getRoot()).
   */
  @NonNull
  public static ActivityPremiumSevenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPremiumSevenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed to LayoutInflater so the parent only supplies layout params;
    // attaching is done separately below. When attachToParent is true, parent must be non-null or
    // addView throws.
    View root = inflater.inflate(R.layout.activity_premium_seven, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Attaching happens before bind, so if a required view is missing the exception is raised
    // after the root has already been added to the parent.
    return bind(root);
  }

  /**
   * The root must be a ScrollView, but that cast runs only after the first eleven lookups, bgTop
   * through linearLayout, succeed. A root of another type that also lacks bgTop therefore fails
   * with the missing-id exception, not a ClassCastException.
   */
  @NonNull
  public static ActivityPremiumSevenBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // The block ends in a return, so the code after it is reached only through a break, and at
    // that point id still holds the last id assigned, which is the one whose lookup failed.
    missingId: {
      id = R.id.bgTop;
      // findChildViewById is generic, so the result is cast to the declared type on assignment; a
      // view that exists but has another class throws ClassCastException here instead of reaching
      // the missing-id path.
      ImageView bgTop = ViewBindings.findChildViewById(rootView, id);
      if (bgTop == null) {
        break missingId;
      }

      id = R.id.btnBuy;
      MaterialButton btnBuy = ViewBindings.findChildViewById(rootView, id);
      if (btnBuy == null) {
        break missingId;
      }

      id = R.id.cardMonthlyPlan;
      ConstraintLayout cardMonthlyPlan = ViewBindings.findChildViewById(rootView, id);
      if (cardMonthlyPlan == null) {
        break missingId;
      }

      id = R.id.cardSwitch;
      MaterialCardView cardSwitch = ViewBindings.findChildViewById(rootView, id);
      if (cardSwitch == null) {
        break missingId;
      }

      id = R.id.cardWeeklyPlan;
      ConstraintLayout cardWeeklyPlan = ViewBindings.findChildViewById(rootView, id);
      if (cardWeeklyPlan == null) {
        break missingId;
      }

      id = R.id.cardYearlyPlan;
      ConstraintLayout cardYearlyPlan = ViewBindings.findChildViewById(rootView, id);
      if (cardYearlyPlan == null) {
        break missingId;
      }

      id = R.id.closeButton;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.constraintLayout4;
      ConstraintLayout constraintLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout4 == null) {
        break missingId;
      }

      id = R.id.containerBottomText;
      ConstraintLayout containerBottomText = ViewBindings.findChildViewById(rootView, id);
      if (containerBottomText == null) {
        break missingId;
      }

      id = R.id.freeTrialSwitch;
      Switch freeTrialSwitch = ViewBindings.findChildViewById(rootView, id);
      if (freeTrialSwitch == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      // id is not updated for this step because the root needs no lookup; a failed cast here
      // reports no resource name.
      ScrollView main = (ScrollView) rootView;

      // Lookups run in alphabetical order of field name, and that order decides what gets
      // reported: if both title and tvWeekly are absent, the message names title, because it is
      // checked first and the block is left at once.
      id = R.id.monthlyPlan;
      MaterialRadioButton monthlyPlan = ViewBindings.findChildViewById(rootView, id);
      if (monthlyPlan == null) {
        break missingId;
      }

      id = R.id.proBadge;
      ImageView proBadge = ViewBindings.findChildViewById(rootView, id);
      if (proBadge == null) {
        break missingId;
      }

      id = R.id.radioGroup;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tvFreeTrial;
      TextView tvFreeTrial = ViewBindings.findChildViewById(rootView, id);
      if (tvFreeTrial == null) {
        break missingId;
      }

      id = R.id.tvMonthly;
      TextView tvMonthly = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthly == null) {
        break missingId;
      }

      id = R.id.tvNoComitment;
      TextView tvNoComitment = ViewBindings.findChildViewById(rootView, id);
      if (tvNoComitment == null) {
        break missingId;
      }

      id = R.id.tvPrceMonthly;
      TextView tvPrceMonthly = ViewBindings.findChildViewById(rootView, id);
      if (tvPrceMonthly == null) {
        break missingId;
      }

      id = R.id.tvPrceYearly;
      TextView tvPrceYearly = ViewBindings.findChildViewById(rootView, id);
      if (tvPrceYearly == null) {
        break missingId;
      }

      id = R.id.tvPriceMonthlyPerWeek;
      TextView tvPriceMonthlyPerWeek = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceMonthlyPerWeek == null) {
        break missingId;
      }

      id = R.id.tvPriceWeekly;
      TextView tvPriceWeekly = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceWeekly == null) {
        break missingId;
      }

      id = R.id.tvPriceYearlyPerWeek;
      TextView tvPriceYearlyPerWeek = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceYearlyPerWeek == null) {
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

      id = R.id.tvWeekly;
      TextView tvWeekly = ViewBindings.findChildViewById(rootView, id);
      if (tvWeekly == null) {
        break missingId;
      }

      id = R.id.tvYearly;
      TextView tvYearly = ViewBindings.findChildViewById(rootView, id);
      if (tvYearly == null) {
        break missingId;
      }

      id = R.id.weeklyPlan;
      MaterialRadioButton weeklyPlan = ViewBindings.findChildViewById(rootView, id);
      if (weeklyPlan == null) {
        break missingId;
      }

      id = R.id.yearlyPlan;
      MaterialRadioButton yearlyPlan = ViewBindings.findChildViewById(rootView, id);
      if (yearlyPlan == null) {
        break missingId;
      }

      // The root is cast again for the private rootView field, which makes rootView and main the
      // same reference.
      return new ActivityPremiumSevenBinding((ScrollView) rootView, bgTop, btnBuy,
          cardMonthlyPlan, cardSwitch, cardWeeklyPlan, cardYearlyPlan, closeButton,
          constraintLayout4, containerBottomText, freeTrialSwitch, linearLayout, main, monthlyPlan,
          proBadge, radioGroup, textView5, title, tvFreeTrial, tvMonthly, tvNoComitment,
          tvPrceMonthly, tvPrceYearly, tvPriceMonthlyPerWeek, tvPriceWeekly, tvPriceYearlyPerWeek,
          tvPrivaciyPolicy, tvSubsDetails, tvTermsofUse, tvWeekly, tvYearly, weeklyPlan,
          yearlyPlan);
    }
    // getResourceName turns the numeric id back into its package:type/entry name, so the message
    // shows a readable id such as one ending in id/title rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here means a layout that lacks a required view is caught when binding, not later
    // when a caller first touches a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
