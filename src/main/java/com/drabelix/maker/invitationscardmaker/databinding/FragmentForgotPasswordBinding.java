/*
 * Binds fragment_forgot_password, rooted at a ScrollView. It exposes an email input pair, a
 * continue button, layout containers, a guideline, text labels and a nested binding for the
 * placeholder include. inflate inflates the layout and defers to bind, which finds each view by id
 * in a fixed order and constructs the binding only when every one is present. The first missing id
 * stops the search and is reported by resource name in a NullPointerException.
 */
package com.drabelix.maker.invitationscardmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class FragmentForgotPasswordBinding implements ViewBinding {
  /**
   * Returned by getRoot(); no public field refers to it.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final AppCompatButton btnContinue;

  @NonNull
  public final ConstraintLayout containerAlreadyAccount;

  @NonNull
  public final ConstraintLayout containerDetails;

  @NonNull
  public final ConstraintLayout containerMainContent;

  /**
   * Looked up by its own id, separately from textVerifyEmail; the binding does not link the two.
   */
  @NonNull
  public final TextInputEditText etVerifyEmail;

  /**
   * The guideline is a positioning helper in ConstraintLayout, yet bind still requires it, so
   * removing it from the layout makes bind throw.
   */
  @NonNull
  public final Guideline guideline;

  /**
   * Nested binding for the placeholder include, the same type used by the create-account screen.
   */
  @NonNull
  public final ItemCreateAccountPlaceholderBinding placeholder;

  @NonNull
  public final TextInputLayout textVerifyEmail;

  @NonNull
  public final TextView tvDontHaveAcc;

  @NonNull
  public final TextView tvReset;

  @NonNull
  public final TextView tvVerificationAcc;

  /**
   * Invoked only from bind, after all lookups have succeeded.
   */
  private FragmentForgotPasswordBinding(@NonNull ScrollView rootView,
      @NonNull AppCompatButton btnContinue, @NonNull ConstraintLayout containerAlreadyAccount,
      @NonNull ConstraintLayout containerDetails,
      @NonNull ConstraintLayout containerMainContent,
      @NonNull TextInputEditText etVerifyEmail, @NonNull Guideline guideline,
      @NonNull ItemCreateAccountPlaceholderBinding placeholder,
      @NonNull TextInputLayout textVerifyEmail, @NonNull TextView tvDontHaveAcc,
      @NonNull TextView tvReset, @NonNull TextView tvVerificationAcc) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.containerAlreadyAccount = containerAlreadyAccount;
    this.containerDetails = containerDetails;
    this.containerMainContent = containerMainContent;
    this.etVerifyEmail = etVerifyEmail;
    this.guideline = guideline;
    this.placeholder = placeholder;
    this.textVerifyEmail = textVerifyEmail;
    this.tvDontHaveAcc = tvDontHaveAcc;
    this.tvReset = tvReset;
    this.tvVerificationAcc = tvVerificationAcc;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentForgotPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-based layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent argument only supplies layout params; attaching is left to the explicit addView
    // below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_forgot_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * If etVerifyEmail and tvReset are both missing, the exception names etVerifyEmail because it is
   * checked first.
   */
  @NonNull
  public static FragmentForgotPasswordBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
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

      id = R.id.containerMainContent;
      ConstraintLayout containerMainContent = ViewBindings.findChildViewById(rootView, id);
      if (containerMainContent == null) {
        break missingId;
      }

      id = R.id.etVerifyEmail;
      TextInputEditText etVerifyEmail = ViewBindings.findChildViewById(rootView, id);
      if (etVerifyEmail == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.placeholder;
      View placeholder = ViewBindings.findChildViewById(rootView, id);
      if (placeholder == null) {
        break missingId;
      }
      // The placeholder subtree is bound by its own class before the remaining lookups continue
      // under rootView.
      ItemCreateAccountPlaceholderBinding binding_placeholder = ItemCreateAccountPlaceholderBinding.bind(placeholder);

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

      // Reached only when every lookup returned a view; the cast requires a ScrollView root and
      // otherwise throws a ClassCastException.
      return new FragmentForgotPasswordBinding((ScrollView) rootView, btnContinue,
          containerAlreadyAccount, containerDetails, containerMainContent, etVerifyEmail, guideline,
          binding_placeholder, textVerifyEmail, tvDontHaveAcc, tvReset, tvVerificationAcc);
    }
    // Converts the numeric id to its full resource name, for example one ending in id/tvReset, for
    // the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
