/*
 * Binds the sign-in screen's layout to typed view references. The one-argument inflate delegates
 * to the three-argument inflate, which builds the view tree from R.layout.fragment_sign_in and
 * hands its root to bind. bind looks up each required child by id and passes the results to the
 * private constructor. The resulting object holds one final reference per view, plus a nested
 * binding for the included placeholder. Because bind is the only way to construct an instance, a
 * binding either has every view or is never created, and a missing id makes bind throw instead.
 */
package com.drabelix.maker.invitationscardmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.drabelix.maker.invitationscardmaker.R;

public final class FragmentSignInBinding implements ViewBinding {
  /**
   * Root of the inflated tree. It stays private and is exposed through getRoot, which narrows
   * ViewBinding's View return type to ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final AppCompatButton btnContinue;

  @NonNull
  public final AppCompatButton btnSignIn;

  @NonNull
  public final ConstraintLayout containerAlreadyAccount;

  @NonNull
  public final ConstraintLayout containerDetails;

  @NonNull
  public final ConstraintLayout containerMainContent;

  @NonNull
  public final ConstraintLayout containerVerificationEmail;

  @NonNull
  public final TextInputEditText etEmail;

  @NonNull
  public final TextInputEditText etPassword;

  @NonNull
  public final TextInputEditText etVerifyEmail;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final ImageView imgVerifyEmail;

  /**
   * Holds a nested binding rather than a raw View. bind creates it from the view found under
   * R.id.placeholder, so callers reach the included layout's children through this object.
   */
  @NonNull
  public final ItemCreateAccountPlaceholderBinding placeholder;

  @NonNull
  public final TextInputLayout textFieldEmail;

  @NonNull
  public final TextInputLayout textFieldPassword;

  @NonNull
  public final TextInputLayout textVerifyEmail;

  @NonNull
  public final TextView tvDontHaveAcc;

  @NonNull
  public final TextView tvForgetPassword;

  @NonNull
  public final TextView tvSignUp;

  @NonNull
  public final TextView tvVerificationAcc;

  /**
   * The constructor is private, so instances come only from bind, and only after every argument
   * has passed its null check there. It stores the arguments in the same positional order that
   * bind passes them.
   */
  private FragmentSignInBinding(@NonNull ScrollView rootView, @NonNull AppCompatButton btnContinue,
      @NonNull AppCompatButton btnSignIn, @NonNull ConstraintLayout containerAlreadyAccount,
      @NonNull ConstraintLayout containerDetails, @NonNull ConstraintLayout containerMainContent,
      @NonNull ConstraintLayout containerVerificationEmail, @NonNull TextInputEditText etEmail,
      @NonNull TextInputEditText etPassword, @NonNull TextInputEditText etVerifyEmail,
      @NonNull Guideline guideline2, @NonNull ImageView imgVerifyEmail,
      @NonNull ItemCreateAccountPlaceholderBinding placeholder,
      @NonNull TextInputLayout textFieldEmail, @NonNull TextInputLayout textFieldPassword,
      @NonNull TextInputLayout textVerifyEmail, @NonNull TextView tvDontHaveAcc,
      @NonNull TextView tvForgetPassword, @NonNull TextView tvSignUp,
      @NonNull TextView tvVerificationAcc) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.btnSignIn = btnSignIn;
    this.containerAlreadyAccount = containerAlreadyAccount;
    this.containerDetails = containerDetails;
    this.containerMainContent = containerMainContent;
    this.containerVerificationEmail = containerVerificationEmail;
    this.etEmail = etEmail;
    this.etPassword = etPassword;
    this.etVerifyEmail = etVerifyEmail;
    this.guideline2 = guideline2;
    this.imgVerifyEmail = imgVerifyEmail;
    this.placeholder = placeholder;
    this.textFieldEmail = textFieldEmail;
    this.textFieldPassword = textFieldPassword;
    this.textVerifyEmail = textVerifyEmail;
    this.tvDontHaveAcc = tvDontHaveAcc;
    this.tvForgetPassword = tvForgetPassword;
    this.tvSignUp = tvSignUp;
    this.tvVerificationAcc = tvVerificationAcc;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSignInBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is inflated without layout parameters from any container and
    // is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent but never lets the inflater attach, so the parent can still supply
    // layout parameters for the root while attachment is done by hand below. When attachToParent
    // is true, parent must be non-null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_sign_in, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView. If the layout lacks a required view, the root has
    // already been added to parent when bind throws.
    return bind(root);
  }

  @NonNull
  public static FragmentSignInBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block; its resource name is then reported.
    int id;
    // id is reassigned before each lookup, so on a break it still holds the id of the view that
    // came back null. The checks run in the order written, so with two views missing, for example
    // btnSignIn and tvSignUp, only the earlier one, btnSignIn, ends up in the message.
    missingId: {
      id = R.id.btnContinue;
      AppCompatButton btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.btnSignIn;
      AppCompatButton btnSignIn = ViewBindings.findChildViewById(rootView, id);
      if (btnSignIn == null) {
        break missingId;
      }

      id = R.id.containerAlreadyAccount;
      ConstraintLayout containerAlreadyAccount = ViewBindings.findChildViewById(rootView, id);
      if (containerAlreadyAccount == null) {
        break missingId;
      }

      id = R.id.containerDetails;
      ConstraintLayout containerDetails = ViewBindings.findChildViewById(rootView, id);
      if (containerDetails == null) {
        break missingId;
      }

      id = R.id.containerMainContent;
      ConstraintLayout containerMainContent = ViewBindings.findChildViewById(rootView, id);
      if (containerMainContent == null) {
        break missingId;
      }

      id = R.id.containerVerificationEmail;
      ConstraintLayout containerVerificationEmail = ViewBindings.findChildViewById(rootView, id);
      if (containerVerificationEmail == null) {
        break missingId;
      }

      id = R.id.etEmail;
      TextInputEditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.etPassword;
      TextInputEditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.etVerifyEmail;
      TextInputEditText etVerifyEmail = ViewBindings.findChildViewById(rootView, id);
      if (etVerifyEmail == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.imgVerifyEmail;
      ImageView imgVerifyEmail = ViewBindings.findChildViewById(rootView, id);
      if (imgVerifyEmail == null) {
        break missingId;
      }

      id = R.id.placeholder;
      // The include's root is fetched as a plain View and null-checked before it is handed to
      // ItemCreateAccountPlaceholderBinding.bind. A missing include is therefore reported under
      // R.id.placeholder like any other view.
      View placeholder = ViewBindings.findChildViewById(rootView, id);
      if (placeholder == null) {
        break missingId;
      }
      ItemCreateAccountPlaceholderBinding binding_placeholder = ItemCreateAccountPlaceholderBinding.bind(placeholder);

      id = R.id.textFieldEmail;
      TextInputLayout textFieldEmail = ViewBindings.findChildViewById(rootView, id);
      if (textFieldEmail == null) {
        break missingId;
      }

      id = R.id.textFieldPassword;
      TextInputLayout textFieldPassword = ViewBindings.findChildViewById(rootView, id);
      if (textFieldPassword == null) {
        break missingId;
      }

      id = R.id.textVerifyEmail;
      TextInputLayout textVerifyEmail = ViewBindings.findChildViewById(rootView, id);
      if (textVerifyEmail == null) {
        break missingId;
      }

      id = R.id.tvDontHaveAcc;
      TextView tvDontHaveAcc = ViewBindings.findChildViewById(rootView, id);
      if (tvDontHaveAcc == null) {
        break missingId;
      }

      id = R.id.tvForgetPassword;
      TextView tvForgetPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvForgetPassword == null) {
        break missingId;
      }

      id = R.id.tvSignUp;
      TextView tvSignUp = ViewBindings.findChildViewById(rootView, id);
      if (tvSignUp == null) {
        break missingId;
      }

      id = R.id.tvVerificationAcc;
      TextView tvVerificationAcc = ViewBindings.findChildViewById(rootView, id);
      if (tvVerificationAcc == null) {
        break missingId;
      }

      // This is reached only after all nineteen lookups have returned non-null. The cast assumes
      // the layout's root is a ScrollView; any other root type throws ClassCastException here
      // instead of the missing-view error below.
      return new FragmentSignInBinding((ScrollView) rootView, btnContinue, btnSignIn,
          containerAlreadyAccount, containerDetails, containerMainContent,
          containerVerificationEmail, etEmail, etPassword, etVerifyEmail, guideline2,
          imgVerifyEmail, binding_placeholder, textFieldEmail, textFieldPassword, textVerifyEmail,
          tvDontHaveAcc, tvForgetPassword, tvSignUp, tvVerificationAcc);
    }
    // getResourceName converts the numeric id into its full package:type/entry name, so the
    // message identifies the view by name rather than as a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here keeps bind's @NonNull promise: callers either receive a complete binding or
    // this exception, never null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
