/*
 * Gives typed access to the views of the bottom_sheet_print layout: two buttons, a close icon and
 * a linear container below a ConstraintLayout root. inflate creates the tree and bind finds each
 * child in order. The private constructor keeps the found children in final fields. The root is
 * also exposed as draftBottomSheet, so that field and getRoot return the same view. Any absent
 * child makes bind throw with that child's id.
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

public final class BottomSheetPrintBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnRemoveWatermark;

  @NonNull
  public final MaterialButton btnSaveForFree;

  /**
   * Not found by id; bind assigns the root, so it is the same object as rootView.
   */
  @NonNull
  public final ConstraintLayout draftBottomSheet;

  @NonNull
  public final ImageView ivCloseDialog;

  @NonNull
  public final LinearLayout linearContainer;

  private BottomSheetPrintBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnRemoveWatermark, @NonNull MaterialButton btnSaveForFree,
      @NonNull ConstraintLayout draftBottomSheet, @NonNull ImageView ivCloseDialog,
      @NonNull LinearLayout linearContainer) {
    this.rootView = rootView;
    this.btnRemoveWatermark = btnRemoveWatermark;
    this.btnSaveForFree = btnSaveForFree;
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
  public static BottomSheetPrintBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, the root is returned detached and without parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetPrintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater only uses the parent for layout parameters, and attaching is done below.
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.bottom_sheet_print, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetPrintBinding bind(@NonNull View rootView) {
    // The first missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Both buttons are checked before the close icon and container. For example, a missing
      // btnSaveForFree is reported before a missing ivCloseDialog.
      id = R.id.btnRemoveWatermark;
      MaterialButton btnRemoveWatermark = ViewBindings.findChildViewById(rootView, id);
      if (btnRemoveWatermark == null) {
        break missingId;
      }

      id = R.id.btnSaveForFree;
      MaterialButton btnSaveForFree = ViewBindings.findChildViewById(rootView, id);
      if (btnSaveForFree == null) {
        break missingId;
      }

      // Taken from the root, so this step cannot break out. It throws ClassCastException for a
      // root that is not a ConstraintLayout.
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

      return new BottomSheetPrintBinding((ConstraintLayout) rootView, btnRemoveWatermark,
          btnSaveForFree, draftBottomSheet, ivCloseDialog, linearContainer);
    }
    // Converts the id of the first missing child into its resource name for the thrown message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
