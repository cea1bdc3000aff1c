/*
 * Gives typed access to the views of the bottom_sheet_completed_menu layout. inflate creates the
 * views, bind finds four icons, a linear container and four option cards below the root, and the
 * constructor keeps them in final fields. draftBottomSheet is never looked up: bind reuses the
 * root for it, so it and getRoot return the same ConstraintLayout. A binding is built only if
 * every lookup succeeds; otherwise bind throws naming the first missing id.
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

public final class BottomSheetCompletedMenuBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView. bind sets it from the root itself rather than from a child lookup, so
   * it can never be the missing view.
   */
  @NonNull
  public final ConstraintLayout draftBottomSheet;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivEditCard;

  @NonNull
  public final ImageView ivPrint;

  @NonNull
  public final ImageView ivShareCard;

  @NonNull
  public final LinearLayout linearContainer;

  @NonNull
  public final MaterialCardView optionDelete;

  @NonNull
  public final MaterialCardView optionPreview;

  @NonNull
  public final MaterialCardView optionPrint;

  @NonNull
  public final MaterialCardView optionShare;

  private BottomSheetCompletedMenuBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout draftBottomSheet, @NonNull ImageView ivDelete,
      @NonNull ImageView ivEditCard, @NonNull ImageView ivPrint, @NonNull ImageView ivShareCard,
      @NonNull LinearLayout linearContainer, @NonNull MaterialCardView optionDelete,
      @NonNull MaterialCardView optionPreview, @NonNull MaterialCardView optionPrint,
      @NonNull MaterialCardView optionShare) {
    this.rootView = rootView;
    this.draftBottomSheet = draftBottomSheet;
    this.ivDelete = ivDelete;
    this.ivEditCard = ivEditCard;
    this.ivPrint = ivPrint;
    this.ivShareCard = ivShareCard;
    this.linearContainer = linearContainer;
    this.optionDelete = optionDelete;
    this.optionPreview = optionPreview;
    this.optionPrint = optionPrint;
    this.optionShare = optionShare;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetCompletedMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attach, so the root has no parent layout parameters and the caller
    // must add it to a view tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetCompletedMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here, and adding to it is a separate step below.
    // Passing attachToParent true with a null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.bottom_sheet_completed_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetCompletedMenuBinding bind(@NonNull View rootView) {
    // The first missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Taking the root directly means this step cannot break out. A root that is not a
      // ConstraintLayout throws ClassCastException here, before any child lookup.
      ConstraintLayout draftBottomSheet = (ConstraintLayout) rootView;

      // Icons are checked first, then the container, then the cards. If both ivPrint and
      // optionShare are absent, only ivPrint is reported.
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

      id = R.id.ivPrint;
      ImageView ivPrint = ViewBindings.findChildViewById(rootView, id);
      if (ivPrint == null) {
        break missingId;
      }

      id = R.id.ivShareCard;
      ImageView ivShareCard = ViewBindings.findChildViewById(rootView, id);
      if (ivShareCard == null) {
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

      id = R.id.optionPreview;
      MaterialCardView optionPreview = ViewBindings.findChildViewById(rootView, id);
      if (optionPreview == null) {
        break missingId;
      }

      id = R.id.optionPrint;
      MaterialCardView optionPrint = ViewBindings.findChildViewById(rootView, id);
      if (optionPrint == null) {
        break missingId;
      }

      id = R.id.optionShare;
      MaterialCardView optionShare = ViewBindings.findChildViewById(rootView, id);
      if (optionShare == null) {
        break missingId;
      }

      // The first two arguments are the same view, which is why getRoot and draftBottomSheet
      // match.
      return new BottomSheetCompletedMenuBinding((ConstraintLayout) rootView, draftBottomSheet,
          ivDelete, ivEditCard, ivPrint, ivShareCard, linearContainer, optionDelete, optionPreview,
          optionPrint, optionShare);
    }
    // id is the last one assigned before the break, i.e. the lookup that returned null. Its
    // resource name goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
