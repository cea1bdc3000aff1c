/*
 * Binds the views of the activity_edit_profile layout to typed fields. The inflate methods inflate
 * the layout and pass the root to bind, or a caller hands bind a root it already has. bind finds
 * each required child by id, wraps the included toolbar in its own binding, and only then builds
 * the object. A missing child stops the process with a NullPointerException that names its id.
 */
package com.drabelix.maker.invitationscardmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.drabelix.maker.invitationscardmaker.R;

public final class ActivityEditProfileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnSaveChanges;

  @NonNull
  public final MaterialCardView cardProfile;

  @NonNull
  public final ConstraintLayout containerProfileInfo;

  @NonNull
  public final TextInputEditText etEmail;

  @NonNull
  public final TextInputEditText etName;

  @NonNull
  public final ImageView ivBgTop;

  @NonNull
  public final ImageView ivEditProfilePic;

  /**
   * Typed as ConstraintLayout, not ImageView, whatever its prefix suggests, so code using it gets
   * ViewGroup methods rather than image ones.
   */
  @NonNull
  public final ConstraintLayout ivProfile;

  @NonNull
  public final ImageView ivProfileImage;

  /**
   * Binding for the included toolbar layout, not a view itself.
   */
  @NonNull
  public final ToolbarSecondaryBinding layoutToolbar;

  /**
   * Same object as rootView, taken from it without a lookup.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final TextInputLayout textFieldEmail;

  @NonNull
  public final TextInputLayout textFieldName;

  private ActivityEditProfileBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnSaveChanges, @NonNull MaterialCardView cardProfile,
      @NonNull ConstraintLayout containerProfileInfo, @NonNull TextInputEditText etEmail,
      @NonNull TextInputEditText etName, @NonNull ImageView ivBgTop,
      @NonNull ImageView ivEditProfilePic, @NonNull ConstraintLayout ivProfile,
      @NonNull ImageView ivProfileImage, @NonNull ToolbarSecondaryBinding layoutToolbar,
      @NonNull ConstraintLayout main, @NonNull TextInputLayout textFieldEmail,
      @NonNull TextInputLayout textFieldName) {
    this.rootView = rootView;
    this.btnSaveChanges = btnSaveChanges;
    this.cardProfile = cardProfile;
    this.containerProfileInfo = containerProfileInfo;
    this.etEmail = etEmail;
    this.etName = etName;
    this.ivBgTop = ivBgTop;
    this.ivEditProfilePic = ivEditProfilePic;
    this.ivProfile = ivProfile;
    this.ivProfileImage = ivProfileImage;
    this.layoutToolbar = layoutToolbar;
    this.main = main;
    this.textFieldEmail = textFieldEmail;
    this.textFieldName = textFieldName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets false so it returns the layout root; when attachToParent is true the root
    // is added by hand, which throws NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.activity_edit_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditProfileBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Only the return inside this block produces a binding; any break skips it and falls through
    // to the throw.
    missingId: {
      // id is set before each lookup, so at a break it still holds the id that was not found;
      // lookups follow field-name order, so with several views missing the first in that order is
      // reported.
      id = R.id.btnSaveChanges;
      MaterialButton btnSaveChanges = ViewBindings.findChildViewById(rootView, id);
      if (btnSaveChanges == null) {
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

      id = R.id.ivBgTop;
      ImageView ivBgTop = ViewBindings.findChildViewById(rootView, id);
      if (ivBgTop == null) {
        break missingId;
      }

      id = R.id.ivEditProfilePic;
      ImageView ivEditProfilePic = ViewBindings.findChildViewById(rootView, id);
      if (ivEditProfilePic == null) {
        break missingId;
      }

      id = R.id.ivProfile;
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
      // The include is located as a plain View and passed to ToolbarSecondaryBinding.bind, which
      // wraps it; the include's own children are not looked up here.
      ToolbarSecondaryBinding binding_layoutToolbar = ToolbarSecondaryBinding.bind(layoutToolbar);

      // Taken from rootView directly, since findChildViewById does not match the root itself; the
      // cast throws ClassCastException if the root is another type.
      ConstraintLayout main = (ConstraintLayout) rootView;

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

      return new ActivityEditProfileBinding((ConstraintLayout) rootView, btnSaveChanges, cardProfile,
          containerProfileInfo, etEmail, etName, ivBgTop, ivEditProfilePic, ivProfile, ivProfileImage,
          binding_layoutToolbar, main, textFieldEmail, textFieldName);
    }
    // Turns the numeric id into its full resource name for the message, for example
    // "com.drabelix.maker.invitationscardmaker:id/etEmail" when etEmail is the first absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
