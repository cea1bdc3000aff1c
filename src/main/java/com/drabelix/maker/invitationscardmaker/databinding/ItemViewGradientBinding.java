/*
 * Binds the gradient-item layout: the LinearLayout root, also exposed as rootCard, and one
 * required child named view. bind casts the root, finds the child by id and returns the binding,
 * or throws naming the child's id.
 */
package com.drabelix.maker.invitationscardmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drabelix.maker.invitationscardmaker.R;

public final class ItemViewGradientBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same reference as rootView, taken by casting the root in bind.
   */
  @NonNull
  public final LinearLayout rootCard;

  @NonNull
  public final View view;

  private ItemViewGradientBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout rootCard,
      @NonNull View view) {
    this.rootView = rootView;
    this.rootCard = rootCard;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemViewGradientBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent requires a non-null parent, because the root is added with addView after
   * inflation.
   */
  @NonNull
  public static ItemViewGradientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_view_gradient, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemViewGradientBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      LinearLayout rootCard = (LinearLayout) rootView;

      // Only this child is looked up, so its id is the only one that can appear in the
      // missing-view message.
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Both the private root and rootCard receive the same LinearLayout.
      return new ItemViewGradientBinding((LinearLayout) rootView, rootCard, view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
