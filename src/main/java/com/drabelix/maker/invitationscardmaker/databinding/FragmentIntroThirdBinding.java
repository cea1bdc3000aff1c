/*
 * Wraps the fragment_intro_third layout, a MaterialButton, a nested ConstraintLayout, an ImageView
 * and two TextViews under a ConstraintLayout root, in final typed fields. inflate builds the view
 * tree and passes it to bind, which finds each view by id and stops at the first one absent. The
 * object is created only when all five are found, and its fields stay bound to that one tree
 * afterwards.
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

public final class FragmentIntroThirdBinding implements ViewBinding {
  /**
   * getRoot is the only way out for this field, returned as ConstraintLayout.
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
  public final TextView tvDesscription;

  @NonNull
  public final TextView tvTitle;

  /**
   * bind is the lone caller and has already ruled out null for each view.
   */
  private FragmentIntroThirdBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btNext, @NonNull ConstraintLayout containerBottom,
      @NonNull ImageView ivBg, @NonNull TextView tvDesscription, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btNext = btNext;
    this.containerBottom = containerBottom;
    this.ivBg = ivBg;
    this.tvDesscription = tvDesscription;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIntroThirdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIntroThirdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passing false makes the inflater return the root view, not parent, while parent still
    // sets up its LayoutParams.
    View root = inflater.inflate(R.layout.fragment_intro_third, parent, false);
    // addView throws NullPointerException if attachToParent is true and parent is null.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing-view error is raised after the root has been attached.
    return bind(root);
  }

  @NonNull
  public static FragmentIntroThirdBinding bind(@NonNull View rootView) {
    // Each lookup breaks out of the block on the first missing view; id then names it.
    int id;
    // For instance, a tree holding btNext, containerBottom and ivBg but not tvDesscription stops
    // here with id at R.id.tvDesscription, and tvTitle is never searched.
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

      // The ConstraintLayout cast follows all five lookups, so a root of another type gives
      // ClassCastException rather than the missing-view message.
      return new FragmentIntroThirdBinding((ConstraintLayout) rootView, btNext, containerBottom,
          ivBg, tvDesscription, tvTitle);
    }
    // getResourceName turns the id left by the break into its full name, for example one ending in
    // id/tvDesscription.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
