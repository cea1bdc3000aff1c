/*
 * Gives typed access to the views of the bottom_sheet_draft_menu layout: delete and edit icons, a
 * linear container and two option cards. inflate creates the views and bind looks up each child
 * below the root, then the private constructor stores them. The root doubles as draftBottomSheet,
 * so that field always equals getRoot(). If any looked-up child is absent, bind throws instead of
 * returning a partial binding.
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

import com.google.android.material.card.MaterialCardView;
import com.drabelix.maker.invitationscardmaker.R;

public final class BottomSheetDraftMenuBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Set from the root in bind, not found by id, so it is identical to rootView.
   */
  @NonNull
  public final ConstraintLayout draftBottomSheet;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivEditCard;

  @NonNull
  public final LinearLayout linearContainer;

  @NonNull
  public final MaterialCardView optionDelete;

  @NonNull
  public final MaterialCardView optionEdit;

  private BottomSheetDraftMenuBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout draftBottomSheet, @NonNull ImageView ivDelete,
      @NonNull ImageView ivEditCard, @NonNull LinearLayout linearContainer,
      @NonNull MaterialCardView optionDelete, @NonNull MaterialCardView optionEdit) {
    this.rootView = rootView;
    this.draftBottomSheet = draftBottomSheet;
    this.ivDelete = ivDelete;
    this.ivEditCard = ivEditCard;
    this.linearContainer = linearContainer;
    this.optionDelete = optionDelete;
    this.optionEdit = optionEdit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetDraftMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is left unattached and without parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetDraftMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout parameters, and adding happens after inflation.
    // attachToParent true with a null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.bottom_sheet_draft_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetDraftMenuBinding bind(@NonNull View rootView) {
    // The first missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      // This cast is the only step that does not look anything up. It cannot trigger the break,
      // but throws ClassCastException for a non-ConstraintLayout root.
      ConstraintLayout draftBottomSheet = (ConstraintLayout) rootView;

      // Lookups follow this order, icons, container, then cards. If both ivEditCard and optionEdit
      // are missing, only ivEditCard is reported.
      id = R.id.ivDelete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.ivEditCard;
      ImageView ivEditCard = ViewBindings.findChildViewById(rootView, id);
      if (ivEditCard == null) {
        break missingId;
      }

      id = R.id.linearContainer;
      LinearLayout linearContainer = ViewBindings.findChildViewById(rootView, id);
      if (linearContainer == null) {
        break missingId;
      }

      id = R.id.optionDelete;
      MaterialCardView optionDelete = ViewBindings.findChildViewById(rootView, id);
      if (optionDelete == null) {
        break missingId;
      }

      id = R.id.optionEdit;
      MaterialCardView optionEdit = ViewBindings.findChildViewById(rootView, id);
      if (optionEdit == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as draftBottomSheet.
      return new BottomSheetDraftMenuBinding((ConstraintLayout) rootView, draftBottomSheet, ivDelete,
          ivEditCard, linearContainer, optionDelete, optionEdit);
    }
    // id holds the lookup that returned null, and its resource name is put into the thrown
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
