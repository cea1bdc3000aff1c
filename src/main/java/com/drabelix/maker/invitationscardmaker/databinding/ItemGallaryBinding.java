/*
 * Binds the item_gallary layout, which exposes no child views, so the binding holds only its
 * MaterialCardView root; inflate creates the view and bind checks and casts it.
 */
package com.drabelix.maker.invitationscardmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.drabelix.maker.invitationscardmaker.R;

public final class ItemGallaryBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  private ItemGallaryBinding(@NonNull MaterialCardView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGallaryBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGallaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the explicit addView below is the only path into parent.
    View root = inflater.inflate(R.layout.item_gallary, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGallaryBinding bind(@NonNull View rootView) {
    // Takes the place of the child lookups other bindings use; a null root fails here with the
    // message rootView before the cast is reached.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a MaterialCardView.
    return new ItemGallaryBinding((MaterialCardView) rootView);
  }
}
