/*
 * Binds the custom_loading_dialog layout, a ConstraintLayout root with four required children.
 * inflate builds the tree and passes it to bind, which finds all four children by id before the
 * private constructor runs. As a result, every field of a returned binding is non-null.
 */
package com.drabelix.maker.invitationscardmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.drabelix.maker.invitationscardmaker.R;

public final class CustomLoadingDialogBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout so getRoot returns that type. bind casts the root to it, so a
   * different root type fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircularProgressIndicator circularProgressIndicator;

  @NonNull
  public final ImageFilterView logo;

  @NonNull
  public final MaterialCardView materialCardView3;

  @NonNull
  public final TextView tvMessage;

  private CustomLoadingDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircularProgressIndicator circularProgressIndicator, @NonNull ImageFilterView logo,
      @NonNull MaterialCardView materialCardView3, @NonNull TextView tvMessage) {
    this.rootView = rootView;
    this.circularProgressIndicator = circularProgressIndicator;
    this.logo = logo;
    this.materialCardView3 = materialCardView3;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomLoadingDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomLoadingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout's own root for bind. The parent only
    // supplies layout params, and attaching is done by addView below.
    View root = inflater.inflate(R.layout.custom_loading_dialog, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomLoadingDialogBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, breaks out with its id set.
    int id;
    // Lookups run in field order, and the first failure breaks to the throw below. For example, if
    // logo is missing, only the progress indicator has been found and id is R.id.logo.
    missingId: {
      id = R.id.circularProgressIndicator;
      CircularProgressIndicator circularProgressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (circularProgressIndicator == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageFilterView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.materialCardView3;
      MaterialCardView materialCardView3 = ViewBindings.findChildViewById(rootView, id);
      if (materialCardView3 == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      return new CustomLoadingDialogBinding((ConstraintLayout) rootView, circularProgressIndicator,
          logo, materialCardView3, tvMessage);
    }
    // Reached only through a break, so id identifies the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
