/*
 * Binds the item_button_preview layout, whose root is a MaterialCardView holding an icon and a
 * title. inflate creates the tree, attaches it to a parent only on request, and calls bind. bind
 * takes the root itself as the button and looks up the icon and title by id, throwing if either is
 * absent.
 */
package com.drabelix.maker.invitationscardmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.drabelix.maker.invitationscardmaker.R;

public final class ItemButtonPreviewBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialCardView btn;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView title;

  private ItemButtonPreviewBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView btn, @NonNull ImageView icon, @NonNull TextView title) {
    this.rootView = rootView;
    this.btn = btn;
    this.icon = icon;
    this.title = title;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemButtonPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemButtonPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view here; addView does it, and it needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.item_button_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemButtonPreviewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // btn is the root itself, cast rather than looked up, so it can never be the missing child
      // and btn and getRoot() return the same object. A root that is not a MaterialCardView throws
      // ClassCastException here.
      MaterialCardView btn = (MaterialCardView) rootView;

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // id now holds R.id.title. If the icon was found but the title was not, the exception names
      // title.
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ItemButtonPreviewBinding((MaterialCardView) rootView, btn, icon, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
