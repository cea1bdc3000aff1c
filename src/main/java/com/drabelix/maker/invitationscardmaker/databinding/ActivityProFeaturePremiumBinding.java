/*
 * Binds the views of the activity_pro_feature_premium layout to typed final fields, so callers
 * reach its buttons, offer cards, containers and text views without repeated lookups. Control runs
 * from inflate to bind to the private constructor. inflate builds the layout, optionally attaches
 * it to a parent, and hands the root to bind. bind looks up each required id under the root, wraps
 * five included layouts in ItemProBinding, and only then builds the instance. The first id not
 * found ends binding with a NullPointerException naming that id, so callers get either a fully
 * filled binding or an exception.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.drabelix.maker.invitationscardmaker.R;

public final class ActivityProFeaturePremiumBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; bind casts the passed view to
   * ConstraintLayout and stores that same object in main as well.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnBuy;

  @NonNull
  public final ImageView btnClosePro;

  @NonNull
  public final MaterialCardView btnOfferLifetime;

  @NonNull
  public final MaterialCardView btnOfferMonthly;

  @NonNull
  public final MaterialCardView btnOfferYearly;

  @NonNull
  public final ConstraintLayout constraintLayout4;

  @NonNull
  public final ConstraintLayout constraintLayout5;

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
  public final Guideline guideline11;

  /**
   * These five fields hold nested ItemProBinding objects rather than views: each wraps the view
   * found for an included layout's id, so that layout's children are reached through the nested
   * binding.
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

  @NonNull
  public final View leftLine;

  /**
   * Not found by id: bind assigns the root itself here, so main and getRoot() refer to the same
   * ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final NestedScrollView nestedScrollView2;

  @NonNull
  public final View rightLine;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final ConstraintLayout topCard;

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
   * Private so instances come only from bind, after every view has been found. It stores
   * references without checking them. Sixteen parameters are TextView and many are
   * ConstraintLayout, so swapping two of the same type still compiles but wires the wrong view to
   * a field; arguments must follow this exact order.
   */
  private ActivityProFeaturePremiumBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnBuy, @NonNull ImageView btnClosePro,
      @NonNull MaterialCardView btnOfferLifetime, @NonNull MaterialCardView btnOfferMonthly,
      @NonNull MaterialCardView btnOfferYearly, @NonNull ConstraintLayout constraintLayout4,
      @NonNull ConstraintLayout constraintLayout5, @NonNull ConstraintLayout containerBottomText,
      @NonNull ConstraintLayout containerLifetimeOffer,
      @NonNull ConstraintLayout containerMonthlyOffer,
      @NonNull ConstraintLayout containerProFeatures,
      @NonNull ConstraintLayout containerProOffers, @NonNull ConstraintLayout containerYearlyOffer,
      @NonNull Guideline guideline11, @NonNull ItemProBinding layoutBgs,
      @NonNull ItemProBinding layoutNoAds, @NonNull ItemProBinding layoutRemoveWaterMark,
      @NonNull ItemProBinding layoutSaveHighQuality,
      @NonNull ItemProBinding layoutUnlockTemplates, @NonNull View leftLine,
      @NonNull ConstraintLayout main, @NonNull NestedScrollView nestedScrollView2,
      @NonNull View rightLine, @NonNull TextView textView4, @NonNull TextView textView5,
      @NonNull ConstraintLayout topCard, @NonNull TextView tvMaker,
      @NonNull TextView tvNoComitment, @NonNull TextView tvPercent,
      @NonNull TextView tvPrceLifeTime, @NonNull TextView tvPrceMonthly,
      @NonNull TextView tvPrceYearly, @NonNull TextView tvPriceDailyFromMonth,
      @NonNull TextView tvPriceDailyFromYear, @NonNull TextView tvPrivaciyPolicy,
      @NonNull TextView tvSubsDetails, @NonNull TextView tvTermsofUse,
      @NonNull TextView tvTitleLifeTime, @NonNull TextView tvTitleMonthly,
      @NonNull TextView tvTitleYearly) {
    this.rootView = rootView;
    this.btnBuy = btnBuy;
    this.btnClosePro = btnClosePro;
    this.btnOfferLifetime = btnOfferLifetime;
    this.btnOfferMonthly = btnOfferMonthly;
    this.btnOfferYearly = btnOfferYearly;
    this.constraintLayout4 = constraintLayout4;
    this.constraintLayout5 = constraintLayout5;
    this.containerBottomText = containerBottomText;
    this.containerLifetimeOffer = containerLifetimeOffer;
    this.containerMonthlyOffer = containerMonthlyOffer;
    this.containerProFeatures = containerProFeatures;
    this.containerProOffers = containerProOffers;
    this.containerYearlyOffer = containerYearlyOffer;
    this.guideline11 = guideline11;
    this.layoutBgs = layoutBgs;
    this.layoutNoAds = layoutNoAds;
    this.layoutRemoveWaterMark = layoutRemoveWaterMark;
    this.layoutSaveHighQuality = layoutSaveHighQuality;
    this.layoutUnlockTemplates = layoutUnlockTemplates;
    this.leftLine = leftLine;
    this.main = main;
    this.nestedScrollView2 = nestedScrollView2;
    this.rightLine = rightLine;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.topCard = topCard;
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
   * Returns the root stored at construction, the view to show, for example through setContentView.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent the inflater has no container to derive the root's layout params from, and
   * nothing is attached.
   */
  @NonNull
  public static ActivityProFeaturePremiumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent supplies layout params for the root even when it is not attached. When attachToParent
   * is true, parent must be non-null, or the addView call throws NullPointerException.
   */
  @NonNull
  public static ActivityProFeaturePremiumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the layout's own root rather than the
    // parent. If the parent were returned, bind would cast the parent to ConstraintLayout and
    // search the wrong tree. Attaching is therefore done separately below.
    View root = inflater.inflate(R.layout.activity_pro_feature_premium, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // When attachToParent is true, the root is already added to parent before bind runs, so an
    // exception from bind leaves that view attached.
    return bind(root);
  }

  /**
   * Also usable on a view inflated elsewhere. rootView must be a ConstraintLayout, because it is
   * cast below, and each id is searched for among the views under it.
   */
  @NonNull
  public static ActivityProFeaturePremiumBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its id for the error message.
    int id;
    // Each step sets id before its lookup, so the first failing step decides which id is reported.
    // For example, if both btnBuy and tvTitleYearly are absent, only btnBuy is named. The return
    // at the end of the block is reached only when every lookup succeeds.
    missingId: {
      id = R.id.btnBuy;
      // findChildViewById returns an unchecked generic result. If the view under this id is not a
      // MaterialButton, this assignment throws ClassCastException instead of taking the missing-id
      // path.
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

      id = R.id.constraintLayout4;
      ConstraintLayout constraintLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout4 == null) {
        break missingId;
      }

      id = R.id.constraintLayout5;
      ConstraintLayout constraintLayout5 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout5 == null) {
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

      id = R.id.guideline11;
      Guideline guideline11 = ViewBindings.findChildViewById(rootView, id);
      if (guideline11 == null) {
        break missingId;
      }

      // Included layouts are fetched as plain View, so any view class passes here. The found view
      // is then handed to ItemProBinding.bind to bind that layout's own children.
      id = R.id.layoutBgs;
      View layoutBgs = ViewBindings.findChildViewById(rootView, id);
      if (layoutBgs == null) {
        break missingId;
      }
      // The nested bind runs inside its own method, so any failure there cannot reach this block's
      // break; it surfaces from that call instead. id still holds R.id.layoutBgs at this point.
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

      id = R.id.leftLine;
      View leftLine = ViewBindings.findChildViewById(rootView, id);
      if (leftLine == null) {
        break missingId;
      }

      // No lookup and no change to id. If rootView is not a ConstraintLayout, this cast throws
      // ClassCastException rather than producing the missing-id message.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.nestedScrollView2;
      NestedScrollView nestedScrollView2 = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView2 == null) {
        break missingId;
      }

      id = R.id.rightLine;
      View rightLine = ViewBindings.findChildViewById(rootView, id);
      if (rightLine == null) {
        break missingId;
      }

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

      // Field and id names are used exactly as they appear in the layout, so renaming one here
      // alone breaks the R.id reference.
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

      // Reached only after all lookups succeed. The root is cast again, yielding the same object
      // already held in main.
      return new ActivityProFeaturePremiumBinding((ConstraintLayout) rootView, btnBuy, btnClosePro,
          btnOfferLifetime, btnOfferMonthly, btnOfferYearly, constraintLayout4, constraintLayout5,
          containerBottomText, containerLifetimeOffer, containerMonthlyOffer, containerProFeatures,
          containerProOffers, containerYearlyOffer, guideline11, binding_layoutBgs,
          binding_layoutNoAds, binding_layoutRemoveWaterMark, binding_layoutSaveHighQuality,
          binding_layoutUnlockTemplates, leftLine, main, nestedScrollView2, rightLine, textView4,
          textView5, topCard, tvMaker, tvNoComitment, tvPercent, tvPrceLifeTime, tvPrceMonthly,
          tvPrceYearly, tvPriceDailyFromMonth, tvPriceDailyFromYear, tvPrivaciyPolicy,
          tvSubsDetails, tvTermsofUse, tvTitleLifeTime, tvTitleMonthly, tvTitleYearly);
    }
    // Runs only after a break. getResourceName turns the int id into its full package:type/entry
    // name, so a missing btnBuy is reported with a name ending in id/btnBuy.
    String missingId = rootView.getResources().getResourceName(id);
    // Every field is @NonNull, so a missing view is thrown as an exception instead of being
    // returned as null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
