/*
 * Gives typed access to the views of the bottom_sheet_flip layout: two flip buttons and cancel and
 * done texts under a LinearLayout root. inflate builds the tree, then bind looks up each child and
 * passes them to the private constructor. bind returns only with every child found, else throws
 * with the first missing id.
 */
package com.drabelix.maker.invitationscardmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drabelix.maker.invitationscardmaker.R;

public final class BottomSheetFlipBinding implements ViewBinding {
  /**
   * Unlike the ConstraintLayout-rooted sheets, this root is a LinearLayout, and getRoot returns
   * that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnFlipHorizontal;

  @NonNull
  public final LinearLayout btnFlipVertical;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvDone;

  private BottomSheetFlipBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout btnFlipHorizontal, @NonNull LinearLayout btnFlipVertical,
      @NonNull TextView tvCancel, @NonNull TextView tvDone) {
    this.rootView = rootView;
    this.btnFlipHorizontal = btnFlipHorizontal;
    this.btnFlipVertical = btnFlipVertical;
    this.tvCancel = tvCancel;
    this.tvDone = tvDone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetFlipBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent, no attach: the caller receives a detached root without parent layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetFlipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters, and attaching is a separate addView. That
    // call needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.bottom_sheet_flip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetFlipBinding bind(@NonNull View rootView) {
    // The first missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Checked in this order, so a missing btnFlipHorizontal is reported even if tvDone is also
      // missing.
      id = R.id.btnFlipHorizontal;
      LinearLayout btnFlipHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (btnFlipHorizontal == null) {
        break missingId;
      }

      id = R.id.btnFlipVertical;
      LinearLayout btnFlipVertical = ViewBindings.findChildViewById(rootView, id);
      if (btnFlipVertical == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvDone;
      TextView tvDone = ViewBindings.findChildViewById(rootView, id);
      if (tvDone == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new BottomSheetFlipBinding((LinearLayout) rootView, btnFlipHorizontal,
          btnFlipVertical, tvCancel, tvDone);
    }
    // id names the child whose lookup came back null, resolved to its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
