/*
 * Binds the activity_premium_nine layout to typed fields for its weekly and monthly plan cards,
 * price and plan labels, three feature rows with their tick images, close button and policy links.
 * Both inflate overloads produce the view tree and pass its root to bind. bind checks each
 * required child in a fixed order, stops at the first absent one with an error naming it, and
 * otherwise builds the binding through the private constructor. The root must be a ScrollView, and
 * getRoot and the main field return that same object.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.drabelix.maker.invitationscardmaker.R;

/**
 * Every field is final and assigned once, so a binding cannot be repointed to another tree after
 * bind returns.
 */
public final class ActivityPremiumNineBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final MaterialCardView cardMonthlyPlan;

  @NonNull
  public final MaterialCardView cardWeeklyPlan;

  @NonNull
  public final ConstraintLayout constraintLayout4;

  @NonNull
  public final ImageView imgProTick;

  @NonNull
  public final ImageView imgProTickThree;

  @NonNull
  public final ImageView imgProTickTwo;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivIcon;

  /**
   * Refers to the root view itself, the same object getRoot returns, so it never needs a lookup.
   */
  @NonNull
  public final ScrollView main;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView tvGetUnlimitedAccess;

  @NonNull
  public final TextView tvMonthly;

  @NonNull
  public final TextView tvPlanDescription;

  /**
   * Declared as a LinearLayout, not a TextView, so TextView methods such as setText are not
   * available on it.
   */
  @NonNull
  public final LinearLayout tvPremium;

  @NonNull
  public final TextView tvPriceMonthly;

  @NonNull
  public final TextView tvPriceWeekly;

  @NonNull
  public final TextView tvPrivaciyPolicy;

  @NonNull
  public final TextView tvProFeature;

  @NonNull
  public final TextView tvProFeatureThree;

  @NonNull
  public final TextView tvProFeatureTwo;

  @NonNull
  public final TextView tvSubsDetails;

  @NonNull
  public final TextView tvTermsofUse;

  @NonNull
  public final TextView tvWeekly;

  /**
   * Only bind calls this, and only once all lookups have returned non-null views.
   */
  private ActivityPremiumNineBinding(@NonNull ScrollView rootView,
      @NonNull MaterialCardView cardMonthlyPlan, @NonNull MaterialCardView cardWeeklyPlan,
      @NonNull ConstraintLayout constraintLayout4, @NonNull ImageView imgProTick,
      @NonNull ImageView imgProTickThree, @NonNull ImageView imgProTickTwo,
      @NonNull ImageView ivClose, @NonNull ImageView ivIcon, @NonNull ScrollView main,
      @NonNull TextView textView5, @NonNull TextView tvGetUnlimitedAccess,
      @NonNull TextView tvMonthly, @NonNull TextView tvPlanDescription,
      @NonNull LinearLayout tvPremium, @NonNull TextView tvPriceMonthly,
      @NonNull TextView tvPriceWeekly, @NonNull TextView tvPrivaciyPolicy,
      @NonNull TextView tvProFeature, @NonNull TextView tvProFeatureThree,
      @NonNull TextView tvProFeatureTwo, @NonNull TextView tvSubsDetails,
      @NonNull TextView tvTermsofUse, @NonNull TextView tvWeekly) {
    this.rootView = rootView;
    this.cardMonthlyPlan = cardMonthlyPlan;
    this.cardWeeklyPlan = cardWeeklyPlan;
    this.constraintLayout4 = constraintLayout4;
    this.imgProTick = imgProTick;
    this.imgProTickThree = imgProTickThree;
    this.imgProTickTwo = imgProTickTwo;
    this.ivClose = ivClose;
    this.ivIcon = ivIcon;
    this.main = main;
    this.textView5 = textView5;
    this.tvGetUnlimitedAccess = tvGetUnlimitedAccess;
    this.tvMonthly = tvMonthly;
    this.tvPlanDescription = tvPlanDescription;
    this.tvPremium = tvPremium;
    this.tvPriceMonthly = tvPriceMonthly;
    this.tvPriceWeekly = tvPriceWeekly;
    this.tvPrivaciyPolicy = tvPrivaciyPolicy;
    this.tvProFeature = tvProFeature;
    this.tvProFeatureThree = tvProFeatureThree;
    this.tvProFeatureTwo = tvProFeatureTwo;
    this.tvSubsDetails = tvSubsDetails;
    this.tvTermsofUse = tvTermsofUse;
    this.tvWeekly = tvWeekly;
  }

  /**
   * Returns the ScrollView root for the caller to show or attach. The binding adds it nowhere
   * unless inflate was asked to attach.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attachment, so layout attributes on the root get
   * no parent to interpret them.
   */
  @NonNull
  public static ActivityPremiumNineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, because addView is then called on it.
   */
  @NonNull
  public static ActivityPremiumNineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given only so the root gets layout parameters of the right type. Attachment stays
    // false here and is done below, so the same path works with or without a parent.
    View root = inflater.inflate(R.layout.activity_premium_nine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Can also bind a tree inflated by other means, as long as its root is a ScrollView and every
   * listed id appears below that root.
   */
  @NonNull
  public static ActivityPremiumNineBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported by its id.
    int id;
    // A break leaves this block, skips the return and lands on the error path. The last id
    // assigned before the failed check is the one the message reports.
    missingId: {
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

      id = R.id.imgProTick;
      ImageView imgProTick = ViewBindings.findChildViewById(rootView, id);
      if (imgProTick == null) {
        break missingId;
      }

      id = R.id.imgProTickThree;
      ImageView imgProTickThree = ViewBindings.findChildViewById(rootView, id);
      if (imgProTickThree == null) {
        break missingId;
      }

      id = R.id.imgProTickTwo;
      ImageView imgProTickTwo = ViewBindings.findChildViewById(rootView, id);
      if (imgProTickTwo == null) {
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

      // The cast sits between lookups, so a root of another type fails with ClassCastException
      // only after the first eight children were found.
      ScrollView main = (ScrollView) rootView;

      id = R.id.textView5;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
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

      id = R.id.tvPlanDescription;
      TextView tvPlanDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanDescription == null) {
        break missingId;
      }

      id = R.id.tvPremium;
      LinearLayout tvPremium = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.tvPrivaciyPolicy;
      TextView tvPrivaciyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivaciyPolicy == null) {
        break missingId;
      }

      id = R.id.tvProFeature;
      TextView tvProFeature = ViewBindings.findChildViewById(rootView, id);
      if (tvProFeature == null) {
        break missingId;
      }

      id = R.id.tvProFeatureThree;
      TextView tvProFeatureThree = ViewBindings.findChildViewById(rootView, id);
      if (tvProFeatureThree == null) {
        break missingId;
      }

      id = R.id.tvProFeatureTwo;
      TextView tvProFeatureTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvProFeatureTwo == null) {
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

      // Arguments follow the constructor's parameter order. Many neighbours are TextViews, so a
      // swapped pair would compile and bind the wrong labels.
      return new ActivityPremiumNineBinding((ScrollView) rootView, cardMonthlyPlan, cardWeeklyPlan,
          constraintLayout4, imgProTick, imgProTickThree, imgProTickTwo, ivClose, ivIcon, main,
          textView5, tvGetUnlimitedAccess, tvMonthly, tvPlanDescription, tvPremium, tvPriceMonthly,
          tvPriceWeekly, tvPrivaciyPolicy, tvProFeature, tvProFeatureThree, tvProFeatureTwo,
          tvSubsDetails, tvTermsofUse, tvWeekly);
    }
    // For example, if tvPriceWeekly is absent, id still holds R.id.tvPriceWeekly, and
    // getResourceName gives its full package:id/tvPriceWeekly name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning a partial binding, so every field read after a successful bind
    // is non-null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
