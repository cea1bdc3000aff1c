/*
 * Builds a typed holder for the activity_register_login layout. The inflate methods create the
 * view tree, and bind walks it: it looks up each required child by id and throws a
 * NullPointerException naming the first one it cannot find. Only bind calls the private
 * constructor, and only after every lookup has succeeded, so a returned instance never holds a
 * null field. The toolbar is wrapped in its own ToolbarSecondaryBinding, and the root is exposed
 * both through getRoot and as the main field.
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

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.drabelix.maker.invitationscardmaker.R;

/**
 * Final and built only through bind, so callers get either a fully populated instance or an
 * exception, never a partial one.
 */
public final class ActivityRegisterLoginBinding implements ViewBinding {
  /**
   * The view that was inflated, or that bind was given; getRoot returns it, and main points to the
   * same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout btnSignIn;

  @NonNull
  public final LinearLayout btnSignUp;

  @NonNull
  public final ConstraintLayout containerDetails;

  @NonNull
  public final ConstraintLayout containerFields;

  @NonNull
  public final TextInputEditText etConfirmPassword;

  @NonNull
  public final TextInputEditText etEmail;

  @NonNull
  public final TextInputEditText etEmailRegister;

  @NonNull
  public final TextInputEditText etName;

  @NonNull
  public final TextInputEditText etPassword;

  @NonNull
  public final TextInputEditText etPasswordRegister;

  @NonNull
  public final ImageView ivChangePassword;

  @NonNull
  public final ConstraintLayout layoutSignin;

  @NonNull
  public final ConstraintLayout layoutSignup;

  /**
   * Holds a nested binding rather than a raw view, so the toolbar's own children are reached
   * through that binding's fields.
   */
  @NonNull
  public final ToolbarSecondaryBinding layoutToolbar;

  /**
   * Same reference as rootView, set in bind by casting the root view rather than by a lookup.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final TabLayout tabBar;

  @NonNull
  public final TextInputLayout textFieldConfirmPassword;

  @NonNull
  public final TextInputLayout textFieldEmail;

  @NonNull
  public final TextInputLayout textFieldEmailRegister;

  @NonNull
  public final TextInputLayout textFieldName;

  @NonNull
  public final TextInputLayout textFieldPassword;

  @NonNull
  public final TextInputLayout textFieldPasswordRegister;

  @NonNull
  public final TextView tvChangePassword;

  @NonNull
  public final TextView tvForgetPassword;

  @NonNull
  public final TextView tvPasswordChangeDetails;

  @NonNull
  public final TextView tvPasswordHint;

  /**
   * Stores each argument as given, without checks; the fields are non-null only because bind
   * passes views it has already tested.
   */
  private ActivityRegisterLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout btnSignIn, @NonNull LinearLayout btnSignUp,
      @NonNull ConstraintLayout containerDetails, @NonNull ConstraintLayout containerFields,
      @NonNull TextInputEditText etConfirmPassword, @NonNull TextInputEditText etEmail,
      @NonNull TextInputEditText etEmailRegister, @NonNull TextInputEditText etName,
      @NonNull TextInputEditText etPassword, @NonNull TextInputEditText etPasswordRegister,
      @NonNull ImageView ivChangePassword, @NonNull ConstraintLayout layoutSignin,
      @NonNull ConstraintLayout layoutSignup, @NonNull ToolbarSecondaryBinding layoutToolbar,
      @NonNull ConstraintLayout main, @NonNull TabLayout tabBar,
      @NonNull TextInputLayout textFieldConfirmPassword, @NonNull TextInputLayout textFieldEmail,
      @NonNull TextInputLayout textFieldEmailRegister, @NonNull TextInputLayout textFieldName,
      @NonNull TextInputLayout textFieldPassword,
      @NonNull TextInputLayout textFieldPasswordRegister, @NonNull TextView tvChangePassword,
      @NonNull TextView tvForgetPassword, @NonNull TextView tvPasswordChangeDetails,
      @NonNull TextView tvPasswordHint) {
    this.rootView = rootView;
    this.btnSignIn = btnSignIn;
    this.btnSignUp = btnSignUp;
    this.containerDetails = containerDetails;
    this.containerFields = containerFields;
    this.etConfirmPassword = etConfirmPassword;
    this.etEmail = etEmail;
    this.etEmailRegister = etEmailRegister;
    this.etName = etName;
    this.etPassword = etPassword;
    this.etPasswordRegister = etPasswordRegister;
    this.ivChangePassword = ivChangePassword;
    this.layoutSignin = layoutSignin;
    this.layoutSignup = layoutSignup;
    this.layoutToolbar = layoutToolbar;
    this.main = main;
    this.tabBar = tabBar;
    this.textFieldConfirmPassword = textFieldConfirmPassword;
    this.textFieldEmail = textFieldEmail;
    this.textFieldEmailRegister = textFieldEmailRegister;
    this.textFieldName = textFieldName;
    this.textFieldPassword = textFieldPassword;
    this.textFieldPasswordRegister = textFieldPasswordRegister;
    this.tvChangePassword = tvChangePassword;
    this.tvForgetPassword = tvForgetPassword;
    this.tvPasswordChangeDetails = tvPasswordChangeDetails;
    this.tvPasswordHint = tvPasswordHint;
  }

  /**
   * Satisfies ViewBinding by returning the root, the same object that main points to.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent, so the tree is inflated detached and gets no layout params
   * from a container.
   */
  @NonNull
  public static ActivityRegisterLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToRoot false and adds the root itself only when attachToParent is
   * true, so during inflation the parent only supplies layout params. Passing attachToParent true
   * with a null parent fails at addView with a NullPointerException.
   */
  @NonNull
  public static ActivityRegisterLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value the layout's own root; with true, LayoutInflater would
    // return the parent, and bind's cast and child lookups would start from the wrong view.
    View root = inflater.inflate(R.layout.activity_register_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If a child is missing, bind throws, and by then the root may already have been added to the
    // parent.
    return bind(root);
  }

  /**
   * The root must be a ConstraintLayout, or the cast below throws ClassCastException. Each lookup
   * searches only the views below the root, never the root itself.
   */
  @NonNull
  public static ActivityRegisterLoginBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // id is assigned before each lookup, so at any break it names the view just found missing.
    // Lookups run in this fixed order, so when several views are missing only the first in this
    // order is reported.
    missingId: {
      id = R.id.btnSignIn;
      LinearLayout btnSignIn = ViewBindings.findChildViewById(rootView, id);
      if (btnSignIn == null) {
        break missingId;
      }

      // For example, if btnSignIn is found but btnSignUp is not, the block is left with id equal
      // to R.id.btnSignUp, and the message ends in that resource's full name.
      id = R.id.btnSignUp;
      LinearLayout btnSignUp = ViewBindings.findChildViewById(rootView, id);
      if (btnSignUp == null) {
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

      id = R.id.etConfirmPassword;
      TextInputEditText etConfirmPassword = ViewBindings.findChildViewById(rootView, id);
      if (etConfirmPassword == null) {
        break missingId;
      }

      id = R.id.etEmail;
      TextInputEditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.etEmailRegister;
      TextInputEditText etEmailRegister = ViewBindings.findChildViewById(rootView, id);
      if (etEmailRegister == null) {
        break missingId;
      }

      id = R.id.etName;
      TextInputEditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.etPassword;
      TextInputEditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.etPasswordRegister;
      TextInputEditText etPasswordRegister = ViewBindings.findChildViewById(rootView, id);
      if (etPasswordRegister == null) {
        break missingId;
      }

      id = R.id.ivChangePassword;
      ImageView ivChangePassword = ViewBindings.findChildViewById(rootView, id);
      if (ivChangePassword == null) {
        break missingId;
      }

      id = R.id.layoutSignin;
      ConstraintLayout layoutSignin = ViewBindings.findChildViewById(rootView, id);
      if (layoutSignin == null) {
        break missingId;
      }

      id = R.id.layoutSignup;
      ConstraintLayout layoutSignup = ViewBindings.findChildViewById(rootView, id);
      if (layoutSignup == null) {
        break missingId;
      }

      id = R.id.layoutToolbar;
      // Found as a plain View, since only the toolbar's own binding knows its concrete type; this
      // check only proves the toolbar root exists.
      View layoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbar == null) {
        break missingId;
      }
      // Any exception thrown by ToolbarSecondaryBinding.bind propagates from here, before the
      // lookups below run.
      ToolbarSecondaryBinding binding_layoutToolbar = ToolbarSecondaryBinding.bind(layoutToolbar);

      // Not a lookup, so id keeps its previous value; the constructor call below repeats this cast
      // for rootView.
      ConstraintLayout main = (ConstraintLayout) rootView;

      // Looked up under the id tab_bar, so the field name and the layout id differ.
      id = R.id.tab_bar;
      TabLayout tabBar = ViewBindings.findChildViewById(rootView, id);
      if (tabBar == null) {
        break missingId;
      }

      id = R.id.textFieldConfirmPassword;
      TextInputLayout textFieldConfirmPassword = ViewBindings.findChildViewById(rootView, id);
      if (textFieldConfirmPassword == null) {
        break missingId;
      }

      id = R.id.textFieldEmail;
      TextInputLayout textFieldEmail = ViewBindings.findChildViewById(rootView, id);
      if (textFieldEmail == null) {
        break missingId;
      }

      id = R.id.textFieldEmailRegister;
      TextInputLayout textFieldEmailRegister = ViewBindings.findChildViewById(rootView, id);
      if (textFieldEmailRegister == null) {
        break missingId;
      }

      id = R.id.textFieldName;
      TextInputLayout textFieldName = ViewBindings.findChildViewById(rootView, id);
      if (textFieldName == null) {
        break missingId;
      }

      id = R.id.textFieldPassword;
      TextInputLayout textFieldPassword = ViewBindings.findChildViewById(rootView, id);
      if (textFieldPassword == null) {
        break missingId;
      }

      id = R.id.textFieldPasswordRegister;
      TextInputLayout textFieldPasswordRegister = ViewBindings.findChildViewById(rootView, id);
      if (textFieldPasswordRegister == null) {
        break missingId;
      }

      id = R.id.tvChangePassword;
      TextView tvChangePassword = ViewBindings.findChildViewById(rootView, id);
      if (tvChangePassword == null) {
        break missingId;
      }

      id = R.id.tvForgetPassword;
      TextView tvForgetPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvForgetPassword == null) {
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

      // Reached only when every check above passed, so every argument is non-null.
      return new ActivityRegisterLoginBinding((ConstraintLayout) rootView, btnSignIn, btnSignUp,
          containerDetails, containerFields, etConfirmPassword, etEmail, etEmailRegister, etName,
          etPassword, etPasswordRegister, ivChangePassword, layoutSignin, layoutSignup,
          binding_layoutToolbar, main, tabBar, textFieldConfirmPassword, textFieldEmail,
          textFieldEmailRegister, textFieldName, textFieldPassword, textFieldPasswordRegister,
          tvChangePassword, tvForgetPassword, tvPasswordChangeDetails, tvPasswordHint);
    }
    // Turns the numeric id into its full resource name, in the form package:type/entry, so the
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Both inflate forms end in bind, so callers of either one can receive this same exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
