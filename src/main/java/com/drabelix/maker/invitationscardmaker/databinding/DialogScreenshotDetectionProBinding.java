/*
 * Gives typed access to the views of the R.layout.dialog_screenshot_detection_pro layout through
 * six non-null public fields and the root. Each inflate overload creates the tree and passes it to
 * bind. bind checks every required child ID under the root and calls the private constructor only
 * if all are found. Otherwise it throws a NullPointerException naming the first missing ID.
 */
package com.drabelix.maker.invitationscardmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.drabelix.maker.invitationscardmaker.R;

public final class DialogScreenshotDetectionProBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnBuyPro;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final ImageView ivPremiumIcon;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTrialDesc;

  /**
   * Reached only from bind, so every field it sets is known to be non-null.
   */
  private DialogScreenshotDetectionProBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnBuyPro, @NonNull ImageView btnClose,
      @NonNull ImageView ivPremiumIcon, @NonNull TextView tvSubtitle, @NonNull TextView tvTitle,
      @NonNull TextView tvTrialDesc) {
    this.rootView = rootView;
    this.btnBuyPro = btnBuyPro;
    this.btnClose = btnClose;
    this.ivPremiumIcon = ivPremiumIcon;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
    this.tvTrialDesc = tvTrialDesc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogScreenshotDetectionProBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogScreenshotDetectionProBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build the root's layout parameters; attaching
    // is done by hand on the next lines.
    View root = inflater.inflate(R.layout.dialog_screenshot_detection_pro, parent, false);
    // With attachToParent true, parent must not be null, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogScreenshotDetectionProBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out and its ID is reported.
    int id;
    // Falling off the end of this block is impossible because it ends in a return, so every exit
    // to the code after it comes from a failed check.
    missingId: {
      id = R.id.btnBuyPro;
      MaterialButton btnBuyPro = ViewBindings.findChildViewById(rootView, id);
      if (btnBuyPro == null) {
        break missingId;
      }

      id = R.id.btnClose;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.ivPremiumIcon;
      ImageView ivPremiumIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivPremiumIcon == null) {
        break missingId;
      }

      id = R.id.tvSubtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTrialDesc;
      TextView tvTrialDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvTrialDesc == null) {
        break missingId;
      }

      // The root is cast only after all six children were found, so a root of another type fails
      // with ClassCastException at this point.
      return new DialogScreenshotDetectionProBinding((ConstraintLayout) rootView, btnBuyPro,
          btnClose, ivPremiumIcon, tvSubtitle, tvTitle, tvTrialDesc);
    }
    // id still holds the last ID assigned, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
