/*
 * Maps the R.layout.dialoge_cancel_event layout onto an object holding typed references to two
 * buttons, a card, two ConstraintLayout containers and two text views. Callers get an instance
 * through either inflate overload, both of which end in bind. bind looks up every required child
 * ID under the root in declaration order, then calls the private constructor with the results. If
 * a lookup comes back null, no instance is created and a NullPointerException reports that ID's
 * resource name.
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

public final class DialogeCancelEventBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnCancel;

  @NonNull
  public final MaterialButton btnDelete;

  @NonNull
  public final MaterialCardView cardGetStarted;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ConstraintLayout containerButtons;

  @NonNull
  public final TextView tvSaveDraft;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private and called only from bind after every lookup has succeeded, so the seven view fields
   * are never null.
   */
  private DialogeCancelEventBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnCancel, @NonNull MaterialButton btnDelete,
      @NonNull MaterialCardView cardGetStarted, @NonNull ConstraintLayout container,
      @NonNull ConstraintLayout containerButtons, @NonNull TextView tvSaveDraft,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnDelete = btnDelete;
    this.cardGetStarted = cardGetStarted;
    this.container = container;
    this.containerButtons = containerButtons;
    this.tvSaveDraft = tvSaveDraft;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogeCancelEventBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogeCancelEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false here means the inflater returns the layout's own root; attaching is handled
    // separately so the return value stays the same either way.
    View root = inflater.inflate(R.layout.dialoge_cancel_event, parent, false);
    // A true attachToParent needs a non-null parent; with null, addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogeCancelEventBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out and its ID is reported.
    int id;
    // Each check breaks out of this labeled block on failure; success leaves through the return
    // inside it, so the throw below is reached only after a break.
    missingId: {
      // With several children missing, only the first in this order is reported: if btnDelete and
      // tvTitle are both absent, the message names btnDelete.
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

      id = R.id.container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.containerButtons;
      ConstraintLayout containerButtons = ViewBindings.findChildViewById(rootView, id);
      if (containerButtons == null) {
        break missingId;
      }

      id = R.id.tvSaveDraft;
      TextView tvSaveDraft = ViewBindings.findChildViewById(rootView, id);
      if (tvSaveDraft == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Casts the root only after every child was found; a root of another type throws
      // ClassCastException here.
      return new DialogeCancelEventBinding((ConstraintLayout) rootView, btnCancel, btnDelete,
          cardGetStarted, container, containerButtons, tvSaveDraft, tvTitle);
    }
    // id holds the ID of the failed lookup, turned into a readable package:type/entry name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
