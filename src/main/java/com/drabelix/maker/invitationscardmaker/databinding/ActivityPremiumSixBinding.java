/*
 * Binds the views of the activity_premium_six layout to typed final fields so callers can reach
 * them without repeated lookups. Callers get an instance from inflate, which builds the layout
 * from a LayoutInflater and hands its root to bind. They can also call bind directly on a root
 * that is already inflated. bind looks up each required child by id in a fixed order; at the first
 * one that is absent it throws a NullPointerException naming that id, so a finished binding never
 * holds a null view. The private constructor only stores references, and the object has no other
 * state.
 */
package com.drabelix.maker.invitationscardmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.drabelix.maker.invitationscardmaker.R;

/**
 * Instances can only be made through bind, called directly or through inflate, because the
 * constructor is private; this keeps the non-null check for every field in one place.
 */
public final class ActivityPremiumSixBinding implements ViewBinding {
  /**
   * Same object as the public field main; kept private to back getRoot, which is what the
   * ViewBinding interface requires.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final AppCompatButton btnBuy;

  /**
   * The three offer cards and their containers are bound separately; the binding keeps no link
   * between a card and the texts inside it, so any selection state must be tracked by the caller.
   */
  @NonNull
  public final MaterialCardView btnOfferMonthly;

  @NonNull
  public final MaterialCardView btnOfferWeekly;

  @NonNull
  public final MaterialCardView btnOfferYearly;

  @NonNull
  public final ConstraintLayout constraintLayout4;

  @NonNull
  public final ConstraintLayout constraintTop;

  @NonNull
  public final ConstraintLayout containerBottomText;

  @NonNull
  public final ConstraintLayout containerMonthlyOffer;

  @NonNull
  public final ConstraintLayout containerProOffers;

  @NonNull
  public final ConstraintLayout containerWeeklyOffer;

  @NonNull
  public final ConstraintLayout containerYearlyOffer;

  /**
   * The layout root itself, obtained by cast rather than by lookup, so it is the same ScrollView
   * that getRoot returns.
   */
  @NonNull
  public final ScrollView main;

  /**
   * Only the view is bound; nothing here sets an adapter or layout manager, so the caller must
   * attach them before it can show items.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView tvContinueWithFreePlan;

  @NonNull
  public final TextView tvFreeTrial;

  @NonNull
  public final TextView tvInvitationMaker;

  @NonNull
  public final TextView tvNoComitment;

  @NonNull
  public final TextView tvPrceWeekly;

  @NonNull
  public final TextView tvPriceMonthly;

  @NonNull
  public final TextView tvPriceMonthlyPerWeek;

  @NonNull
  public final TextView tvPriceYearly;

  @NonNull
  public final TextView tvPriceYearlyPerWeek;

  @NonNull
  public final TextView tvPrivaciyPolicy;

  @NonNull
  public final TextView tvProText;

  @NonNull
  public final TextView tvRemoveAds;

  @NonNull
  public final TextView tvSubsDetails;

  @NonNull
  public final TextView tvTermsofUse;

  @NonNull
  public final TextView tvTitleMonthly;

  @NonNull
  public final TextView tvTitleWeekly;

  @NonNull
  public final TextView tvTitleYearly;

  /**
   * Takes the root plus one argument per field, in declaration order; bind has already checked
   * every argument for null, and it passes the root twice, once as rootView and once as main.
   */
  private ActivityPremiumSixBinding(@NonNull ScrollView rootView, @NonNull AppCompatButton btnBuy,
      @NonNull MaterialCardView btnOfferMonthly, @NonNull MaterialCardView btnOfferWeekly,
      @NonNull MaterialCardView btnOfferYearly, @NonNull ConstraintLayout constraintLayout4,
      @NonNull ConstraintLayout constraintTop, @NonNull ConstraintLayout containerBottomText,
      @NonNull ConstraintLayout containerMonthlyOffer,
      @NonNull ConstraintLayout containerProOffers,
      @NonNull ConstraintLayout containerWeeklyOffer,
      @NonNull ConstraintLayout containerYearlyOffer, @NonNull ScrollView main,
      @NonNull RecyclerView recyclerView, @NonNull TextView textView5,
      @NonNull TextView tvContinueWithFreePlan, @NonNull TextView tvFreeTrial,
      @NonNull TextView tvInvitationMaker, @NonNull TextView tvNoComitment,
      @NonNull TextView tvPrceWeekly, @NonNull TextView tvPriceMonthly,
      @NonNull TextView tvPriceMonthlyPerWeek, @NonNull TextView tvPriceYearly,
      @NonNull TextView tvPriceYearlyPerWeek, @NonNull TextView tvPrivaciyPolicy,
      @NonNull TextView tvProText, @NonNull TextView tvRemoveAds, @NonNull TextView tvSubsDetails,
      @NonNull TextView tvTermsofUse, @NonNull TextView tvTitleMonthly,
      @NonNull TextView tvTitleWeekly, @NonNull TextView tvTitleYearly) {
    // Plain assignments with no checks or copying; their order among themselves does not matter.
    this.rootView = rootView;
    this.btnBuy = btnBuy;
    this.btnOfferMonthly = btnOfferMonthly;
    this.btnOfferWeekly = btnOfferWeekly;
    this.btnOfferYearly = btnOfferYearly;
    this.constraintLayout4 = constraintLayout4;
    this.constraintTop = constraintTop;
    this.containerBottomText = containerBottomText;
    this.containerMonthlyOffer = containerMonthlyOffer;
    this.containerProOffers = containerProOffers;
    this.containerWeeklyOffer = containerWeeklyOffer;
    this.containerYearlyOffer = containerYearlyOffer;
    this.main = main;
    this.recyclerView = recyclerView;
    this.textView5 = textView5;
    this.tvContinueWithFreePlan = tvContinueWithFreePlan;
    this.tvFreeTrial = tvFreeTrial;
    this.tvInvitationMaker = tvInvitationMaker;
    this.tvNoComitment = tvNoComitment;
    this.tvPrceWeekly = tvPrceWeekly;
    this.tvPriceMonthly = tvPriceMonthly;
    this.tvPriceMonthlyPerWeek = tvPriceMonthlyPerWeek;
    this.tvPriceYearly = tvPriceYearly;
    this.tvPriceYearlyPerWeek = tvPriceYearlyPerWeek;
    this.tvPrivaciyPolicy = tvPrivaciyPolicy;
    this.tvProText = tvProText;
    this.tvRemoveAds = tvRemoveAds;
    this.tvSubsDetails = tvSubsDetails;
    this.tvTermsofUse = tvTermsofUse;
    this.tvTitleMonthly = tvTitleMonthly;
    this.tvTitleWeekly = tvTitleWeekly;
    this.tvTitleYearly = tvTitleYearly;
  }

  /**
   * Returns the ScrollView given to bind, ready to be used as an activity's content view.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout params from a container and is attached nowhere, which
   * suits an activity's whole content.
   */
  @NonNull
  public static ActivityPremiumSixBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it
   * directly.
   */
  @NonNull
  public static ActivityPremiumSixBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root; passing true would make inflate
    // return parent, and bind would then cast and search the wrong view. A non-null parent still
    // lets the root's layout params be built for that parent's type.
    View root = inflater.inflate(R.layout.activity_premium_six, parent, false);
    // Adding the root by hand gives the same final tree as inflating with attach set to true,
    // while keeping a reference to the root itself.
    if (attachToParent) {
      parent.addView(root);
    }
    // The new tree is checked at once, so a layout that lacks any required id fails here rather
    // than at a later use.
    return bind(root);
  }

  /**
   * rootView must be a ScrollView of this layout, or the casts below throw ClassCastException; the
   * method also accepts a root that is already on screen.
   */
  @NonNull
  public static ActivityPremiumSixBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // Labeled block used as a jump target: a successful pass returns from inside it, so the code
    // after the block runs only when some lookup returned null.
    missingId: {
      // id is set before each lookup so that after a break it still holds the id that failed; if
      // btnBuy and btnOfferMonthly were both absent, only btnBuy would be reported, since the
      // search stops at the first miss.
      id = R.id.btnBuy;
      AppCompatButton btnBuy = ViewBindings.findChildViewById(rootView, id);
      if (btnBuy == null) {
        break missingId;
      }

      id = R.id.btnOfferMonthly;
      MaterialCardView btnOfferMonthly = ViewBindings.findChildViewById(rootView, id);
      if (btnOfferMonthly == null) {
        break missingId;
      }

      id = R.id.btnOfferWeekly;
      MaterialCardView btnOfferWeekly = ViewBindings.findChildViewById(rootView, id);
      if (btnOfferWeekly == null) {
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

      id = R.id.constraintTop;
      ConstraintLayout constraintTop = ViewBindings.findChildViewById(rootView, id);
      if (constraintTop == null) {
        break missingId;
      }

      id = R.id.containerBottomText;
      ConstraintLayout containerBottomText = ViewBindings.findChildViewById(rootView, id);
      if (containerBottomText == null) {
        break missingId;
      }

      id = R.id.containerMonthlyOffer;
      ConstraintLayout containerMonthlyOffer = ViewBindings.findChildViewById(rootView, id);
      if (containerMonthlyOffer == null) {
        break missingId;
      }

      id = R.id.containerProOffers;
      ConstraintLayout containerProOffers = ViewBindings.findChildViewById(rootView, id);
      if (containerProOffers == null) {
        break missingId;
      }

      id = R.id.containerWeeklyOffer;
      ConstraintLayout containerWeeklyOffer = ViewBindings.findChildViewById(rootView, id);
      if (containerWeeklyOffer == null) {
        break missingId;
      }

      id = R.id.containerYearlyOffer;
      ConstraintLayout containerYearlyOffer = ViewBindings.findChildViewById(rootView, id);
      if (containerYearlyOffer == null) {
        break missingId;
      }

      // main is the root view itself, so it is taken by cast instead of searched for among the
      // children; a cast never yields null, so no check follows.
      ScrollView main = (ScrollView) rootView;

      // Lookups resume in field order; each result is cast to the declared widget type, so a view
      // with the right id but a different class throws ClassCastException instead of being bound.
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.tvContinueWithFreePlan;
      TextView tvContinueWithFreePlan = ViewBindings.findChildViewById(rootView, id);
      if (tvContinueWithFreePlan == null) {
        break missingId;
      }

      id = R.id.tvFreeTrial;
      TextView tvFreeTrial = ViewBindings.findChildViewById(rootView, id);
      if (tvFreeTrial == null) {
        break missingId;
      }

      id = R.id.tvInvitationMaker;
      TextView tvInvitationMaker = ViewBindings.findChildViewById(rootView, id);
      if (tvInvitationMaker == null) {
        break missingId;
      }

      id = R.id.tvNoComitment;
      TextView tvNoComitment = ViewBindings.findChildViewById(rootView, id);
      if (tvNoComitment == null) {
        break missingId;
      }

      id = R.id.tvPrceWeekly;
      TextView tvPrceWeekly = ViewBindings.findChildViewById(rootView, id);
      if (tvPrceWeekly == null) {
        break missingId;
      }

      id = R.id.tvPriceMonthly;
      TextView tvPriceMonthly = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceMonthly == null) {
        break missingId;
      }

      id = R.id.tvPriceMonthlyPerWeek;
      TextView tvPriceMonthlyPerWeek = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceMonthlyPerWeek == null) {
        break missingId;
      }

      id = R.id.tvPriceYearly;
      TextView tvPriceYearly = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceYearly == null) {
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

      id = R.id.tvProText;
      TextView tvProText = ViewBindings.findChildViewById(rootView, id);
      if (tvProText == null) {
        break missingId;
      }

      id = R.id.tvRemoveAds;
      TextView tvRemoveAds = ViewBindings.findChildViewById(rootView, id);
      if (tvRemoveAds == null) {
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

      id = R.id.tvTitleMonthly;
      TextView tvTitleMonthly = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleMonthly == null) {
        break missingId;
      }

      id = R.id.tvTitleWeekly;
      TextView tvTitleWeekly = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleWeekly == null) {
        break missingId;
      }

      id = R.id.tvTitleYearly;
      TextView tvTitleYearly = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleYearly == null) {
        break missingId;
      }

      // Reached only after every lookup succeeds, so every argument is non-null; rootView is cast
      // again because its parameter type is View.
      return new ActivityPremiumSixBinding((ScrollView) rootView, btnBuy, btnOfferMonthly,
          btnOfferWeekly, btnOfferYearly, constraintLayout4, constraintTop, containerBottomText,
          containerMonthlyOffer, containerProOffers, containerWeeklyOffer, containerYearlyOffer,
          main, recyclerView, textView5, tvContinueWithFreePlan, tvFreeTrial, tvInvitationMaker,
          tvNoComitment, tvPrceWeekly, tvPriceMonthly, tvPriceMonthlyPerWeek, tvPriceYearly,
          tvPriceYearlyPerWeek, tvPrivaciyPolicy, tvProText, tvRemoveAds, tvSubsDetails,
          tvTermsofUse, tvTitleMonthly, tvTitleWeekly, tvTitleYearly);
    }
    // getResourceName returns the full package:type/name form, for example
    // com.drabelix.maker.invitationscardmaker:id/btnBuy, so the message shows exactly which id was
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so callers of bind and inflate need no try block; the failure means the layout
    // file and this binding disagree on a required id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
