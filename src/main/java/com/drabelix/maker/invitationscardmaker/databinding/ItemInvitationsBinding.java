/*
 * Binds item_invitations: a ConstraintLayout root holding an ImageView ivCategory and a TextView
 * tvTitle. inflate creates the tree and calls bind, which finds both children in that order and
 * builds the instance. The public fields are final, so the views are fixed for the binding's
 * lifetime. If a child is absent, bind throws rather than return a partial binding.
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

import com.drabelix.maker.invitationscardmaker.R;

public final class ItemInvitationsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Set only by the constructor, which bind reaches only after both lookups succeed, so this is
   * never null.
   */
  @NonNull
  public final ImageView ivCategory;

  @NonNull
  public final TextView tvTitle;

  private ItemInvitationsBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivCategory,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivCategory = ivCategory;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInvitationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInvitationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so parent only supplies layout params; attaching is decided by the
    // flag below.
    View root = inflater.inflate(R.layout.item_invitations, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInvitationsBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id to report it.
    int id;
    // If ivCategory is found but tvTitle is not, id was last set to R.id.tvTitle, the break skips
    // the return, and the message names tvTitle; an absent ivCategory stops at the first check
    // instead.
    missingId: {
      id = R.id.ivCategory;
      ImageView ivCategory = ViewBindings.findChildViewById(rootView, id);
      if (ivCategory == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a ConstraintLayout.
      return new ItemInvitationsBinding((ConstraintLayout) rootView, ivCategory, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
