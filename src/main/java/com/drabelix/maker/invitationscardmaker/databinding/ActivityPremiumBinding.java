/*
 * Binds the premium screen layout (R.layout.activity_premium) once and keeps each of its child
 * views in a final field, so callers can use the views without looking them up again. Both inflate
 * methods parse the layout and then hand the root to bind. bind looks up every required id in a
 * fixed order, stops at the first one that is absent and throws with that resource's name. Five
 * included rows are wrapped in their own ItemProBinding. The root must be a ConstraintLayout, and
 * it is exposed both through getRoot() and through the field main.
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
 * Instances exist only through bind, which sets every field before the constructor runs, so no
 * field of a constructed binding is ever null.
 */
public final class ActivityPremiumBinding implements ViewBinding {
  /**
   * The inflated layout root, returned by getRoot(); bind casts it to ConstraintLayout, so any
   * other root type fails there.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnBuy;

  @NonNull
  public final ImageView btnClosePro;

  /**
   * btnOfferLifetime, btnOfferMonthly and btnOfferYearly are separate cards, each matched by a
   * container, a title view and a price view further down. The binding only holds these references
   * and attaches no behaviour to them.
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
  public final ImageView imgPro;

  /**
   * Nested binding for an included row: the row's root is found here by id, and its inner views
   * are reached through this object rather than through this class.
   */
  @NonNull
  public final ItemProBinding layoutBgs;

  @NonNull
  public final ItemProBinding layoutNoAds;

  @NonNull
  public final ItemProBinding layoutRemoveWaterMark;

  @NonNull
  public final ItemProBinding layoutSaveHighQuality;

  @NonNull
  public final ItemProBinding layoutUnlockTemplates;

  /**
   * Refers to the same object as rootView, because bind assigns the cast root here without any
   * lookup; main and getRoot() therefore always return the identical view.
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
   * The parameter order must match the argument order in bind. Many parameters share the type
   * TextView or ConstraintLayout, so swapping two of them would compile and silently bind the
   * wrong view.
   */
  private ActivityPremiumBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton btnBuy,
      @NonNull ImageView btnClosePro, @NonNull MaterialCardView btnOfferLifetime,
      @NonNull MaterialCardView btnOfferMonthly, @NonNull MaterialCardView btnOfferYearly,
      @NonNull MaterialCardView cardPro, @NonNull ConstraintLayout constraintLayout4,
      @NonNull ConstraintLayout containerBottomText,
      @NonNull ConstraintLayout containerLifetimeOffer,
      @NonNull ConstraintLayout containerMonthlyOffer,
      @NonNull ConstraintLayout containerProFeatures, @NonNull ConstraintLayout containerProOffers,
      @NonNull ConstraintLayout containerYearlyOffer, @NonNull ImageView imgPro,
      @NonNull ItemProBinding layoutBgs, @NonNull ItemProBinding layoutNoAds,
      @NonNull ItemProBinding layoutRemoveWaterMark,
      @NonNull ItemProBinding layoutSaveHighQuality,
      @NonNull ItemProBinding layoutUnlockTemplates, @NonNull ConstraintLayout main,
      @NonNull TextView textView4, @NonNull TextView textView5, @NonNull ConstraintLayout topCard,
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
    this.imgPro = imgPro;
    this.layoutBgs = layoutBgs;
    this.layoutNoAds = layoutNoAds;
    this.layoutRemoveWaterMark = layoutRemoveWaterMark;
    this.layoutSaveHighQuality = layoutSaveHighQuality;
    this.layoutUnlockTemplates = layoutUnlockTemplates;
    this.main = main;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.topCard = topCard;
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
   * Satisfies ViewBinding by returning the stored root, already typed as ConstraintLayout, so
   * callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent and no attaching, the root gets no LayoutParams from a container; this
   * suits handing the root to an activity as its content view.
   */
  @NonNull
  public static ActivityPremiumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPremiumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false, even when attaching is requested, and the parent serves
    // only to build the root's LayoutParams. With false, LayoutInflater returns the inflated
    // layout root instead of the parent, and bind needs that root.
    View root = inflater.inflate(R.layout.activity_premium, parent, false);
    // Attaching is done by hand after inflation. Passing true with a null parent ends in a
    // NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the root of an inflated activity_premium layout. Every required view is
   * searched for before the binding is built, so a layout that lacks any of them fails at once
   * instead of failing later at first use.
   */
  @NonNull
  public static ActivityPremiumBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress; after a break it still names the view that was not
    // found, which the exception message reports.
    int id;
    // Labelled block: each failed lookup breaks out past the return statement to the throw below,
    // and only a run in which every lookup succeeds reaches the return inside the block.
    missingId: {
      id = R.id.btnBuy;
      // The generic result type is inferred from the variable, so a view that has this id but a
      // different class gives a ClassCastException rather than null.
      MaterialButton btnBuy = ViewBindings.findChildViewById(rootView, id);
      if (btnBuy == null) {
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

      id = R.id.imgPro;
      ImageView imgPro = ViewBindings.findChildViewById(rootView, id);
      if (imgPro == null) {
        break missingId;
      }

      id = R.id.layoutBgs;
      // Looked up as a plain View because ItemProBinding.bind takes over the row's root and
      // resolves the row's own children. That call can throw for its own missing views, even after
      // this lookup succeeds.
      View layoutBgs = ViewBindings.findChildViewById(rootView, id);
      if (layoutBgs == null) {
        break missingId;
      }
      ItemProBinding binding_layoutBgs = ItemProBinding.bind(layoutBgs);

      id = R.id.layoutNoAds;
      View layoutNoAds = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoAds == null) {
        break missingId;
      }
      ItemProBinding binding_layoutNoAds = ItemProBinding.bind(layoutNoAds);

      id = R.id.layoutRemoveWaterMark;
      View layoutRemoveWaterMark = ViewBindings.findChildViewById(rootView, id);
      if (layoutRemoveWaterMark == null) {
        break missingId;
      }
      ItemProBinding binding_layoutRemoveWaterMark = ItemProBinding.bind(layoutRemoveWaterMark);

      id = R.id.layoutSaveHighQuality;
      View layoutSaveHighQuality = ViewBindings.findChildViewById(rootView, id);
      if (layoutSaveHighQuality == null) {
        break missingId;
      }
      ItemProBinding binding_layoutSaveHighQuality = ItemProBinding.bind(layoutSaveHighQuality);

      id = R.id.layoutUnlockTemplates;
      View layoutUnlockTemplates = ViewBindings.findChildViewById(rootView, id);
      if (layoutUnlockTemplates == null) {
        break missingId;
      }
      ItemProBinding binding_layoutUnlockTemplates = ItemProBinding.bind(layoutUnlockTemplates);

      // No search is done for main: the root itself is cast, so a root that is not a
      // ConstraintLayout throws ClassCastException here, after all earlier lookups have passed.
      ConstraintLayout main = (ConstraintLayout) rootView;

      // textView4 and textView5 follow the same rule as every other lookup. A later lookup runs
      // only if all earlier ones found their view.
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

      id = R.id.topCard;
      ConstraintLayout topCard = ViewBindings.findChildViewById(rootView, id);
      if (topCard == null) {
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

      // rootView is cast a second time here for the private field, so rootView and main end up
      // holding the same reference.
      return new ActivityPremiumBinding((ConstraintLayout) rootView, btnBuy, btnClosePro,
          btnOfferLifetime, btnOfferMonthly, btnOfferYearly, cardPro, constraintLayout4,
          containerBottomText, containerLifetimeOffer, containerMonthlyOffer, containerProFeatures,
          containerProOffers, containerYearlyOffer, imgPro, binding_layoutBgs,
          binding_layoutNoAds, binding_layoutRemoveWaterMark, binding_layoutSaveHighQuality,
          binding_layoutUnlockTemplates, main, textView4, textView5, topCard, tvInvitation, tvMaker,
          tvNoComitment, tvPercent, tvPrceLifeTime, tvPrceMonthly, tvPrceYearly,
          tvPriceDailyFromMonth, tvPriceDailyFromYear, tvPrivaciyPolicy, tvSubsDetails,
          tvTermsofUse, tvTitleLifeTime, tvTitleMonthly, tvTitleYearly);
    }
    // Reached only after a break. getResourceName turns the numeric id into its resource name, for
    // example a string ending in "id/tvPercent" when tvPercent was the first view not found.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first absent view is reported; lookups after it never run, so several mismatches
    // between the layout and this binding come to light one at a time.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
