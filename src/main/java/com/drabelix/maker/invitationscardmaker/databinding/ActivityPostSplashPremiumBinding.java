/*
 * Gives typed, non-null references to the views of the activity_post_splash_premium layout, so
 * callers need no findViewById calls or casts. Both inflate overloads end in bind, which looks up
 * each child view by ID in a fixed order and builds the binding through the private constructor
 * only when every lookup succeeds. The first missing ID stops the lookups and raises a
 * NullPointerException naming that ID's resource. The layout root must be a ConstraintLayout; it
 * is kept as rootView, returned by getRoot, and is also exposed as the public field main.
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

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.drabelix.maker.invitationscardmaker.R;

/**
 * Holds views only and no other state; every field is final and set once, so a new view tree needs
 * a new binding from inflate or bind.
 */
public final class ActivityPostSplashPremiumBinding implements ViewBinding {
  /**
   * Private so the root is reached through getRoot; it is the same object as main.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnBuy;

  @NonNull
  public final ImageView btnClosePro;

  /**
   * Each of the three offer cards is a separate MaterialCardView; all three must be present in the
   * layout, as bind requires every one.
   */
  @NonNull
  public final MaterialCardView btnOfferLifetime;

  @NonNull
  public final MaterialCardView btnOfferMonthly;

  @NonNull
  public final MaterialCardView btnOfferYearly;

  @NonNull
  public final MaterialCardView cardPro;

  @NonNull
  public final ConstraintLayout constraintLayout4;

  @NonNull
  public final ConstraintLayout containerBottomText;

  @NonNull
  public final ConstraintLayout containerLifetimeOffer;

  @NonNull
  public final ConstraintLayout containerMonthlyOffer;

  @NonNull
  public final ConstraintLayout containerProFeatures;

  @NonNull
  public final ConstraintLayout containerProOffers;

  @NonNull
  public final ConstraintLayout containerYearlyOffer;

  @NonNull
  public final LottieAnimationView logo;

  /**
   * Not found by ID: bind fills it by casting the root view itself, so it always equals rootView.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final ConstraintLayout topCard;

  @NonNull
  public final TextView tvContinueWithFreePlan;

  @NonNull
  public final TextView tvInvitation;

  @NonNull
  public final TextView tvMaker;

  @NonNull
  public final TextView tvNoComitment;

  @NonNull
  public final TextView tvPercent;

  @NonNull
  public final TextView tvPrceLifeTime;

  @NonNull
  public final TextView tvPrceMonthly;

  @NonNull
  public final TextView tvPrceYearly;

  @NonNull
  public final TextView tvPriceDailyFromMonth;

  @NonNull
  public final TextView tvPriceDailyFromYear;

  @NonNull
  public final TextView tvPrivaciyPolicy;

  @NonNull
  public final TextView tvSubsDetails;

  @NonNull
  public final TextView tvTermsofUse;

  @NonNull
  public final TextView tvTitleLifeTime;

  @NonNull
  public final TextView tvTitleMonthly;

  @NonNull
  public final TextView tvTitleYearly;

  /**
   * Private, so bind is the only way to build an instance; bind reaches this call only after every
   * lookup has returned non-null, which is what backs the NonNull marks on the fields.
   */
  private ActivityPostSplashPremiumBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnBuy, @NonNull ImageView btnClosePro,
      @NonNull MaterialCardView btnOfferLifetime, @NonNull MaterialCardView btnOfferMonthly,
      @NonNull MaterialCardView btnOfferYearly, @NonNull MaterialCardView cardPro,
      @NonNull ConstraintLayout constraintLayout4, @NonNull ConstraintLayout containerBottomText,
      @NonNull ConstraintLayout containerLifetimeOffer,
      @NonNull ConstraintLayout containerMonthlyOffer,
      @NonNull ConstraintLayout containerProFeatures, @NonNull ConstraintLayout containerProOffers,
      @NonNull ConstraintLayout containerYearlyOffer, @NonNull LottieAnimationView logo,
      @NonNull ConstraintLayout main, @NonNull TextView textView4, @NonNull TextView textView5,
      @NonNull ConstraintLayout topCard, @NonNull TextView tvContinueWithFreePlan,
      @NonNull TextView tvInvitation, @NonNull TextView tvMaker, @NonNull TextView tvNoComitment,
      @NonNull TextView tvPercent, @NonNull TextView tvPrceLifeTime,
      @NonNull TextView tvPrceMonthly, @NonNull TextView tvPrceYearly,
      @NonNull TextView tvPriceDailyFromMonth, @NonNull TextView tvPriceDailyFromYear,
      @NonNull TextView tvPrivaciyPolicy, @NonNull TextView tvSubsDetails,
      @NonNull TextView tvTermsofUse, @NonNull TextView tvTitleLifeTime,
      @NonNull TextView tvTitleMonthly, @NonNull TextView tvTitleYearly) {
    this.rootView = rootView;
    this.btnBuy = btnBuy;
    this.btnClosePro = btnClosePro;
    this.btnOfferLifetime = btnOfferLifetime;
    this.btnOfferMonthly = btnOfferMonthly;
    this.btnOfferYearly = btnOfferYearly;
    this.cardPro = cardPro;
    this.constraintLayout4 = constraintLayout4;
    this.containerBottomText = containerBottomText;
    this.containerLifetimeOffer = containerLifetimeOffer;
    this.containerMonthlyOffer = containerMonthlyOffer;
    this.containerProFeatures = containerProFeatures;
    this.containerProOffers = containerProOffers;
    this.containerYearlyOffer = containerYearlyOffer;
    this.logo = logo;
    this.main = main;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.topCard = topCard;
    this.tvContinueWithFreePlan = tvContinueWithFreePlan;
    this.tvInvitation = tvInvitation;
    this.tvMaker = tvMaker;
    this.tvNoComitment = tvNoComitment;
    this.tvPercent = tvPercent;
    this.tvPrceLifeTime = tvPrceLifeTime;
    this.tvPrceMonthly = tvPrceMonthly;
    this.tvPrceYearly = tvPrceYearly;
    this.tvPriceDailyFromMonth = tvPriceDailyFromMonth;
    this.tvPriceDailyFromYear = tvPriceDailyFromYear;
    this.tvPrivaciyPolicy = tvPrivaciyPolicy;
    this.tvSubsDetails = tvSubsDetails;
    this.tvTermsofUse = tvTermsofUse;
    this.tvTitleLifeTime = tvTitleLifeTime;
    this.tvTitleMonthly = tvTitleMonthly;
    this.tvTitleYearly = tvTitleYearly;
  }

  /**
   * Returns the top-level view of the inflated layout, the view that goes to setContentView or is
   * added to a container.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a parent and is not attached
   * anywhere.
   */
  @NonNull
  public static ActivityPostSplashPremiumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, since addView is called on it directly.
   */
  @NonNull
  public static ActivityPostSplashPremiumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attachToRoot so the call returns the layout's own root rather than the
    // parent; parent, when given, only supplies the root's layout params.
    View root = inflater.inflate(R.layout.activity_post_splash_premium, parent, false);
    if (attachToParent) {
      // Attaching by hand after inflation keeps root pointing at the layout root, which bind
      // needs.
      parent.addView(root);
    }
    // May throw if the inflated layout lacks any required view.
    return bind(root);
  }

  /**
   * Also works on a tree inflated elsewhere, as long as it holds every required ID and its root is
   * a ConstraintLayout; otherwise it throws instead of returning a partial binding.
   */
  @NonNull
  public static ActivityPostSplashPremiumBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the ID in id before the lookup, so on any break id names the view that was
    // not found. The success path returns from inside this block, so the code after it runs only
    // on failure.
    missingId: {
      id = R.id.btnBuy;
      // The result type is inferred from the variable, so a view of another class under this ID
      // fails at the assignment with a ClassCastException, not with the missing-view error.
      MaterialButton btnBuy = ViewBindings.findChildViewById(rootView, id);
      if (btnBuy == null) {
        // Lookups run in this fixed order and stop at the first null; if btnBuy and logo were both
        // missing, only btnBuy would be reported.
        break missingId;
      }

      id = R.id.btnClosePro;
      ImageView btnClosePro = ViewBindings.findChildViewById(rootView, id);
      if (btnClosePro == null) {
        break missingId;
      }

      id = R.id.btnOfferLifetime;
      MaterialCardView btnOfferLifetime = ViewBindings.findChildViewById(rootView, id);
      if (btnOfferLifetime == null) {
        break missingId;
      }

      id = R.id.btnOfferMonthly;
      MaterialCardView btnOfferMonthly = ViewBindings.findChildViewById(rootView, id);
      if (btnOfferMonthly == null) {
        break missingId;
      }

      id = R.id.btnOfferYearly;
      MaterialCardView btnOfferYearly = ViewBindings.findChildViewById(rootView, id);
      if (btnOfferYearly == null) {
        break missingId;
      }

      id = R.id.cardPro;
      MaterialCardView cardPro = ViewBindings.findChildViewById(rootView, id);
      if (cardPro == null) {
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

      id = R.id.containerLifetimeOffer;
      ConstraintLayout containerLifetimeOffer = ViewBindings.findChildViewById(rootView, id);
      if (containerLifetimeOffer == null) {
        break missingId;
      }

      id = R.id.containerMonthlyOffer;
      ConstraintLayout containerMonthlyOffer = ViewBindings.findChildViewById(rootView, id);
      if (containerMonthlyOffer == null) {
        break missingId;
      }

      id = R.id.containerProFeatures;
      ConstraintLayout containerProFeatures = ViewBindings.findChildViewById(rootView, id);
      if (containerProFeatures == null) {
        break missingId;
      }

      id = R.id.containerProOffers;
      ConstraintLayout containerProOffers = ViewBindings.findChildViewById(rootView, id);
      if (containerProOffers == null) {
        break missingId;
      }

      id = R.id.containerYearlyOffer;
      ConstraintLayout containerYearlyOffer = ViewBindings.findChildViewById(rootView, id);
      if (containerYearlyOffer == null) {
        break missingId;
      }

      id = R.id.logo;
      LottieAnimationView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      // Needs no lookup or null check; a root that is not a ConstraintLayout throws a
      // ClassCastException here.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      // Mixes lookups of containers and text views in one order; only the first failure is
      // reported.
      id = R.id.topCard;
      ConstraintLayout topCard = ViewBindings.findChildViewById(rootView, id);
      if (topCard == null) {
        break missingId;
      }

      id = R.id.tvContinueWithFreePlan;
      TextView tvContinueWithFreePlan = ViewBindings.findChildViewById(rootView, id);
      if (tvContinueWithFreePlan == null) {
        break missingId;
      }

      id = R.id.tvInvitation;
      TextView tvInvitation = ViewBindings.findChildViewById(rootView, id);
      if (tvInvitation == null) {
        break missingId;
      }

      id = R.id.tvMaker;
      TextView tvMaker = ViewBindings.findChildViewById(rootView, id);
      if (tvMaker == null) {
        break missingId;
      }

      id = R.id.tvNoComitment;
      TextView tvNoComitment = ViewBindings.findChildViewById(rootView, id);
      if (tvNoComitment == null) {
        break missingId;
      }

      id = R.id.tvPercent;
      TextView tvPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvPercent == null) {
        break missingId;
      }

      id = R.id.tvPrceLifeTime;
      TextView tvPrceLifeTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPrceLifeTime == null) {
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

      id = R.id.tvPriceDailyFromMonth;
      TextView tvPriceDailyFromMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceDailyFromMonth == null) {
        break missingId;
      }

      id = R.id.tvPriceDailyFromYear;
      TextView tvPriceDailyFromYear = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceDailyFromYear == null) {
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

      id = R.id.tvTitleLifeTime;
      TextView tvTitleLifeTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleLifeTime == null) {
        break missingId;
      }

      id = R.id.tvTitleMonthly;
      TextView tvTitleMonthly = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleMonthly == null) {
        break missingId;
      }

      id = R.id.tvTitleYearly;
      TextView tvTitleYearly = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleYearly == null) {
        break missingId;
      }

      // Reached only after all 33 lookups succeed; the root goes in twice, once as rootView and
      // once as main.
      return new ActivityPostSplashPremiumBinding((ConstraintLayout) rootView, btnBuy, btnClosePro,
          btnOfferLifetime, btnOfferMonthly, btnOfferYearly, cardPro, constraintLayout4,
          containerBottomText, containerLifetimeOffer, containerMonthlyOffer, containerProFeatures,
          containerProOffers, containerYearlyOffer, logo, main, textView4, textView5, topCard,
          tvContinueWithFreePlan, tvInvitation, tvMaker, tvNoComitment, tvPercent, tvPrceLifeTime,
          tvPrceMonthly, tvPrceYearly, tvPriceDailyFromMonth, tvPriceDailyFromYear,
          tvPrivaciyPolicy, tvSubsDetails, tvTermsofUse, tvTitleLifeTime, tvTitleMonthly,
          tvTitleYearly);
    }
    // getResourceName gives the full name in package:type/entry form, so a missing btnBuy reads
    // like "Missing required view with ID: <package>:id/btnBuy".
    String missingId = rootView.getResources().getResourceName(id);
    // Callers that bind a foreign or partial layout must expect this exception rather than a null
    // return.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
