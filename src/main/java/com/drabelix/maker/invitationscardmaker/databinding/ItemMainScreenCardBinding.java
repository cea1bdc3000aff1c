/*
 * Binds item_main_screen_card: a ConstraintLayout root with a Guideline guideline8, an ImageView
 * itemCardIcon and a TextView itemCardText. bind requires all three, checked in that order, before
 * it builds the instance. The Guideline has an id like any other view, so it is found and exposed
 * the same way. Either inflate overload creates the tree, then hands its root to bind.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drabelix.maker.invitationscardmaker.R;

public final class ItemMainScreenCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Required like the visible views: a layout that lacks this guideline fails bind even when the
   * icon and the text are present.
   */
  @NonNull
  public final Guideline guideline8;

  @NonNull
  public final ImageView itemCardIcon;

  @NonNull
  public final TextView itemCardText;

  private ItemMainScreenCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline8, @NonNull ImageView itemCardIcon,
      @NonNull TextView itemCardText) {
    this.rootView = rootView;
    this.guideline8 = guideline8;
    this.itemCardIcon = itemCardIcon;
    this.itemCardText = itemCardText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMainScreenCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMainScreenCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only shapes the root's layout params.
    View root = inflater.inflate(R.layout.item_main_screen_card, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true with a null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMainScreenCardBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id to report it.
    int id;
    // Order is guideline8, itemCardIcon, itemCardText; if the guideline is present but the icon is
    // missing, id is R.id.itemCardIcon at the break and the text is never searched.
    missingId: {
      id = R.id.guideline8;
      Guideline guideline8 = ViewBindings.findChildViewById(rootView, id);
      if (guideline8 == null) {
        break missingId;
      }

      id = R.id.itemCardIcon;
      ImageView itemCardIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemCardIcon == null) {
        break missingId;
      }

      id = R.id.itemCardText;
      TextView itemCardText = ViewBindings.findChildViewById(rootView, id);
      if (itemCardText == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new ItemMainScreenCardBinding((ConstraintLayout) rootView, guideline8, itemCardIcon,
          itemCardText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
