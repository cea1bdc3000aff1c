/*
 * Gives typed access to the views of the bottom_sheet_create_rsvp layout: a setup button, a close
 * icon and a linear container below a ConstraintLayout root. inflate builds the tree and hands it
 * to bind, which resolves the children in order. bind either returns a full binding or throws with
 * the first missing id. draftBottomSheet is the root itself, not a separate child.
 */
package com.drabelix.maker.invitationscardmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.drabelix.maker.invitationscardmaker.R;

public final class BottomSheetCreateRsvpBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnSetupRSVP;

  /**
   * Holds the same object as rootView, because bind passes the root for both.
   */
  @NonNull
  public final ConstraintLayout draftBottomSheet;

  @NonNull
  public final ImageView ivCloseDialog;

  @NonNull
  public final LinearLayout linearContainer;

  private BottomSheetCreateRsvpBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnSetupRSVP, @NonNull ConstraintLayout draftBottomSheet,
      @NonNull ImageView ivCloseDialog, @NonNull LinearLayout linearContainer) {
    this.rootView = rootView;
    this.btnSetupRSVP = btnSetupRSVP;
    this.draftBottomSheet = draftBottomSheet;
    this.ivCloseDialog = ivCloseDialog;
    this.linearContainer = linearContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetCreateRsvpBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetCreateRsvpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never delegated to the inflater; the parent only shapes layout parameters.
    // attachToParent true needs a non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.bottom_sheet_create_rsvp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetCreateRsvpBinding bind(@NonNull View rootView) {
    // The first missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      // The button is checked first, so it is reported ahead of ivCloseDialog or linearContainer
      // when several are missing.
      id = R.id.btnSetupRSVP;
      MaterialButton btnSetupRSVP = ViewBindings.findChildViewById(rootView, id);
      if (btnSetupRSVP == null) {
        break missingId;
      }

      // Sits between lookups but cannot break out. It fails only with ClassCastException if the
      // root is not a ConstraintLayout.
      ConstraintLayout draftBottomSheet = (ConstraintLayout) rootView;

      id = R.id.ivCloseDialog;
      ImageView ivCloseDialog = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseDialog == null) {
        break missingId;
      }

      id = R.id.linearContainer;
      LinearLayout linearContainer = ViewBindings.findChildViewById(rootView, id);
      if (linearContainer == null) {
        break missingId;
      }

      return new BottomSheetCreateRsvpBinding((ConstraintLayout) rootView, btnSetupRSVP,
          draftBottomSheet, ivCloseDialog, linearContainer);
    }
    // Resolves the id of the first absent child to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
