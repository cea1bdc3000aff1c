/*
 * Binds the views of the activity_profile layout to typed final fields, including an included
 * toolbar held as a nested ToolbarSecondaryBinding. inflate builds the layout, optionally attaches
 * it, and passes the root to bind. bind looks up each id in a fixed order and constructs the
 * binding only if all are found. Otherwise it throws a NullPointerException naming the first
 * missing id.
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
import com.google.android.material.card.MaterialCardView;
import com.drabelix.maker.invitationscardmaker.R;

public final class ActivityProfileBinding implements ViewBinding {
  /**
   * Same object as main: bind casts the root view to ConstraintLayout and passes it for both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView btnChangePassword;

  @NonNull
  public final MaterialButton btnDeleteAccount;

  @NonNull
  public final MaterialCardView btnEditProfile;

  @NonNull
  public final MaterialButton btnSignOut;

  @NonNull
  public final MaterialCardView cardProfile;

  @NonNull
  public final ConstraintLayout containerProfileInfo;

  @NonNull
  public final ImageView ivBgTop;

  @NonNull
  public final ConstraintLayout ivProfile;

  @NonNull
  public final ImageView ivProfileImage;

  /**
   * Holds the nested binding built from the included toolbar view, not the view itself.
   */
  @NonNull
  public final ToolbarSecondaryBinding layoutToolbar;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView tvPassword;

  @NonNull
  public final TextView tvUserEmail;

  @NonNull
  public final TextView tvUserName;

  /**
   * Private so only bind creates instances, after every lookup has succeeded. Three parameters are
   * MaterialCardView and four are TextView, so order matters: swapping two of the same type
   * compiles but misassigns fields.
   */
  private ActivityProfileBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView btnChangePassword, @NonNull MaterialButton btnDeleteAccount,
      @NonNull MaterialCardView btnEditProfile, @NonNull MaterialButton btnSignOut,
      @NonNull MaterialCardView cardProfile, @NonNull ConstraintLayout containerProfileInfo,
      @NonNull ImageView ivBgTop, @NonNull ConstraintLayout ivProfile,
      @NonNull ImageView ivProfileImage, @NonNull ToolbarSecondaryBinding layoutToolbar,
      @NonNull ConstraintLayout main, @NonNull TextView textView7, @NonNull TextView tvPassword,
      @NonNull TextView tvUserEmail, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.btnChangePassword = btnChangePassword;
    this.btnDeleteAccount = btnDeleteAccount;
    this.btnEditProfile = btnEditProfile;
    this.btnSignOut = btnSignOut;
    this.cardProfile = cardProfile;
    this.containerProfileInfo = containerProfileInfo;
    this.ivBgTop = ivBgTop;
    this.ivProfile = ivProfile;
    this.ivProfileImage = ivProfileImage;
    this.layoutToolbar = layoutToolbar;
    this.main = main;
    this.textView7 = textView7;
    this.tvPassword = tvPassword;
    this.tvUserEmail = tvUserEmail;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no parent-derived layout params and is not attached.
   */
  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so the layout root, not the parent, is returned and
    // passed to bind. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProfileBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its id for the error message.
    int id;
    // Lookups run in this fixed order, and id is set before each one. If both btnChangePassword
    // and tvUserName are missing, only btnChangePassword is reported.
    missingId: {
      id = R.id.btnChangePassword;
      MaterialCardView btnChangePassword = ViewBindings.findChildViewById(rootView, id);
      if (btnChangePassword == null) {
        break missingId;
      }

      id = R.id.btnDeleteAccount;
      MaterialButton btnDeleteAccount = ViewBindings.findChildViewById(rootView, id);
      if (btnDeleteAccount == null) {
        break missingId;
      }

      id = R.id.btnEditProfile;
      MaterialCardView btnEditProfile = ViewBindings.findChildViewById(rootView, id);
      if (btnEditProfile == null) {
        break missingId;
      }

      id = R.id.btnSignOut;
      MaterialButton btnSignOut = ViewBindings.findChildViewById(rootView, id);
      if (btnSignOut == null) {
        break missingId;
      }

      id = R.id.cardProfile;
      MaterialCardView cardProfile = ViewBindings.findChildViewById(rootView, id);
      if (cardProfile == null) {
        break missingId;
      }

      id = R.id.containerProfileInfo;
      ConstraintLayout containerProfileInfo = ViewBindings.findChildViewById(rootView, id);
      if (containerProfileInfo == null) {
        break missingId;
      }

      id = R.id.ivBgTop;
      ImageView ivBgTop = ViewBindings.findChildViewById(rootView, id);
      if (ivBgTop == null) {
        break missingId;
      }

      id = R.id.ivProfile;
      // Declared as ConstraintLayout, so the unchecked generic result is cast on assignment. A
      // view of another class under this id throws ClassCastException here.
      ConstraintLayout ivProfile = ViewBindings.findChildViewById(rootView, id);
      if (ivProfile == null) {
        break missingId;
      }

      id = R.id.ivProfileImage;
      ImageView ivProfileImage = ViewBindings.findChildViewById(rootView, id);
      if (ivProfileImage == null) {
        break missingId;
      }

      id = R.id.layoutToolbar;
      View layoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbar == null) {
        break missingId;
      }
      // The found view is passed to ToolbarSecondaryBinding.bind, which binds the toolbar's own
      // children. A failure there comes from that call, not from this block's break.
      ToolbarSecondaryBinding binding_layoutToolbar = ToolbarSecondaryBinding.bind(layoutToolbar);

      // The root is used directly with no lookup, and id is left unchanged. A root that is not a
      // ConstraintLayout throws ClassCastException here.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.textView7;
      TextView textView7 = ViewBindings.findChildViewById(rootView, id);
      if (textView7 == null) {
        break missingId;
      }

      id = R.id.tvPassword;
      TextView tvPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvPassword == null) {
        break missingId;
      }

      id = R.id.tvUserEmail;
      TextView tvUserEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvUserEmail == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      return new ActivityProfileBinding((ConstraintLayout) rootView, btnChangePassword,
          btnDeleteAccount, btnEditProfile, btnSignOut, cardProfile, containerProfileInfo, ivBgTop,
          ivProfile, ivProfileImage, binding_layoutToolbar, main, textView7, tvPassword, tvUserEmail,
          tvUserName);
    }
    // Reached only through a break. The int id becomes its full resource name for the message,
    // such as one ending in id/btnChangePassword.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
