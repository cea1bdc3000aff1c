/*
 * Wraps the template-options bottom sheet layout, exposing five ImageViews, five
 * MaterialCardViews, a LinearLayout and the root ConstraintLayout as final fields. inflate reads
 * R.layout.bottom_sheet_template_options and hands the root to bind. bind takes the root itself as
 * draftBottomSheet and then searches for eleven child ids in a fixed order. It either passes all
 * of them to the private constructor or throws a NullPointerException naming the first id it could
 * not find. Instances hold only these references and change nothing after construction.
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

public final class BottomSheetTemplateOptionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Filled from the root, not by lookup, so it is the same object getRoot returns.
   */
  @NonNull
  public final ConstraintLayout draftBottomSheet;

  @NonNull
  public final ImageView ivPrint;

  @NonNull
  public final ImageView ivRSVP;

  @NonNull
  public final ImageView ivSaveImage;

  @NonNull
  public final ImageView ivSavePDF;

  @NonNull
  public final ImageView ivShareCard;

  @NonNull
  public final LinearLayout linearContainer;

  @NonNull
  public final MaterialCardView optionPrint;

  @NonNull
  public final MaterialCardView optionRSVP;

  @NonNull
  public final MaterialCardView optionSaveImage;

  @NonNull
  public final MaterialCardView optionSavePDF;

  @NonNull
  public final MaterialCardView optionShareImage;

  /**
   * Private: only bind calls it, after checking each looked-up argument against null.
   */
  private BottomSheetTemplateOptionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout draftBottomSheet, @NonNull ImageView ivPrint,
      @NonNull ImageView ivRSVP, @NonNull ImageView ivSaveImage, @NonNull ImageView ivSavePDF,
      @NonNull ImageView ivShareCard, @NonNull LinearLayout linearContainer,
      @NonNull MaterialCardView optionPrint, @NonNull MaterialCardView optionRSVP,
      @NonNull MaterialCardView optionSaveImage, @NonNull MaterialCardView optionSavePDF,
      @NonNull MaterialCardView optionShareImage) {
    this.rootView = rootView;
    this.draftBottomSheet = draftBottomSheet;
    this.ivPrint = ivPrint;
    this.ivRSVP = ivRSVP;
    this.ivSaveImage = ivSaveImage;
    this.ivSavePDF = ivSavePDF;
    this.ivShareCard = ivShareCard;
    this.linearContainer = linearContainer;
    this.optionPrint = optionPrint;
    this.optionRSVP = optionRSVP;
    this.optionSaveImage = optionSaveImage;
    this.optionSavePDF = optionSavePDF;
    this.optionShareImage = optionShareImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetTemplateOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent; the returned root is detached and the caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetTemplateOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's root rather than the
    // parent; a true attachToParent then adds it to parent, which must be non-null in that case.
    View root = inflater.inflate(R.layout.bottom_sheet_template_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetTemplateOptionsBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id kept, so the error can name it.
    int id;
    missingId: {
      // This cast comes first and is not a lookup: findChildViewById searches only the root's
      // descendants, so the root's own id could not be found that way. A root that is not a
      // ConstraintLayout fails here with ClassCastException before any id is checked.
      ConstraintLayout draftBottomSheet = (ConstraintLayout) rootView;

      // Each step sets id before its lookup, so a break leaves the id of the failing view; with
      // ivSavePDF and optionRSVP both absent, ivSavePDF is reported.
      id = R.id.ivPrint;
      ImageView ivPrint = ViewBindings.findChildViewById(rootView, id);
      if (ivPrint == null) {
        break missingId;
      }

      id = R.id.ivRSVP;
      ImageView ivRSVP = ViewBindings.findChildViewById(rootView, id);
      if (ivRSVP == null) {
        break missingId;
      }

      id = R.id.ivSaveImage;
      ImageView ivSaveImage = ViewBindings.findChildViewById(rootView, id);
      if (ivSaveImage == null) {
        break missingId;
      }

      id = R.id.ivSavePDF;
      ImageView ivSavePDF = ViewBindings.findChildViewById(rootView, id);
      if (ivSavePDF == null) {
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

      id = R.id.optionPrint;
      MaterialCardView optionPrint = ViewBindings.findChildViewById(rootView, id);
      if (optionPrint == null) {
        break missingId;
      }

      id = R.id.optionRSVP;
      MaterialCardView optionRSVP = ViewBindings.findChildViewById(rootView, id);
      if (optionRSVP == null) {
        break missingId;
      }

      id = R.id.optionSaveImage;
      MaterialCardView optionSaveImage = ViewBindings.findChildViewById(rootView, id);
      if (optionSaveImage == null) {
        break missingId;
      }

      id = R.id.optionSavePDF;
      MaterialCardView optionSavePDF = ViewBindings.findChildViewById(rootView, id);
      if (optionSavePDF == null) {
        break missingId;
      }

      id = R.id.optionShareImage;
      MaterialCardView optionShareImage = ViewBindings.findChildViewById(rootView, id);
      if (optionShareImage == null) {
        break missingId;
      }

      // rootView and draftBottomSheet receive the same cast root.
      return new BottomSheetTemplateOptionsBinding((ConstraintLayout) rootView, draftBottomSheet,
          ivPrint, ivRSVP, ivSaveImage, ivSavePDF, ivShareCard, linearContainer, optionPrint,
          optionRSVP, optionSaveImage, optionSavePDF, optionShareImage);
    }
    // getResourceName gives the package:type/entry form of the kept id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
