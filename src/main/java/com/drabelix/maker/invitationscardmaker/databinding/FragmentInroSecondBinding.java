/*
 * Binds the views of the fragment_inro_second layout, a MaterialButton, a nested ConstraintLayout,
 * two ImageViews and two TextViews, to typed final fields. inflate produces the view tree and
 * passes it to bind, which finds each child by id in a fixed order and builds the object only when
 * all six are present. A missing view ends construction with a NullPointerException naming its id,
 * so callers never receive a partly filled binding.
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
import com.drabelix.maker.invitationscardmaker.R;

public final class FragmentInroSecondBinding implements ViewBinding {
  /**
   * Hidden behind getRoot, which exposes it as a ConstraintLayout to match the cast made in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btNext;

  @NonNull
  public final ConstraintLayout containerBottom;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivBlurr;

  @NonNull
  public final TextView tvDesscription;

  @NonNull
  public final TextView tvTitle;

  private FragmentInroSecondBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btNext, @NonNull ConstraintLayout containerBottom,
      @NonNull ImageView ivBg, @NonNull ImageView ivBlurr, @NonNull TextView tvDesscription,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btNext = btNext;
    this.containerBottom = containerBottom;
    this.ivBg = ivBg;
    this.ivBlurr = ivBlurr;
    this.tvDesscription = tvDesscription;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInroSecondBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInroSecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never delegated to the inflater, so the returned View is always the layout
    // root, never parent.
    View root = inflater.inflate(R.layout.fragment_inro_second, parent, false);
    // parent has to be non-null whenever attachToParent is true, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attach, so a missing id is reported with the root already in
    // parent.
    return bind(root);
  }

  @NonNull
  public static FragmentInroSecondBinding bind(@NonNull View rootView) {
    // Each lookup breaks out of the block on the first missing view; id then names it.
    int id;
    // Search order matches the fields; with btNext and containerBottom present but ivBg absent, id
    // holds R.id.ivBg at the break and ivBlurr onward is skipped.
    missingId: {
      id = R.id.btNext;
      MaterialButton btNext = ViewBindings.findChildViewById(rootView, id);
      if (btNext == null) {
        break missingId;
      }

      id = R.id.containerBottom;
      ConstraintLayout containerBottom = ViewBindings.findChildViewById(rootView, id);
      if (containerBottom == null) {
        break missingId;
      }

      id = R.id.ivBg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.ivBlurr;
      ImageView ivBlurr = ViewBindings.findChildViewById(rootView, id);
      if (ivBlurr == null) {
        break missingId;
      }

      id = R.id.tvDesscription;
      TextView tvDesscription = ViewBindings.findChildViewById(rootView, id);
      if (tvDesscription == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast only after all six children are found, so a non-ConstraintLayout root
      // raises ClassCastException instead.
      return new FragmentInroSecondBinding((ConstraintLayout) rootView, btNext, containerBottom,
          ivBg, ivBlurr, tvDesscription, tvTitle);
    }
    // getResourceName expands the id left by the break into its full name, for example one ending
    // in id/ivBg.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
