/*
 * Binds item_invitations_home, a ConstraintLayout root with an arrowNext image, an rvTemplates
 * RecyclerView and a tvCategoryName label. inflate builds the tree and passes the root to bind,
 * which looks the three children up in that fixed order. bind constructs the binding only when all
 * three exist. The RecyclerView is handed over as found; nothing here sets its adapter or layout
 * manager.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drabelix.maker.invitationscardmaker.R;

public final class ItemInvitationsHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView arrowNext;

  @NonNull
  public final RecyclerView rvTemplates;

  @NonNull
  public final TextView tvCategoryName;

  private ItemInvitationsHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView arrowNext, @NonNull RecyclerView rvTemplates,
      @NonNull TextView tvCategoryName) {
    this.rootView = rootView;
    this.arrowNext = arrowNext;
    this.rvTemplates = rvTemplates;
    this.tvCategoryName = tvCategoryName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInvitationsHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no parent-derived layout params and no attachment; the caller must add
    // getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInvitationsHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; parent is used only for the root's layout params.
    View root = inflater.inflate(R.layout.item_invitations_home, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInvitationsHomeBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id to report it.
    int id;
    // Lookups run arrowNext, rvTemplates, tvCategoryName; if both rvTemplates and tvCategoryName
    // are missing, only rvTemplates is reported, because the first failed check breaks out.
    missingId: {
      id = R.id.arrowNext;
      ImageView arrowNext = ViewBindings.findChildViewById(rootView, id);
      if (arrowNext == null) {
        break missingId;
      }

      id = R.id.rvTemplates;
      RecyclerView rvTemplates = ViewBindings.findChildViewById(rootView, id);
      if (rvTemplates == null) {
        break missingId;
      }

      id = R.id.tvCategoryName;
      TextView tvCategoryName = ViewBindings.findChildViewById(rootView, id);
      if (tvCategoryName == null) {
        break missingId;
      }

      return new ItemInvitationsHomeBinding((ConstraintLayout) rootView, arrowNext, rvTemplates,
          tvCategoryName);
    }
    // getResourceName builds a package:type/entry string; if id is not a known resource it throws
    // Resources.NotFoundException instead of the NullPointerException below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
