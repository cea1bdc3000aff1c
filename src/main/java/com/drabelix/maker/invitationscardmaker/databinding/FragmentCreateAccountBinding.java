/*
 * Binds the fragment_create_account layout, rooted at a ScrollView, and exposes thirteen child
 * views. One of them, the placeholder include, is wrapped in its own
 * ItemCreateAccountPlaceholderBinding. inflate builds the tree and calls bind, which resolves ids
 * one after another and returns through the private constructor only when all are present. The
 * first absent id ends the search and is reported by resource name in a NullPointerException, so a
 * layout lacking a view fails when bound rather than at first use of a field.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.drabelix.maker.invitationscardmaker.R;

public final class FragmentCreateAccountBinding implements ViewBinding {
  /**
   * Returned by getRoot(); unlike the children it has no public field of its own.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final AppCompatButton btnCreateAccount;

  /**
   * Despite the btn prefix, the field is typed MaterialCardView, not a Button subclass.
   */
  @NonNull
  public final MaterialCardView btnGoogle;

  @NonNull
  public final ConstraintLayout containerAlreadyAccount;

  @NonNull
  public final ConstraintLayout containerButtons;

  @NonNull
  public final ConstraintLayout containerMainContent;

  @NonNull
  public final ConstraintLayout containerText;

  @NonNull
  public final ImageView imgGoogle;

  /**
   * Nested binding for the placeholder include; views inside it are reached through this object's
   * fields rather than looked up here.
   */
  @NonNull
  public final ItemCreateAccountPlaceholderBinding placeholder;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView tvAlreadyAcc;

  @NonNull
  public final TextView tvCreateAcc;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvSubCreateAcc;

  /**
   * Called only from bind, once all thirteen lookups have succeeded.
   */
  private FragmentCreateAccountBinding(@NonNull ScrollView rootView,
      @NonNull AppCompatButton btnCreateAccount, @NonNull MaterialCardView btnGoogle,
      @NonNull ConstraintLayout containerAlreadyAccount,
      @NonNull ConstraintLayout containerButtons,
      @NonNull ConstraintLayout containerMainContent, @NonNull ConstraintLayout containerText,
      @NonNull ImageView imgGoogle, @NonNull ItemCreateAccountPlaceholderBinding placeholder,
      @NonNull TextView textView3, @NonNull TextView tvAlreadyAcc, @NonNull TextView tvCreateAcc,
      @NonNull TextView tvLogin, @NonNull TextView tvSubCreateAcc) {
    this.rootView = rootView;
    this.btnCreateAccount = btnCreateAccount;
    this.btnGoogle = btnGoogle;
    this.containerAlreadyAccount = containerAlreadyAccount;
    this.containerButtons = containerButtons;
    this.containerMainContent = containerMainContent;
    this.containerText = containerText;
    this.imgGoogle = imgGoogle;
    this.placeholder = placeholder;
    this.textView3 = textView3;
    this.tvAlreadyAcc = tvAlreadyAcc;
    this.tvCreateAcc = tvCreateAcc;
    this.tvLogin = tvLogin;
    this.tvSubCreateAcc = tvSubCreateAcc;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCreateAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreateAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent while attaching is false gives the root layout params that suit parent
    // without adding it; the addView below adds it only when attachToParent is true, which then
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_create_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field order, so if both imgGoogle and tvLogin are absent the exception names
   * imgGoogle.
   */
  @NonNull
  public static FragmentCreateAccountBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btnCreateAccount;
      AppCompatButton btnCreateAccount = ViewBindings.findChildViewById(rootView, id);
      if (btnCreateAccount == null) {
        break missingId;
      }

      id = R.id.btnGoogle;
      MaterialCardView btnGoogle = ViewBindings.findChildViewById(rootView, id);
      if (btnGoogle == null) {
        break missingId;
      }

      id = R.id.containerAlreadyAccount;
      ConstraintLayout containerAlreadyAccount = ViewBindings.findChildViewById(rootView, id);
      if (containerAlreadyAccount == null) {
        break missingId;
      }

      id = R.id.containerButtons;
      ConstraintLayout containerButtons = ViewBindings.findChildViewById(rootView, id);
      if (containerButtons == null) {
        break missingId;
      }

      id = R.id.containerMainContent;
      ConstraintLayout containerMainContent = ViewBindings.findChildViewById(rootView, id);
      if (containerMainContent == null) {
        break missingId;
      }

      id = R.id.containerText;
      ConstraintLayout containerText = ViewBindings.findChildViewById(rootView, id);
      if (containerText == null) {
        break missingId;
      }

      id = R.id.imgGoogle;
      ImageView imgGoogle = ViewBindings.findChildViewById(rootView, id);
      if (imgGoogle == null) {
        break missingId;
      }

      id = R.id.placeholder;
      View placeholder = ViewBindings.findChildViewById(rootView, id);
      if (placeholder == null) {
        break missingId;
      }
      // Binding is handed to the nested class with the included subtree's root, after which the
      // lookups here carry on under rootView.
      ItemCreateAccountPlaceholderBinding binding_placeholder = ItemCreateAccountPlaceholderBinding.bind(placeholder);

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.tvAlreadyAcc;
      TextView tvAlreadyAcc = ViewBindings.findChildViewById(rootView, id);
      if (tvAlreadyAcc == null) {
        break missingId;
      }

      id = R.id.tvCreateAcc;
      TextView tvCreateAcc = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateAcc == null) {
        break missingId;
      }

      id = R.id.tvLogin;
      TextView tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tvSubCreateAcc;
      TextView tvSubCreateAcc = ViewBindings.findChildViewById(rootView, id);
      if (tvSubCreateAcc == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view; the cast assumes a ScrollView root and
      // otherwise throws a ClassCastException.
      return new FragmentCreateAccountBinding((ScrollView) rootView, btnCreateAccount, btnGoogle,
          containerAlreadyAccount, containerButtons, containerMainContent, containerText, imgGoogle,
          binding_placeholder, textView3, tvAlreadyAcc, tvCreateAcc, tvLogin, tvSubCreateAcc);
    }
    // Turns the numeric id into its resource name, for example one ending in id/btnGoogle, so the
    // message identifies the layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
