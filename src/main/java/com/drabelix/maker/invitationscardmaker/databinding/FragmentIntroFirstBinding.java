/*
 * Gives typed access to the five named views of the fragment_intro_first layout, a MaterialButton,
 * a nested ConstraintLayout, an ImageView and two TextViews, plus its ConstraintLayout root.
 * inflate creates the tree and hands it to bind, and bind resolves each view by id, stopping at
 * the first one absent. An object is built only when every lookup succeeds, and its fields are
 * then fixed for its lifetime.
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

public final class FragmentIntroFirstBinding implements ViewBinding {
  /**
   * Reachable only via getRoot, which returns it as a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btGetStarted;

  @NonNull
  public final ConstraintLayout containerBottom;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final TextView tvDesscription;

  @NonNull
  public final TextView tvTitle;

  /**
   * Invoked solely by bind, after each view was confirmed non-null.
   */
  private FragmentIntroFirstBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btGetStarted, @NonNull ConstraintLayout containerBottom,
      @NonNull ImageView ivBg, @NonNull TextView tvDesscription, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btGetStarted = btGetStarted;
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
  public static FragmentIntroFirstBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIntroFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false, so it returns the inflated root; a supplied parent only
    // informs the root's LayoutParams.
    View root = inflater.inflate(R.layout.fragment_intro_first, parent, false);
    // With attachToParent true, a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // If a view is missing, the exception comes after the root was already attached.
    return bind(root);
  }

  @NonNull
  public static FragmentIntroFirstBinding bind(@NonNull View rootView) {
    // Each lookup breaks out of the block on the first missing view; id then names it.
    int id;
    // Order matters for the report: if btGetStarted exists but containerBottom does not, id is
    // R.id.containerBottom at the break and the remaining three are not searched.
    missingId: {
      id = R.id.btGetStarted;
      MaterialButton btGetStarted = ViewBindings.findChildViewById(rootView, id);
      if (btGetStarted == null) {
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

      // Casting the root last means a root of the wrong type throws ClassCastException, not the
      // missing-view error.
      return new FragmentIntroFirstBinding((ConstraintLayout) rootView, btGetStarted,
          containerBottom, ivBg, tvDesscription, tvTitle);
    }
    // The id left by the break becomes a full resource name, such as one ending in
    // id/containerBottom.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
