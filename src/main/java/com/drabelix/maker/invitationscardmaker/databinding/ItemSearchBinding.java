/*
 * Binds the item_search layout: a MaterialCardView root with a text view and a second plain view.
 * The inflate overloads inflate the layout and delegate to bind, which looks up both children and
 * throws naming the first missing one. Otherwise it returns an immutable holder.
 */
package com.drabelix.maker.invitationscardmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.drabelix.maker.invitationscardmaker.R;

public final class ItemSearchBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView tvCategory;

  /**
   * Typed as plain View, so any widget type carrying that id satisfies the lookup in bind.
   */
  @NonNull
  public final View view3;

  private ItemSearchBinding(@NonNull MaterialCardView rootView, @NonNull TextView tvCategory,
      @NonNull View view3) {
    this.rootView = rootView;
    this.tvCategory = tvCategory;
    this.view3 = view3;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given; the parent only shapes layout params
    // unless attachToParent triggers the manual addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    // tvCategory is checked before view3, so if both are missing the message names tvCategory.
    missingId: {
      id = R.id.tvCategory;
      TextView tvCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvCategory == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      // The root is cast, not looked up; a root that is not a MaterialCardView throws
      // ClassCastException.
      return new ItemSearchBinding((MaterialCardView) rootView, tvCategory, view3);
    }
    // Converts the stored numeric id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
