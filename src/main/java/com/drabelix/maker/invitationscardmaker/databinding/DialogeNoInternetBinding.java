/*
 * Binds the dialoge_no_internet layout, a ConstraintLayout root with two MaterialButtons, a
 * MaterialCardView, a nested ConstraintLayout and two TextViews. Callers inflate it, show
 * getRoot(), and work on the buttons and texts through the public fields. bind is the only path to
 * an instance, and it checks all six ids before constructing one.
 */
package com.drabelix.maker.invitationscardmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.drabelix.maker.invitationscardmaker.R;

public final class DialogeNoInternetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnDismiss;

  @NonNull
  public final MaterialButton btnOkay;

  @NonNull
  public final MaterialCardView cardGetStarted;

  @NonNull
  public final ConstraintLayout containerButtons;

  @NonNull
  public final TextView tvDescriptionNoInternet;

  @NonNull
  public final TextView tvSaveDraft;

  /**
   * Stores the views bind has already found and checked; it does no lookups of its own.
   */
  private DialogeNoInternetBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnDismiss, @NonNull MaterialButton btnOkay,
      @NonNull MaterialCardView cardGetStarted, @NonNull ConstraintLayout containerButtons,
      @NonNull TextView tvDescriptionNoInternet, @NonNull TextView tvSaveDraft) {
    this.rootView = rootView;
    this.btnDismiss = btnDismiss;
    this.btnOkay = btnOkay;
    this.cardGetStarted = cardGetStarted;
    this.containerButtons = containerButtons;
    this.tvDescriptionNoInternet = tvDescriptionNoInternet;
    this.tvSaveDraft = tvSaveDraft;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // The same object that was passed to bind, returned as its ConstraintLayout type.
    return rootView;
  }

  @NonNull
  public static DialogeNoInternetBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the result stands alone until the caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogeNoInternetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater size the root for parent without adding it.
    // addView below then attaches it only when attachToParent is true, and that needs parent to be
    // non-null.
    View root = inflater.inflate(R.layout.dialoge_no_internet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogeNoInternetBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      // Each check sets id before its lookup, so after a break, id names the view that was just
      // searched for.
      id = R.id.btnDismiss;
      MaterialButton btnDismiss = ViewBindings.findChildViewById(rootView, id);
      if (btnDismiss == null) {
        break missingId;
      }

      id = R.id.btnOkay;
      MaterialButton btnOkay = ViewBindings.findChildViewById(rootView, id);
      if (btnOkay == null) {
        break missingId;
      }

      id = R.id.cardGetStarted;
      MaterialCardView cardGetStarted = ViewBindings.findChildViewById(rootView, id);
      if (cardGetStarted == null) {
        break missingId;
      }

      id = R.id.containerButtons;
      ConstraintLayout containerButtons = ViewBindings.findChildViewById(rootView, id);
      if (containerButtons == null) {
        break missingId;
      }

      id = R.id.tvDescriptionNoInternet;
      TextView tvDescriptionNoInternet = ViewBindings.findChildViewById(rootView, id);
      if (tvDescriptionNoInternet == null) {
        break missingId;
      }

      id = R.id.tvSaveDraft;
      TextView tvSaveDraft = ViewBindings.findChildViewById(rootView, id);
      if (tvSaveDraft == null) {
        break missingId;
      }

      // The arguments follow the constructor's order, which matches the alphabetical lookup order
      // above.
      return new DialogeNoInternetBinding((ConstraintLayout) rootView, btnDismiss, btnOkay,
          cardGetStarted, containerButtons, tvDescriptionNoInternet, tvSaveDraft);
    }
    // For example, a missing btnDismiss gives
    // com.drabelix.maker.invitationscardmaker:id/btnDismiss after the fixed prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
