/*
 * Holds typed references to the views of the activity_premium_eight layout, whose root is a
 * ScrollView, so callers read fields instead of searching the tree themselves. Both inflate
 * overloads create the view tree from that layout and pass its root to bind. bind looks up
 * twenty-two child ids in a fixed order and either builds the binding or throws, naming the first
 * id it could not find. The root is kept twice: as the private rootView returned by getRoot, and
 * as the public main field. Once built, every field is final and non-null, so no later lookup or
 * null check is needed.
 */
package com.drabelix.maker.invitationscardmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.drabelix.maker.invitationscardmaker.R;

/**
 * Instances come only from bind, through the private constructor, so a binding never exists with
 * one of its views missing. Callers reach the root through getRoot and the children through the
 * public final fields.
 */
public final class ActivityPremiumEightBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and handed out by getRoot; bind stores this same
   * ScrollView object in main as well.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final MaterialCardView btnContinue;

  @NonNull
  public final MaterialCardView cardMonthlyPlan;

  @NonNull
  public final MaterialCardView cardWeeklyPlan;

  @NonNull
  public final ConstraintLayout constraintLayout4;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivIcon;

  /**
   * Not found by an id lookup: bind fills it by casting the root itself, so it always refers to
   * the same object as rootView.
   */
  @NonNull
  public final ScrollView main;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView tvContinue;

  @NonNull
  public final TextView tvGetUnlimitedAccess;

  @NonNull
  public final TextView tvMonthly;

  @NonNull
  public final TextView tvMonthlyFreeTrail;

  @NonNull
  public final TextView tvPlanDescription;

  @NonNull
  public final TextView tvPremium;

  @NonNull
  public final TextView tvPriceMonthly;

  @NonNull
  public final TextView tvPriceWeekly;

  @NonNull
  public final TextView tvPriceWeeklyPerWeek;

  @NonNull
  public final TextView tvPrivaciyPolicy;

  @NonNull
  public final TextView tvSubsDetails;

  @NonNull
  public final TextView tvTermsofUse;

  @NonNull
  public final TextView tvWeekly;

  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewLineMonthly;

  /**
   * Only stores the references it is given and checks nothing; the non-null promise of each field
   * rests on bind having tested every lookup before calling it.
   */
  private ActivityPremiumEightBinding(@NonNull ScrollView rootView,
      @NonNull MaterialCardView btnContinue, @NonNull MaterialCardView cardMonthlyPlan,
      @NonNull MaterialCardView cardWeeklyPlan, @NonNull ConstraintLayout constraintLayout4,
      @NonNull ImageView ivClose, @NonNull ImageView ivIcon, @NonNull ScrollView main,
      @NonNull TextView textView5, @NonNull TextView tvContinue,
      @NonNull TextView tvGetUnlimitedAccess, @NonNull TextView tvMonthly,
      @NonNull TextView tvMonthlyFreeTrail, @NonNull TextView tvPlanDescription,
      @NonNull TextView tvPremium, @NonNull TextView tvPriceMonthly, @NonNull TextView tvPriceWeekly,
      @NonNull TextView tvPriceWeeklyPerWeek, @NonNull TextView tvPrivaciyPolicy,
      @NonNull TextView tvSubsDetails, @NonNull TextView tvTermsofUse, @NonNull TextView tvWeekly,
      @NonNull View viewLine, @NonNull View viewLineMonthly) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.cardMonthlyPlan = cardMonthlyPlan;
    this.cardWeeklyPlan = cardWeeklyPlan;
    this.constraintLayout4 = constraintLayout4;
    this.ivClose = ivClose;
    this.ivIcon = ivIcon;
    this.main = main;
    this.textView5 = textView5;
    this.tvContinue = tvContinue;
    this.tvGetUnlimitedAccess = tvGetUnlimitedAccess;
    this.tvMonthly = tvMonthly;
    this.tvMonthlyFreeTrail = tvMonthlyFreeTrail;
    this.tvPlanDescription = tvPlanDescription;
    this.tvPremium = tvPremium;
    this.tvPriceMonthly = tvPriceMonthly;
    this.tvPriceWeekly = tvPriceWeekly;
    this.tvPriceWeeklyPerWeek = tvPriceWeeklyPerWeek;
    this.tvPrivaciyPolicy = tvPrivaciyPolicy;
    this.tvSubsDetails = tvSubsDetails;
    this.tvTermsofUse = tvTermsofUse;
    this.tvWeekly = tvWeekly;
    this.viewLine = viewLine;
    this.viewLineMonthly = viewLineMonthly;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root gets no layout params from a container and is left detached;
   * the caller has to attach getRoot() wherever it is shown.
   */
  @NonNull
  public static ActivityPremiumEightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPremiumEightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed to false even when attachToParent is true, so inflate returns the
    // layout root itself rather than the parent; parent only supplies the root's layout params
    // here.
    View root = inflater.inflate(R.layout.activity_premium_eight, parent, false);
    // Attaching is done by hand after inflation. parent must be non-null when attachToParent is
    // true, because addView is called on it directly and a null parent throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any already inflated tree whose root is a ScrollView containing all the ids below. A
   * lookup that returns null ends the method with the missing-id exception. A view found under an
   * id but of another class fails with ClassCastException at its assignment.
   */
  @NonNull
  public static ActivityPremiumEightBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any failed lookup leaves this labeled block with break, which skips the return. id still
    // holds the last id tried, which is the one that failed, and is read after the block.
    missingId: {
      id = R.id.btnContinue;
      // findChildViewById returns whatever type the assignment target asks for, so the cast is
      // unchecked; null means no descendant of rootView carries this id.
      MaterialCardView btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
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

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      // The root is cast, not searched for. If rootView is not a ScrollView this throws
      // ClassCastException rather than the missing-id exception, but only after the six lookups
      // above have passed.
      ScrollView main = (ScrollView) rootView;

      id = R.id.textView5;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.tvContinue;
      TextView tvContinue = ViewBindings.findChildViewById(rootView, id);
      if (tvContinue == null) {
        break missingId;
      }

      id = R.id.tvGetUnlimitedAccess;
      TextView tvGetUnlimitedAccess = ViewBindings.findChildViewById(rootView, id);
      if (tvGetUnlimitedAccess == null) {
        break missingId;
      }

      id = R.id.tvMonthly;
      TextView tvMonthly = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthly == null) {
        break missingId;
      }

      id = R.id.tvMonthlyFreeTrail;
      TextView tvMonthlyFreeTrail = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthlyFreeTrail == null) {
        break missingId;
      }

      id = R.id.tvPlanDescription;
      TextView tvPlanDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanDescription == null) {
        break missingId;
      }

      id = R.id.tvPremium;
      TextView tvPremium = ViewBindings.findChildViewById(rootView, id);
      if (tvPremium == null) {
        break missingId;
      }

      id = R.id.tvPriceMonthly;
      TextView tvPriceMonthly = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceMonthly == null) {
        break missingId;
      }

      id = R.id.tvPriceWeekly;
      TextView tvPriceWeekly = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceWeekly == null) {
        break missingId;
      }

      id = R.id.tvPriceWeeklyPerWeek;
      TextView tvPriceWeeklyPerWeek = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceWeeklyPerWeek == null) {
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

      id = R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.viewLineMonthly;
      View viewLineMonthly = ViewBindings.findChildViewById(rootView, id);
      if (viewLineMonthly == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded, so each argument is non-null; rootView and main
      // are passed as the same object.
      return new ActivityPremiumEightBinding((ScrollView) rootView, btnContinue, cardMonthlyPlan,
          cardWeeklyPlan, constraintLayout4, ivClose, ivIcon, main, textView5, tvContinue,
          tvGetUnlimitedAccess, tvMonthly, tvMonthlyFreeTrail, tvPlanDescription, tvPremium,
          tvPriceMonthly, tvPriceWeekly, tvPriceWeeklyPerWeek, tvPrivaciyPolicy, tvSubsDetails,
          tvTermsofUse, tvWeekly, viewLine, viewLineMonthly);
    }
    // Example: if ivClose is absent, the checks stop at that lookup with id equal to R.id.ivClose,
    // and getResourceName turns it into the full "<package>:id/ivClose" name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing in this class catches it, so it reaches whoever called inflate or bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
