/*
 * Binds the dialoge_exit layout, whose ConstraintLayout root holds two MaterialButtons, a
 * MaterialCardView, an inner ConstraintLayout and two TextViews. inflate builds the view tree and
 * hands its root to bind, which resolves the six children by id one at a time. A binding exists
 * only once all of them are found, so its fields are never null, and getRoot() returns the view a
 * dialog should display.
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

public final class DialogeExitBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnExit;

  @NonNull
  public final MaterialButton btnNo;

  @NonNull
  public final MaterialCardView cardGetStarted;

  /**
   * A nested ConstraintLayout, separate from the private root, found by its own id beneath the
   * root.
   */
  @NonNull
  public final ConstraintLayout containerButtons;

  @NonNull
  public final TextView tvExit;

  @NonNull
  public final TextView tvExitDetails;

  private DialogeExitBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton btnExit,
      @NonNull MaterialButton btnNo, @NonNull MaterialCardView cardGetStarted,
      @NonNull ConstraintLayout containerButtons, @NonNull TextView tvExit,
      @NonNull TextView tvExitDetails) {
    this.rootView = rootView;
    this.btnExit = btnExit;
    this.btnNo = btnNo;
    this.cardGetStarted = cardGetStarted;
    this.containerButtons = containerButtons;
    this.tvExit = tvExit;
    this.tvExitDetails = tvExitDetails;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogeExitBinding inflate(@NonNull LayoutInflater inflater) {
    // Works like the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogeExitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params here. The root joins parent through addView below when
    // asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialoge_exit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogeExitBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      // Lookups run in this fixed order, so when several views are absent the first one checked is
      // reported: if btnNo and tvExit are both missing, the message names btnNo.
      id = R.id.btnExit;
      MaterialButton btnExit = ViewBindings.findChildViewById(rootView, id);
      if (btnExit == null) {
        break missingId;
      }

      id = R.id.btnNo;
      MaterialButton btnNo = ViewBindings.findChildViewById(rootView, id);
      if (btnNo == null) {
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

      id = R.id.tvExit;
      TextView tvExit = ViewBindings.findChildViewById(rootView, id);
      if (tvExit == null) {
        break missingId;
      }

      id = R.id.tvExitDetails;
      TextView tvExitDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvExitDetails == null) {
        break missingId;
      }

      // Reached only when all six lookups returned non-null.
      return new DialogeExitBinding((ConstraintLayout) rootView, btnExit, btnNo, cardGetStarted,
          containerButtons, tvExit, tvExitDetails);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // This NullPointerException means the layout lacks a required id, not that an argument was
    // null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
