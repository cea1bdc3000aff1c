/*
 * Binds the views of the activity_email_verification layout to typed fields. inflate inflates the
 * layout and calls bind, which can also be called on an existing root. bind checks every required
 * child by id and wraps the included toolbar in its own binding before calling the constructor. A
 * missing child aborts with a NullPointerException naming its resource id, so a returned binding
 * never holds a null field.
 */
package com.drabelix.maker.invitationscardmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.drabelix.maker.invitationscardmaker.R;

public final class ActivityEmailVerificationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as LinearLayout, so callers get only the generic View and ViewGroup methods on it.
   */
  @NonNull
  public final LinearLayout btnVerify;

  @NonNull
  public final ConstraintLayout containerDetails;

  @NonNull
  public final ConstraintLayout containerFields;

  @NonNull
  public final TextInputEditText etName;

  @NonNull
  public final ImageView ivChangePassword;

  @NonNull
  public final ConstraintLayout layoutSignup;

  /**
   * Binding object for the included toolbar, not the toolbar view itself.
   */
  @NonNull
  public final ToolbarSecondaryBinding layoutToolbar;

  /**
   * Same object as rootView; bind reads it from the root rather than searching for it.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final TextInputLayout textFieldName;

  @NonNull
  public final TextView tvChangePassword;

  @NonNull
  public final TextView tvPasswordChangeDetails;

  private ActivityEmailVerificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout btnVerify, @NonNull ConstraintLayout containerDetails,
      @NonNull ConstraintLayout containerFields, @NonNull TextInputEditText etName,
      @NonNull ImageView ivChangePassword, @NonNull ConstraintLayout layoutSignup,
      @NonNull ToolbarSecondaryBinding layoutToolbar, @NonNull ConstraintLayout main,
      @NonNull TextInputLayout textFieldName, @NonNull TextView tvChangePassword,
      @NonNull TextView tvPasswordChangeDetails) {
    this.rootView = rootView;
    this.btnVerify = btnVerify;
    this.containerDetails = containerDetails;
    this.containerFields = containerFields;
    this.etName = etName;
    this.ivChangePassword = ivChangePassword;
    this.layoutSignup = layoutSignup;
    this.layoutToolbar = layoutToolbar;
    this.main = main;
    this.textFieldName = textFieldName;
    this.tvChangePassword = tvChangePassword;
    this.tvPasswordChangeDetails = tvPasswordChangeDetails;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEmailVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEmailVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the inflater from attaching and makes it return the layout root; the parent
    // still shapes that root's layout params.
    View root = inflater.inflate(R.layout.activity_email_verification, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here, before any
      // binding happens.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEmailVerificationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Falling out of this block happens only through a break, so the lines after it run only when
    // a lookup failed.
    missingId: {
      // Each lookup first stores its id, so at a break id names the failed view; checks run in
      // field-name order, and only the first missing view in that order is reported.
      id = R.id.btnVerify;
      LinearLayout btnVerify = ViewBindings.findChildViewById(rootView, id);
      if (btnVerify == null) {
        break missingId;
      }

      id = R.id.containerDetails;
      ConstraintLayout containerDetails = ViewBindings.findChildViewById(rootView, id);
      if (containerDetails == null) {
        break missingId;
      }

      id = R.id.containerFields;
      ConstraintLayout containerFields = ViewBindings.findChildViewById(rootView, id);
      if (containerFields == null) {
        break missingId;
      }

      id = R.id.etName;
      TextInputEditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.ivChangePassword;
      ImageView ivChangePassword = ViewBindings.findChildViewById(rootView, id);
      if (ivChangePassword == null) {
        break missingId;
      }

      id = R.id.layoutSignup;
      ConstraintLayout layoutSignup = ViewBindings.findChildViewById(rootView, id);
      if (layoutSignup == null) {
        break missingId;
      }

      id = R.id.layoutToolbar;
      View layoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbar == null) {
        break missingId;
      }
      // Only the include's root is checked here; it is then handed to ToolbarSecondaryBinding.bind
      // to build the nested binding.
      ToolbarSecondaryBinding binding_layoutToolbar = ToolbarSecondaryBinding.bind(layoutToolbar);

      // No lookup is needed, since findChildViewById never matches the root itself; a root of
      // another type makes this cast throw ClassCastException.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.textFieldName;
      TextInputLayout textFieldName = ViewBindings.findChildViewById(rootView, id);
      if (textFieldName == null) {
        break missingId;
      }

      id = R.id.tvChangePassword;
      TextView tvChangePassword = ViewBindings.findChildViewById(rootView, id);
      if (tvChangePassword == null) {
        break missingId;
      }

      id = R.id.tvPasswordChangeDetails;
      TextView tvPasswordChangeDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvPasswordChangeDetails == null) {
        break missingId;
      }

      return new ActivityEmailVerificationBinding((ConstraintLayout) rootView, btnVerify,
          containerDetails, containerFields, etName, ivChangePassword, layoutSignup,
          binding_layoutToolbar, main, textFieldName, tvChangePassword, tvPasswordChangeDetails);
    }
    // Converts id to its full resource name, so the message reads, for example, "Missing required
    // view with ID: com.drabelix.maker.invitationscardmaker:id/btnVerify" when btnVerify is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
