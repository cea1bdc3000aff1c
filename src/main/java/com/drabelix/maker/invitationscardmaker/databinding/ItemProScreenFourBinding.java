/*
 * Binds item_pro_screen_four, checking for the same imgProTick and tvProFeature ids as
 * ItemProBinding but in its own layout. The two bindings are separate types, so one cannot stand
 * in for the other. bind requires both children, tick before text, and returns a binding only when
 * both exist; either inflate overload ends there.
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

public final class ItemProScreenFourBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Final and set only by the constructor after a successful lookup, so it is never null once bind
   * returns.
   */
  @NonNull
  public final ImageView imgProTick;

  @NonNull
  public final TextView tvProFeature;

  private ItemProScreenFourBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgProTick, @NonNull TextView tvProFeature) {
    this.rootView = rootView;
    this.imgProTick = imgProTick;
    this.tvProFeature = tvProFeature;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProScreenFourBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate with no parent; the caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProScreenFourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if given, supplies layout params only; attaching is left to the flag below.
    View root = inflater.inflate(R.layout.item_pro_screen_four, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProScreenFourBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id to report it.
    int id;
    // Checks run imgProTick then tvProFeature; with both missing, only imgProTick is reported,
    // because the first break leaves the block.
    missingId: {
      id = R.id.imgProTick;
      ImageView imgProTick = ViewBindings.findChildViewById(rootView, id);
      if (imgProTick == null) {
        break missingId;
      }

      id = R.id.tvProFeature;
      TextView tvProFeature = ViewBindings.findChildViewById(rootView, id);
      if (tvProFeature == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new ItemProScreenFourBinding((ConstraintLayout) rootView, imgProTick, tvProFeature);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
