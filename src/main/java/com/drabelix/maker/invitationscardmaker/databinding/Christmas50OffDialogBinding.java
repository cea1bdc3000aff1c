/*
 * Holds typed references to the fourteen child views of the christmas_50_off_dialog layout and to
 * its ConstraintLayout root. Both inflate overloads build the view tree and hand it to bind. bind
 * resolves every child by id and only then calls the private constructor, so a binding exists only
 * when all fourteen views were found. Callers read the public final fields and getRoot, and
 * nothing is reassigned after construction.
 */
package com.drabelix.maker.invitationscardmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.drabelix.maker.invitationscardmaker.R;

public final class Christmas50OffDialogBinding implements ViewBinding {
  /**
   * Kept as ConstraintLayout so getRoot can return that type rather than a plain View. bind casts
   * the root to it, so a layout whose root is another type fails there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public view field is assigned once in the constructor. It is never null because bind will
   * not build the object when any lookup comes back empty.
   */
  @NonNull
  public final ProgressBar adProgress;

  @NonNull
  public final AppCompatButton btnGetOffer;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final MaterialCardView materialCardView4;

  @NonNull
  public final TextView tvAutoRenew;

  @NonNull
  public final TextView tvDiscountedPrice;

  @NonNull
  public final TextView tvExpire;

  @NonNull
  public final TextView tvFullPrice;

  @NonNull
  public final TextView tvGetPremium;

  @NonNull
  public final TextView tvJust;

  @NonNull
  public final TextView tvLimitedTime;

  @NonNull
  public final TextView tvOff;

  @NonNull
  public final TextView tvTermsofUse;

  @NonNull
  public final TextView tvUnlockAll;

  /**
   * Private, so bind is the only way to supply the views. The argument order here must match the
   * constructor call at the end of bind.
   */
  private Christmas50OffDialogBinding(@NonNull ConstraintLayout rootView, @NonNull ProgressBar adProgress,
      @NonNull AppCompatButton btnGetOffer, @NonNull ImageView ivClose,
      @NonNull MaterialCardView materialCardView4, @NonNull TextView tvAutoRenew,
      @NonNull TextView tvDiscountedPrice, @NonNull TextView tvExpire, @NonNull TextView tvFullPrice,
      @NonNull TextView tvGetPremium, @NonNull TextView tvJust, @NonNull TextView tvLimitedTime,
      @NonNull TextView tvOff, @NonNull TextView tvTermsofUse, @NonNull TextView tvUnlockAll) {
    this.rootView = rootView;
    this.adProgress = adProgress;
    this.btnGetOffer = btnGetOffer;
    this.ivClose = ivClose;
    this.materialCardView4 = materialCardView4;
    this.tvAutoRenew = tvAutoRenew;
    this.tvDiscountedPrice = tvDiscountedPrice;
    this.tvExpire = tvExpire;
    this.tvFullPrice = tvFullPrice;
    this.tvGetPremium = tvGetPremium;
    this.tvJust = tvJust;
    this.tvLimitedTime = tvLimitedTime;
    this.tvOff = tvOff;
    this.tvTermsofUse = tvTermsofUse;
    this.tvUnlockAll = tvUnlockAll;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout params are not resolved against any container
   * and the view is not attached anywhere.
   */
  @NonNull
  public static Christmas50OffDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Christmas50OffDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, so it returns the layout's own root rather than the
    // parent. That is the view bind needs. The parent only supplies layout params, and attaching
    // is done by the addView below.
    View root = inflater.inflate(R.layout.christmas_50_off_dialog, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Christmas50OffDialogBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, breaks out with its id set.
    int id;
    // Lookups run in field order. Any failure breaks out of this labeled block, skipping the
    // return, so only the first missing view is reported.
    missingId: {
      id = R.id.adProgress;
      ProgressBar adProgress = ViewBindings.findChildViewById(rootView, id);
      if (adProgress == null) {
        break missingId;
      }

      id = R.id.btnGetOffer;
      AppCompatButton btnGetOffer = ViewBindings.findChildViewById(rootView, id);
      if (btnGetOffer == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.materialCardView4;
      MaterialCardView materialCardView4 = ViewBindings.findChildViewById(rootView, id);
      if (materialCardView4 == null) {
        break missingId;
      }

      id = R.id.tvAutoRenew;
      TextView tvAutoRenew = ViewBindings.findChildViewById(rootView, id);
      if (tvAutoRenew == null) {
        break missingId;
      }

      id = R.id.tvDiscountedPrice;
      TextView tvDiscountedPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountedPrice == null) {
        break missingId;
      }

      id = R.id.tvExpire;
      TextView tvExpire = ViewBindings.findChildViewById(rootView, id);
      if (tvExpire == null) {
        break missingId;
      }

      id = R.id.tvFullPrice;
      TextView tvFullPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvFullPrice == null) {
        break missingId;
      }

      id = R.id.tvGetPremium;
      TextView tvGetPremium = ViewBindings.findChildViewById(rootView, id);
      if (tvGetPremium == null) {
        break missingId;
      }

      id = R.id.tvJust;
      TextView tvJust = ViewBindings.findChildViewById(rootView, id);
      if (tvJust == null) {
        break missingId;
      }

      id = R.id.tvLimitedTime;
      TextView tvLimitedTime = ViewBindings.findChildViewById(rootView, id);
      if (tvLimitedTime == null) {
        break missingId;
      }

      id = R.id.tvOff;
      TextView tvOff = ViewBindings.findChildViewById(rootView, id);
      if (tvOff == null) {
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

      return new Christmas50OffDialogBinding((ConstraintLayout) rootView, adProgress, btnGetOffer,
          ivClose, materialCardView4, tvAutoRenew, tvDiscountedPrice, tvExpire, tvFullPrice,
          tvGetPremium, tvJust, tvLimitedTime, tvOff, tvTermsofUse, tvUnlockAll);
    }
    // Reached only through a break, so id names the missing view. For example, if tvExpire is
    // absent, the first six lookups pass and the seventh breaks with id set to R.id.tvExpire.
    // getResourceName then returns a name of the form package:id/tvExpire for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is an unchecked NullPointerException, so callers of inflate and bind need no
    // throws clause.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
