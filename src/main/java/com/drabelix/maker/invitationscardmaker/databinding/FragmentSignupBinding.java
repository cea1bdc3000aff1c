/*
 * Binds the sign-up screen's layout to typed view references. The one-argument inflate delegates
 * to the three-argument inflate, which inflates R.layout.fragment_signup and passes the root to
 * bind. bind looks up each of the twenty-eight required children by id, wraps the two included
 * layouts in ItemSignupPlaceholderBinding objects, and hands everything to the private
 * constructor. An instance therefore exists only when every view was found. A binding is read-only
 * after construction: its view references are final and no method changes them, so callers work
 * with the views directly through the public fields.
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

public final class FragmentSignupBinding implements ViewBinding {
  /**
   * Root of the inflated tree. It is private and exposed through getRoot, whose covariant return
   * type lets callers use it as a ScrollView without casting.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final AppCompatButton btnContinue;

  @NonNull
  public final AppCompatButton btnLogin;

  @NonNull
  public final AppCompatButton btnSignUp;

  @NonNull
  public final ConstraintLayout containerAlreadyAccount;

  @NonNull
  public final ConstraintLayout containerDetails;

  @NonNull
  public final ConstraintLayout containerEmailTaken;

  @NonNull
  public final ConstraintLayout containerMainContent;

  @NonNull
  public final ConstraintLayout containerVerificationEmail;

  @NonNull
  public final TextInputEditText etConfirmPassword;

  @NonNull
  public final TextInputEditText etEmail;

  @NonNull
  public final TextInputEditText etName;

  @NonNull
  public final TextInputEditText etPassword;

  @NonNull
  public final TextInputEditText etVerifyEmail;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final ImageView imgVerifyEmail;

  /**
   * Despite the image-like name, this field is a nested ItemSignupPlaceholderBinding built in bind
   * from the view under R.id.imgVerifyEmailTaken. It shares its type with placeholder, so the two
   * are told apart only by which id they were bound from.
   */
  @NonNull
  public final ItemSignupPlaceholderBinding imgVerifyEmailTaken;

  /**
   * Second nested binding of the same type, built from the view under R.id.placeholder.
   */
  @NonNull
  public final ItemSignupPlaceholderBinding placeholder;

  @NonNull
  public final TextInputLayout textFieldConfirmPassword;

  @NonNull
  public final TextInputLayout textFieldEmail;

  @NonNull
  public final TextInputLayout textFieldName;

  @NonNull
  public final TextInputLayout textFieldPassword;

  @NonNull
  public final TextInputLayout textVerifyEmail;

  @NonNull
  public final TextView tvAlreadyAcc;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvPasswordHint;

  @NonNull
  public final TextView tvVerificationAcc;

  @NonNull
  public final TextView tvVerificationAcc2;

  /**
   * The constructor is private, so bind is the only caller, and it runs only after every view has
   * passed its null check. Several neighbouring parameters share a type, such as the two
   * ItemSignupPlaceholderBinding arguments and the five TextInputEditText arguments. Swapping two
   * of them in the call from bind would still compile but would attach views to the wrong fields.
   */
  private FragmentSignupBinding(@NonNull ScrollView rootView, @NonNull AppCompatButton btnContinue,
      @NonNull AppCompatButton btnLogin, @NonNull AppCompatButton btnSignUp,
      @NonNull ConstraintLayout containerAlreadyAccount,
      @NonNull ConstraintLayout containerDetails, @NonNull ConstraintLayout containerEmailTaken,
      @NonNull ConstraintLayout containerMainContent,
      @NonNull ConstraintLayout containerVerificationEmail,
      @NonNull TextInputEditText etConfirmPassword, @NonNull TextInputEditText etEmail,
      @NonNull TextInputEditText etName, @NonNull TextInputEditText etPassword,
      @NonNull TextInputEditText etVerifyEmail, @NonNull Guideline guideline2,
      @NonNull Guideline guideline3, @NonNull ImageView imgVerifyEmail,
      @NonNull ItemSignupPlaceholderBinding imgVerifyEmailTaken,
      @NonNull ItemSignupPlaceholderBinding placeholder,
      @NonNull TextInputLayout textFieldConfirmPassword, @NonNull TextInputLayout textFieldEmail,
      @NonNull TextInputLayout textFieldName, @NonNull TextInputLayout textFieldPassword,
      @NonNull TextInputLayout textVerifyEmail, @NonNull TextView tvAlreadyAcc,
      @NonNull TextView tvLogin, @NonNull TextView tvPasswordHint,
      @NonNull TextView tvVerificationAcc, @NonNull TextView tvVerificationAcc2) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.btnLogin = btnLogin;
    this.btnSignUp = btnSignUp;
    this.containerAlreadyAccount = containerAlreadyAccount;
    this.containerDetails = containerDetails;
    this.containerEmailTaken = containerEmailTaken;
    this.containerMainContent = containerMainContent;
    this.containerVerificationEmail = containerVerificationEmail;
    this.etConfirmPassword = etConfirmPassword;
    this.etEmail = etEmail;
    this.etName = etName;
    this.etPassword = etPassword;
    this.etVerifyEmail = etVerifyEmail;
    this.guideline2 = guideline2;
    this.guideline3 = guideline3;
    this.imgVerifyEmail = imgVerifyEmail;
    this.imgVerifyEmailTaken = imgVerifyEmailTaken;
    this.placeholder = placeholder;
    this.textFieldConfirmPassword = textFieldConfirmPassword;
    this.textFieldEmail = textFieldEmail;
    this.textFieldName = textFieldName;
    this.textFieldPassword = textFieldPassword;
    this.textVerifyEmail = textVerifyEmail;
    this.tvAlreadyAcc = tvAlreadyAcc;
    this.tvLogin = tvLogin;
    this.tvPasswordHint = tvPasswordHint;
    this.tvVerificationAcc = tvVerificationAcc;
    this.tvVerificationAcc2 = tvVerificationAcc2;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSignupBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root gets no layout parameters from a container and
    // stays detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSignupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while inflating with attach set to false lets the parent generate layout
    // parameters for the root without adding it. Attachment is done manually below. A true
    // attachToParent with a null parent fails at addView with a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_signup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView. A layout missing a required view is therefore already attached
    // to parent when the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static FragmentSignupBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block; its resource name is then reported.
    int id;
    // id always holds the id of the most recent lookup, so breaking out leaves it pointing at the
    // first view that came back null. Lookups run in the order written. If, for example, both
    // btnLogin and tvLogin were absent, only btnLogin would be reported.
    missingId: {
      id = R.id.btnContinue;
      AppCompatButton btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.btnLogin;
      AppCompatButton btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.btnSignUp;
      AppCompatButton btnSignUp = ViewBindings.findChildViewById(rootView, id);
      if (btnSignUp == null) {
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

      id = R.id.containerEmailTaken;
      ConstraintLayout containerEmailTaken = ViewBindings.findChildViewById(rootView, id);
      if (containerEmailTaken == null) {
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

      id = R.id.guideline3;
      Guideline guideline3 = ViewBindings.findChildViewById(rootView, id);
      if (guideline3 == null) {
        break missingId;
      }

      id = R.id.imgVerifyEmail;
      ImageView imgVerifyEmail = ViewBindings.findChildViewById(rootView, id);
      if (imgVerifyEmail == null) {
        break missingId;
      }

      id = R.id.imgVerifyEmailTaken;
      // Fetched as a plain View and null-checked before wrapping, so an absent include is reported
      // under R.id.imgVerifyEmailTaken instead of being passed to
      // ItemSignupPlaceholderBinding.bind.
      View imgVerifyEmailTaken = ViewBindings.findChildViewById(rootView, id);
      if (imgVerifyEmailTaken == null) {
        break missingId;
      }
      // Wraps the included layout's root so its own children are reachable as typed fields; the
      // same step is repeated for placeholder below.
      ItemSignupPlaceholderBinding binding_imgVerifyEmailTaken = ItemSignupPlaceholderBinding.bind(imgVerifyEmailTaken);

      id = R.id.placeholder;
      // Same pattern as the include above: the null check comes first, so a missing
      // R.id.placeholder produces the missing-view message.
      View placeholder = ViewBindings.findChildViewById(rootView, id);
      if (placeholder == null) {
        break missingId;
      }
      ItemSignupPlaceholderBinding binding_placeholder = ItemSignupPlaceholderBinding.bind(placeholder);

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

      id = R.id.textVerifyEmail;
      TextInputLayout textVerifyEmail = ViewBindings.findChildViewById(rootView, id);
      if (textVerifyEmail == null) {
        break missingId;
      }

      id = R.id.tvAlreadyAcc;
      TextView tvAlreadyAcc = ViewBindings.findChildViewById(rootView, id);
      if (tvAlreadyAcc == null) {
        break missingId;
      }

      id = R.id.tvLogin;
      TextView tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tvPasswordHint;
      TextView tvPasswordHint = ViewBindings.findChildViewById(rootView, id);
      if (tvPasswordHint == null) {
        break missingId;
      }

      id = R.id.tvVerificationAcc;
      TextView tvVerificationAcc = ViewBindings.findChildViewById(rootView, id);
      if (tvVerificationAcc == null) {
        break missingId;
      }

      id = R.id.tvVerificationAcc2;
      TextView tvVerificationAcc2 = ViewBindings.findChildViewById(rootView, id);
      if (tvVerificationAcc2 == null) {
        break missingId;
      }

      // This is reached only when all twenty-eight lookups returned non-null. The ScrollView cast
      // assumes the layout's root has that type; any other root throws ClassCastException here
      // rather than the missing-view error.
      return new FragmentSignupBinding((ScrollView) rootView, btnContinue, btnLogin, btnSignUp,
          containerAlreadyAccount, containerDetails, containerEmailTaken, containerMainContent,
          containerVerificationEmail, etConfirmPassword, etEmail, etName, etPassword, etVerifyEmail,
          guideline2, guideline3, imgVerifyEmail, binding_imgVerifyEmailTaken, binding_placeholder,
          textFieldConfirmPassword, textFieldEmail, textFieldName, textFieldPassword,
          textVerifyEmail, tvAlreadyAcc, tvLogin, tvPasswordHint, tvVerificationAcc,
          tvVerificationAcc2);
    }
    // getResourceName maps the stored integer id to its package:type/entry name, so the message
    // names the absent view instead of showing a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null keeps bind's @NonNull contract: a caller gets either a
    // fully populated binding or this NullPointerException.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
