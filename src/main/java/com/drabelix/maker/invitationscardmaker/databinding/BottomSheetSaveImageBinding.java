/*
 * Binds the save-image bottom sheet layout, with its two buttons, close image and container, to
 * typed final fields. inflate builds the layout and passes its root to bind. bind looks up each
 * required child in order and either returns a complete binding or throws, naming the first absent
 * id. getRoot returns that root.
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

public final class BottomSheetSaveImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnRemoveWatermark;

  @NonNull
  public final MaterialButton btnSaveForFree;

  @NonNull
  public final ConstraintLayout draftBottomSheet;

  @NonNull
  public final ImageView ivCloseDialog;

  @NonNull
  public final LinearLayout linearContainer;

  /**
   * Private, so instances come only from bind, after every lookup has succeeded.
   */
  private BottomSheetSaveImageBinding(@NonNull ConstraintLayout rootView,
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
  public static BottomSheetSaveImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the view is neither attached nor given layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetSaveImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root rather than the parent. A true
    // attachToParent then adds the root manually and needs a non-null parent.
    View root = inflater.inflate(R.layout.bottom_sheet_save_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetSaveImageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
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

      // The root itself serves as the sheet container, so it is cast rather than looked up; a root
      // that is not a ConstraintLayout throws ClassCastException.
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

      return new BottomSheetSaveImageBinding((ConstraintLayout) rootView, btnRemoveWatermark,
          btnSaveForFree, draftBottomSheet, ivCloseDialog, linearContainer);
    }
    // For example, if btnRemoveWatermark is found but btnSaveForFree is not, id still equals
    // R.id.btnSaveForFree, and the exception message ends with its resource name, of the form
    // package:id/btnSaveForFree.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
