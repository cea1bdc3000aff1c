/*
 * Binds the weekly_trial_dialog layout, a ConstraintLayout root holding two ImageViews, an
 * AppCompatButton, a LinearLayout and six TextViews, to public final fields. inflate creates the
 * tree and, on request, adds it to a parent; bind then finds all ten children by id in a fixed
 * order. A complete binding is returned only when every lookup succeeds. Otherwise a
 * NullPointerException names the first id that was not found, so the fields are never null.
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
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drabelix.maker.invitationscardmaker.R;

public final class WeeklyTrialDialogBinding implements ViewBinding {
  /**
   * getRoot returns this as a ConstraintLayout, so callers can use it as that type with no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final AppCompatButton btnGetDiscount;

  @NonNull
  public final ImageView ivPremiumIcon;

  @NonNull
  public final LinearLayout layoutPricing;

  @NonNull
  public final TextView tvFreePrice;

  @NonNull
  public final TextView tvPerMonth;

  @NonNull
  public final TextView tvStrikedPrice;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTrialDesc;

  /**
   * Private, so instances exist only through bind, after all ten views have been checked for null.
   */
  private WeeklyTrialDialogBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnClose,
      @NonNull AppCompatButton btnGetDiscount, @NonNull ImageView ivPremiumIcon,
      @NonNull LinearLayout layoutPricing, @NonNull TextView tvFreePrice,
      @NonNull TextView tvPerMonth, @NonNull TextView tvStrikedPrice, @NonNull TextView tvSubtitle,
      @NonNull TextView tvTitle, @NonNull TextView tvTrialDesc) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnGetDiscount = btnGetDiscount;
    this.ivPremiumIcon = ivPremiumIcon;
    this.layoutPricing = layoutPricing;
    this.tvFreePrice = tvFreePrice;
    this.tvPerMonth = tvPerMonth;
    this.tvStrikedPrice = tvStrikedPrice;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
    this.tvTrialDesc = tvTrialDesc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WeeklyTrialDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root comes back detached and the caller decides where
    // it goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WeeklyTrialDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The three-argument inflate with false uses parent only for layout params; the root is
    // attached by the addView below, if at all.
    View root = inflater.inflate(R.layout.weekly_trial_dialog, parent, false);
    // If attachToParent is true, parent must not be null, because addView is called on it without
    // a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WeeklyTrialDialogBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run btnClose, btnGetDiscount, ivPremiumIcon, layoutPricing, tvFreePrice,
    // tvPerMonth, tvStrikedPrice, tvSubtitle, tvTitle, tvTrialDesc. The id is assigned before each
    // search, so if, say, tvPerMonth and tvTrialDesc are both missing, the break happens at the
    // sixth check and only tvPerMonth is reported.
    missingId: {
      id = R.id.btnClose;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnGetDiscount;
      // The generic lookup is cast to AppCompatButton here; a view of another class under this id
      // throws ClassCastException rather than taking the missing-view path.
      AppCompatButton btnGetDiscount = ViewBindings.findChildViewById(rootView, id);
      if (btnGetDiscount == null) {
        break missingId;
      }

      id = R.id.ivPremiumIcon;
      ImageView ivPremiumIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivPremiumIcon == null) {
        break missingId;
      }

      id = R.id.layoutPricing;
      // The same implicit cast applies to every lookup: layoutPricing must be a LinearLayout, and
      // the text fields must be TextViews or subclasses.
      LinearLayout layoutPricing = ViewBindings.findChildViewById(rootView, id);
      if (layoutPricing == null) {
        break missingId;
      }

      id = R.id.tvFreePrice;
      TextView tvFreePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvFreePrice == null) {
        break missingId;
      }

      id = R.id.tvPerMonth;
      TextView tvPerMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvPerMonth == null) {
        break missingId;
      }

      id = R.id.tvStrikedPrice;
      TextView tvStrikedPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvStrikedPrice == null) {
        break missingId;
      }

      id = R.id.tvSubtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTrialDesc;
      TextView tvTrialDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvTrialDesc == null) {
        break missingId;
      }

      // The root itself is cast to ConstraintLayout, so bind only accepts a view of that type as
      // its root.
      return new WeeklyTrialDialogBinding((ConstraintLayout) rootView, btnClose, btnGetDiscount,
          ivPremiumIcon, layoutPricing, tvFreePrice, tvPerMonth, tvStrikedPrice, tvSubtitle,
          tvTitle, tvTrialDesc);
    }
    // Runs only after a break; getResourceName turns the stored id into its package:type/entry
    // name, such as one ending in id/tvPerMonth, and concat appends it to the fixed prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
