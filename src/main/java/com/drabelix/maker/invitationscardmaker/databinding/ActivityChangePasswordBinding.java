/*
 * Gives typed access to the change-password screen's views: three password inputs with their
 * Material text-field wrappers, an update button, an image, several labels and an included
 * toolbar. bind resolves every required view by id under the given root, converts the toolbar
 * include into its own binding, and passes everything to the private constructor; inflate is a
 * shortcut that creates the tree from the layout first. A missing view stops bind with a
 * NullPointerException naming that view's resource, so no instance ever holds a null field.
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
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.drabelix.maker.invitationscardmaker.R;

public final class ActivityChangePasswordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnUpdatePassword;

  @NonNull
  public final ConstraintLayout containerFields;

  @NonNull
  public final TextInputEditText etConfirmPassword;

  @NonNull
  public final TextInputEditText etNewPassword;

  @NonNull
  public final TextInputEditText etPassword;

  @NonNull
  public final ImageView ivChangePassword;

  /**
   * Nested binding for the included toolbar, holding its own child views.
   */
  @NonNull
  public final ToolbarSecondaryBinding layoutToolbar;

  /**
   * Refers to the same view as rootView; it comes from casting the root, not from a lookup.
   */
  @NonNull
  public final ConstraintLayout main;

  /**
   * The TextInputLayout wrappers are separate fields from the TextInputEditText views inside them,
   * so text comes from the et fields while hint and error display belong to these.
   */
  @NonNull
  public final TextInputLayout textFieldConfirmPassword;

  @NonNull
  public final TextInputLayout textFieldNewPassword;

  @NonNull
  public final TextInputLayout textFieldPassword;

  @NonNull
  public final TextView tvChangePassword;

  @NonNull
  public final TextView tvPasswordChangeDetails;

  @NonNull
  public final TextView tvPasswordHint;

  private ActivityChangePasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnUpdatePassword, @NonNull ConstraintLayout containerFields,
      @NonNull TextInputEditText etConfirmPassword, @NonNull TextInputEditText etNewPassword,
      @NonNull TextInputEditText etPassword, @NonNull ImageView ivChangePassword,
      @NonNull ToolbarSecondaryBinding layoutToolbar, @NonNull ConstraintLayout main,
      @NonNull TextInputLayout textFieldConfirmPassword,
      @NonNull TextInputLayout textFieldNewPassword, @NonNull TextInputLayout textFieldPassword,
      @NonNull TextView tvChangePassword, @NonNull TextView tvPasswordChangeDetails,
      @NonNull TextView tvPasswordHint) {
    this.rootView = rootView;
    this.btnUpdatePassword = btnUpdatePassword;
    this.containerFields = containerFields;
    this.etConfirmPassword = etConfirmPassword;
    this.etNewPassword = etNewPassword;
    this.etPassword = etPassword;
    this.ivChangePassword = ivChangePassword;
    this.layoutToolbar = layoutToolbar;
    this.main = main;
    this.textFieldConfirmPassword = textFieldConfirmPassword;
    this.textFieldNewPassword = textFieldNewPassword;
    this.textFieldPassword = textFieldPassword;
    this.tvChangePassword = tvChangePassword;
    this.tvPasswordChangeDetails = tvPasswordChangeDetails;
    this.tvPasswordHint = tvPasswordHint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root stored at construction, which is the same view passed to bind.
    return rootView;
  }

  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout attributes are not resolved against a container and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; with true, inflate would return the parent and bind would
    // look for these ids in the wrong root.
    View root = inflater.inflate(R.layout.activity_change_password, parent, false);
    // A null parent with attachToParent true throws a NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangePasswordBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and reports its id below.
    int id;
    missingId: {
      // Each lookup first stores its id so the error path below can name it; the first failure, in
      // this order, is the one reported.
      id = R.id.btnUpdatePassword;
      MaterialButton btnUpdatePassword = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdatePassword == null) {
        break missingId;
      }

      id = R.id.containerFields;
      ConstraintLayout containerFields = ViewBindings.findChildViewById(rootView, id);
      if (containerFields == null) {
        break missingId;
      }

      id = R.id.etConfirmPassword;
      TextInputEditText etConfirmPassword = ViewBindings.findChildViewById(rootView, id);
      if (etConfirmPassword == null) {
        break missingId;
      }

      id = R.id.etNewPassword;
      TextInputEditText etNewPassword = ViewBindings.findChildViewById(rootView, id);
      if (etNewPassword == null) {
        break missingId;
      }

      id = R.id.etPassword;
      TextInputEditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.ivChangePassword;
      ImageView ivChangePassword = ViewBindings.findChildViewById(rootView, id);
      if (ivChangePassword == null) {
        break missingId;
      }

      id = R.id.layoutToolbar;
      View layoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbar == null) {
        break missingId;
      }
      // The included toolbar is bound by its own class, which can throw on its own missing
      // children.
      ToolbarSecondaryBinding binding_layoutToolbar = ToolbarSecondaryBinding.bind(layoutToolbar);

      // No null check is needed because the root is used directly; the cast throws
      // ClassCastException for a non-ConstraintLayout root.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.textFieldConfirmPassword;
      TextInputLayout textFieldConfirmPassword = ViewBindings.findChildViewById(rootView, id);
      if (textFieldConfirmPassword == null) {
        break missingId;
      }

      id = R.id.textFieldNewPassword;
      TextInputLayout textFieldNewPassword = ViewBindings.findChildViewById(rootView, id);
      if (textFieldNewPassword == null) {
        break missingId;
      }

      id = R.id.textFieldPassword;
      TextInputLayout textFieldPassword = ViewBindings.findChildViewById(rootView, id);
      if (textFieldPassword == null) {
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

      id = R.id.tvPasswordHint;
      TextView tvPasswordHint = ViewBindings.findChildViewById(rootView, id);
      if (tvPasswordHint == null) {
        break missingId;
      }

      // The constructor runs only after all thirteen lookups above passed, so every field it sets
      // is non-null.
      return new ActivityChangePasswordBinding((ConstraintLayout) rootView, btnUpdatePassword,
          containerFields, etConfirmPassword, etNewPassword, etPassword, ivChangePassword,
          binding_layoutToolbar, main, textFieldConfirmPassword, textFieldNewPassword,
          textFieldPassword, tvChangePassword, tvPasswordChangeDetails, tvPasswordHint);
    }
    // For example, if every view but tvPasswordHint is present, id is R.id.tvPasswordHint and the
    // message ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
