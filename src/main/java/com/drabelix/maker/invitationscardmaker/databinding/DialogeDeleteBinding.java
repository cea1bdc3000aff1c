/*
 * Collects the views of the R.layout.dialoge_delete layout into one object with six non-null
 * public fields plus the root. Both inflate overloads inflate the layout and call bind, which is
 * the only caller of the private constructor. bind looks up each child ID under the root in field
 * order, stopping at the first one not found. In that case it throws a NullPointerException whose
 * message carries the missing view's resource name.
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

public final class DialogeDeleteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnCancel;

  @NonNull
  public final MaterialButton btnDelete;

  @NonNull
  public final MaterialCardView cardGetStarted;

  @NonNull
  public final ConstraintLayout containerButtons;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvSaveDraft;

  /**
   * Receives views that bind has already checked, so all fields are non-null from construction on.
   */
  private DialogeDeleteBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnCancel, @NonNull MaterialButton btnDelete,
      @NonNull MaterialCardView cardGetStarted, @NonNull ConstraintLayout containerButtons,
      @NonNull TextView tvDelete, @NonNull TextView tvSaveDraft) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnDelete = btnDelete;
    this.cardGetStarted = cardGetStarted;
    this.containerButtons = containerButtons;
    this.tvDelete = tvDelete;
    this.tvSaveDraft = tvSaveDraft;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogeDeleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogeDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the returned view is always the layout root, whatever
    // attachToParent is.
    View root = inflater.inflate(R.layout.dialoge_delete, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogeDeleteBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out and its ID is reported.
    int id;
    // The code after this block runs only when a break leaves it, because the block ends with a
    // return.
    missingId: {
      // Checks follow field order, so with both btnCancel and tvDelete missing, btnCancel is the
      // one reported.
      id = R.id.btnCancel;
      MaterialButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnDelete;
      MaterialButton btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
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

      id = R.id.tvDelete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tvSaveDraft;
      TextView tvSaveDraft = ViewBindings.findChildViewById(rootView, id);
      if (tvSaveDraft == null) {
        break missingId;
      }

      // ClassCastException is thrown here if the root is not a ConstraintLayout, even after all
      // children were found.
      return new DialogeDeleteBinding((ConstraintLayout) rootView, btnCancel, btnDelete,
          cardGetStarted, containerButtons, tvDelete, tvSaveDraft);
    }
    // A missing tvDelete, for example, yields a message ending in id/tvDelete, since
    // getResourceName returns the package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
