/*
 * Ties the views of the activity_premium_twelve layout to typed fields, so callers reach them
 * without repeated lookups. A caller either inflates the layout through one of the two inflate
 * methods or passes an existing root view to bind. Both paths end in bind, which resolves every
 * child id and then hands all views to the private constructor. The object only holds references:
 * each field is final and set once, and getRoot returns the same ConstraintLayout that bind
 * received. If any view is absent, bind throws and no object is built.
 */
package com.drabelix.maker.invitationscardmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.drabelix.maker.invitationscardmaker.R;

public final class ActivityPremiumTwelveBinding implements ViewBinding {
  /**
   * Root view given to bind, cast to ConstraintLayout; getRoot returns it, and main holds the same
   * object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bgShade;

  @NonNull
  public final ConstraintLayout bottomLayoutFeatures;

  @NonNull
  public final MaterialButton btnBuy;

  @NonNull
  public final ImageView btnClosePro;

  @NonNull
  public final ConstraintLayout constraintLayout4;

  @NonNull
  public final ConstraintLayout containerBottom;

  @NonNull
  public final ConstraintLayout containerBottomText;

  @NonNull
  public final ConstraintLayout containerMiddle;

  @NonNull
  public final ConstraintLayout containerTop;

  @NonNull
  public final ImageView ivSecurity;

  @NonNull
  public final LinearLayout layoutIcons;

  @NonNull
  public final LinearLayout layoutTextFirst;

  /**
   * Not looked up by id: bind fills it with the root view itself, so it is the same object as
   * rootView and getRoot().
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final NestedScrollView nestedScrollView2;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView tvAdsFree;

  @NonNull
  public final TextView tvFreeThenPerMonth;

  @NonNull
  public final TextView tvMaker3;

  @NonNull
  public final TextView tvNoComitment;

  /**
   * Typed as ImageView, so bind's lookup for this id casts to ImageView; a layout view of another
   * class fails in bind rather than here.
   */
  @NonNull
  public final ImageView tvPriceMonthly;

  @NonNull
  public final TextView tvPrivaciyPolicy;

  @NonNull
  public final TextView tvRemoveWatermark;

  @NonNull
  public final TextView tvSubsDetails;

  @NonNull
  public final TextView tvTermsofUse;

  @NonNull
  public final TextView tvUnlockTemplates;

  @NonNull
  public final TextView tvYouWillbeCharged;

  /**
   * Private, so bind is the only way to build an instance; each argument has already passed its
   * null check, and the constructor only stores it.
   */
  private ActivityPremiumTwelveBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView bgShade, @NonNull ConstraintLayout bottomLayoutFeatures,
      @NonNull MaterialButton btnBuy, @NonNull ImageView btnClosePro,
      @NonNull ConstraintLayout constraintLayout4, @NonNull ConstraintLayout containerBottom,
      @NonNull ConstraintLayout containerBottomText, @NonNull ConstraintLayout containerMiddle,
      @NonNull ConstraintLayout containerTop, @NonNull ImageView ivSecurity,
      @NonNull LinearLayout layoutIcons, @NonNull LinearLayout layoutTextFirst,
      @NonNull ConstraintLayout main, @NonNull NestedScrollView nestedScrollView2,
      @NonNull TextView textView4, @NonNull TextView textView5, @NonNull TextView tvAdsFree,
      @NonNull TextView tvFreeThenPerMonth, @NonNull TextView tvMaker3,
      @NonNull TextView tvNoComitment, @NonNull ImageView tvPriceMonthly,
      @NonNull TextView tvPrivaciyPolicy, @NonNull TextView tvRemoveWatermark,
      @NonNull TextView tvSubsDetails, @NonNull TextView tvTermsofUse,
      @NonNull TextView tvUnlockTemplates, @NonNull TextView tvYouWillbeCharged) {
    this.rootView = rootView;
    this.bgShade = bgShade;
    this.bottomLayoutFeatures = bottomLayoutFeatures;
    this.btnBuy = btnBuy;
    this.btnClosePro = btnClosePro;
    this.constraintLayout4 = constraintLayout4;
    this.containerBottom = containerBottom;
    this.containerBottomText = containerBottomText;
    this.containerMiddle = containerMiddle;
    this.containerTop = containerTop;
    this.ivSecurity = ivSecurity;
    this.layoutIcons = layoutIcons;
    this.layoutTextFirst = layoutTextFirst;
    this.main = main;
    this.nestedScrollView2 = nestedScrollView2;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.tvAdsFree = tvAdsFree;
    this.tvFreeThenPerMonth = tvFreeThenPerMonth;
    this.tvMaker3 = tvMaker3;
    this.tvNoComitment = tvNoComitment;
    this.tvPriceMonthly = tvPriceMonthly;
    this.tvPrivaciyPolicy = tvPrivaciyPolicy;
    this.tvRemoveWatermark = tvRemoveWatermark;
    this.tvSubsDetails = tvSubsDetails;
    this.tvTermsofUse = tvTermsofUse;
    this.tvUnlockTemplates = tvUnlockTemplates;
    this.tvYouWillbeCharged = tvYouWillbeCharged;
  }

  /**
   * Returns the view bind was given; when built through inflate, that is the inflated layout's top
   * view.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is attached nowhere and gets no layout parameters from a
   * container; the caller must place getRoot() itself.
   */
  @NonNull
  public static ActivityPremiumTwelveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPremiumTwelveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, because with true inflate would return the parent
    // instead of the layout's own root, which bind needs; a given parent still supplies layout
    // parameters.
    View root = inflater.inflate(R.layout.activity_premium_twelve, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException; with false, a null parent is accepted.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a required view is missing, the root is already inside
    // parent when the exception is thrown.
    return bind(root);
  }

  /**
   * Needs a root that is a ConstraintLayout containing every id below; a root of another type
   * fails with ClassCastException at the cast to main, but only after the twelve lookups before it
   * have passed.
   */
  @NonNull
  public static ActivityPremiumTwelveBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is declared before the labeled block, so after a break it still holds the id whose lookup
    // failed. Each check sets id first and then searches; the first null leaves the block at once,
    // and later ids are never searched. Example: if bg_shade and bottomLayoutFeatures are found
    // but btnBuy is not, id equals R.id.btnBuy when the block exits, and only that name is
    // reported.
    missingId: {
      id = R.id.bg_shade;
      // findChildViewById takes its return type from the variable, so a view of the wrong class
      // under this id raises ClassCastException here rather than producing null.
      ImageView bgShade = ViewBindings.findChildViewById(rootView, id);
      if (bgShade == null) {
        break missingId;
      }

      id = R.id.bottomLayoutFeatures;
      ConstraintLayout bottomLayoutFeatures = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayoutFeatures == null) {
        break missingId;
      }

      id = R.id.btnBuy;
      MaterialButton btnBuy = ViewBindings.findChildViewById(rootView, id);
      if (btnBuy == null) {
        break missingId;
      }

      id = R.id.btnClosePro;
      ImageView btnClosePro = ViewBindings.findChildViewById(rootView, id);
      if (btnClosePro == null) {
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

      id = R.id.containerMiddle;
      ConstraintLayout containerMiddle = ViewBindings.findChildViewById(rootView, id);
      if (containerMiddle == null) {
        break missingId;
      }

      id = R.id.containerTop;
      ConstraintLayout containerTop = ViewBindings.findChildViewById(rootView, id);
      if (containerTop == null) {
        break missingId;
      }

      id = R.id.ivSecurity;
      ImageView ivSecurity = ViewBindings.findChildViewById(rootView, id);
      if (ivSecurity == null) {
        break missingId;
      }

      id = R.id.layoutIcons;
      LinearLayout layoutIcons = ViewBindings.findChildViewById(rootView, id);
      if (layoutIcons == null) {
        break missingId;
      }

      id = R.id.layoutTextFirst;
      LinearLayout layoutTextFirst = ViewBindings.findChildViewById(rootView, id);
      if (layoutTextFirst == null) {
        break missingId;
      }

      // The root itself serves as main, so no lookup or null check is needed; this cast is the
      // point where a non-ConstraintLayout root fails.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.nestedScrollView2;
      NestedScrollView nestedScrollView2 = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView2 == null) {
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

      id = R.id.tvAdsFree;
      TextView tvAdsFree = ViewBindings.findChildViewById(rootView, id);
      if (tvAdsFree == null) {
        break missingId;
      }

      id = R.id.tvFreeThenPerMonth;
      TextView tvFreeThenPerMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvFreeThenPerMonth == null) {
        break missingId;
      }

      id = R.id.tvMaker3;
      TextView tvMaker3 = ViewBindings.findChildViewById(rootView, id);
      if (tvMaker3 == null) {
        break missingId;
      }

      id = R.id.tvNoComitment;
      TextView tvNoComitment = ViewBindings.findChildViewById(rootView, id);
      if (tvNoComitment == null) {
        break missingId;
      }

      id = R.id.tvPriceMonthly;
      ImageView tvPriceMonthly = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceMonthly == null) {
        break missingId;
      }

      id = R.id.tvPrivaciyPolicy;
      TextView tvPrivaciyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivaciyPolicy == null) {
        break missingId;
      }

      id = R.id.tvRemoveWatermark;
      TextView tvRemoveWatermark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemoveWatermark == null) {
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

      id = R.id.tvUnlockTemplates;
      TextView tvUnlockTemplates = ViewBindings.findChildViewById(rootView, id);
      if (tvUnlockTemplates == null) {
        break missingId;
      }

      id = R.id.tvYouWillbeCharged;
      TextView tvYouWillbeCharged = ViewBindings.findChildViewById(rootView, id);
      if (tvYouWillbeCharged == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; this second cast of rootView cannot fail,
      // because the same cast already succeeded for main.
      return new ActivityPremiumTwelveBinding((ConstraintLayout) rootView, bgShade,
          bottomLayoutFeatures, btnBuy, btnClosePro, constraintLayout4, containerBottom,
          containerBottomText, containerMiddle, containerTop, ivSecurity, layoutIcons,
          layoutTextFirst, main, nestedScrollView2, textView4, textView5, tvAdsFree,
          tvFreeThenPerMonth, tvMaker3, tvNoComitment, tvPriceMonthly, tvPrivaciyPolicy,
          tvRemoveWatermark, tvSubsDetails, tvTermsofUse, tvUnlockTemplates, tvYouWillbeCharged);
    }
    // getResourceName turns the numeric id into its full resource name, of the form
    // package:id/name, so the message names the view instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means a caller never receives a binding with an absent
    // view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
