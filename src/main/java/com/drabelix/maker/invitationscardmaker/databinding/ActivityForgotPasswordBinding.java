/*
 * Gives typed access to the activity_forgot_password layout: an email field with its
 * TextInputLayout, a continue button, several text labels and containers, and an included toolbar
 * exposed through its own binding. Either inflate overload builds the tree and passes its root to
 * bind. bind searches for each id in turn and wraps the toolbar view, then passes everything to
 * the private constructor. A missing view stops the process with a NullPointerException naming its
 * id, so no partly filled binding is ever returned.
 */
package com.drabelix.maker.invitationscardmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.drabelix.maker.invitationscardmaker.R;

public final class ActivityForgotPasswordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnContinue;

  @NonNull
  public final ConstraintLayout containerAlreadyAccount;

  @NonNull
  public final ConstraintLayout containerDetails;

  /**
   * Found under its own id, separate from the TextInputLayout in textVerifyEmail; both must be
   * present for bind to succeed.
   */
  @NonNull
  public final TextInputEditText etVerifyEmail;

  /**
   * A binding object for the included toolbar, of the same ToolbarSecondaryBinding type used by
   * other bindings in this package.
   */
  @NonNull
  public final ToolbarSecondaryBinding layoutToolBar;

  /**
   * Not searched for: bind sets it to the root view, the object getRoot also returns.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final TextInputLayout textVerifyEmail;

  @NonNull
  public final TextView tvDontHaveAcc;

  @NonNull
  public final TextView tvReset;

  @NonNull
  public final TextView tvVerificationAcc;

  /**
   * Private, so bind is the only caller; it only stores references and checks nothing.
   */
  private ActivityForgotPasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnContinue, @NonNull ConstraintLayout containerAlreadyAccount,
      @NonNull ConstraintLayout containerDetails, @NonNull TextInputEditText etVerifyEmail,
      @NonNull ToolbarSecondaryBinding layoutToolBar, @NonNull ConstraintLayout main,
      @NonNull TextInputLayout textVerifyEmail, @NonNull TextView tvDontHaveAcc,
      @NonNull TextView tvReset, @NonNull TextView tvVerificationAcc) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.containerAlreadyAccount = containerAlreadyAccount;
    this.containerDetails = containerDetails;
    this.etVerifyEmail = etVerifyEmail;
    this.layoutToolBar = layoutToolBar;
    this.main = main;
    this.textVerifyEmail = textVerifyEmail;
    this.tvDontHaveAcc = tvDontHaveAcc;
    this.tvReset = tvReset;
    this.tvVerificationAcc = tvVerificationAcc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; a non-null parent is only used for the root's layout params
    // unless attachToParent asks for addView below.
    View root = inflater.inflate(R.layout.activity_forgot_password, parent, false);
    // Requires a non-null parent when true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Nine id searches plus a cast of the root; the first failure decides the exception, and later
   * views are not checked.
   */
  @NonNull
  public static ActivityForgotPasswordBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Because id is updated before each search, leaving the block early always carries the id of
    // the view that was not found.
    missingId: {
      id = R.id.btnContinue;
      AppCompatButton btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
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

      id = R.id.etVerifyEmail;
      // The result is cast to TextInputEditText on assignment, so a different view class under
      // this id throws ClassCastException rather than reporting a missing view.
      TextInputEditText etVerifyEmail = ViewBindings.findChildViewById(rootView, id);
      if (etVerifyEmail == null) {
        break missingId;
      }

      id = R.id.layoutToolBar;
      View layoutToolBar = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolBar == null) {
        break missingId;
      }
      // The toolbar view is wrapped only after it is known to be non-null.
      ToolbarSecondaryBinding binding_layoutToolBar = ToolbarSecondaryBinding.bind(layoutToolBar);

      // A root of another class fails here with ClassCastException, and only if the five searches
      // above succeeded.
      ConstraintLayout main = (ConstraintLayout) rootView;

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

      id = R.id.tvReset;
      TextView tvReset = ViewBindings.findChildViewById(rootView, id);
      if (tvReset == null) {
        break missingId;
      }

      id = R.id.tvVerificationAcc;
      TextView tvVerificationAcc = ViewBindings.findChildViewById(rootView, id);
      if (tvVerificationAcc == null) {
        break missingId;
      }

      // Reached only after every search succeeded; the root is cast again for the rootView field.
      return new ActivityForgotPasswordBinding((ConstraintLayout) rootView, btnContinue,
          containerAlreadyAccount, containerDetails, etVerifyEmail, binding_layoutToolBar, main,
          textVerifyEmail, tvDontHaveAcc, tvReset, tvVerificationAcc);
    }
    // getResourceName turns the int id into a name of the form package:id/tvReset, which ends the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
