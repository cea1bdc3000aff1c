/*
 * Gives typed access to the views of the bottom_sheet_layer_order layout: bring-to-front and
 * send-to-back buttons plus cancel and done texts, under a LinearLayout root. inflate creates the
 * views and bind resolves the four children before calling the private constructor. A missing
 * child makes bind throw rather than return.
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

public final class BottomSheetLayerOrderBinding implements ViewBinding {
  /**
   * A LinearLayout root, matching the LinearLayout return type of getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnBringToFront;

  @NonNull
  public final LinearLayout btnSendToBack;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvDone;

  private BottomSheetLayerOrderBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout btnBringToFront, @NonNull LinearLayout btnSendToBack,
      @NonNull TextView tvCancel, @NonNull TextView tvDone) {
    this.rootView = rootView;
    this.btnBringToFront = btnBringToFront;
    this.btnSendToBack = btnSendToBack;
    this.tvCancel = tvCancel;
    this.tvDone = tvDone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetLayerOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and leaves attaching to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetLayerOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters, and the root is added afterwards if asked.
    // attachToParent true with a null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.bottom_sheet_layer_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetLayerOrderBinding bind(@NonNull View rootView) {
    // The first missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Lookups run in this order, so if btnBringToFront and tvCancel are both absent,
      // btnBringToFront is the one reported.
      id = R.id.btnBringToFront;
      LinearLayout btnBringToFront = ViewBindings.findChildViewById(rootView, id);
      if (btnBringToFront == null) {
        break missingId;
      }

      id = R.id.btnSendToBack;
      LinearLayout btnSendToBack = ViewBindings.findChildViewById(rootView, id);
      if (btnSendToBack == null) {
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

      // All four children were found. The cast fails with ClassCastException if the root is not a
      // LinearLayout.
      return new BottomSheetLayerOrderBinding((LinearLayout) rootView, btnBringToFront,
          btnSendToBack, tvCancel, tvDone);
    }
    // id still refers to the first child not found, turned into its resource name for the
    // exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
