/*
 * Binds the item_create_account_placeholder layout: a ConstraintLayout root holding one
 * placeholder icon. inflate creates the tree, attaches it only on request, and passes it to bind.
 * bind returns a binding only when the icon is found by id.
 */
package com.drabelix.maker.invitationscardmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drabelix.maker.invitationscardmaker.R;

public final class ItemCreateAccountPlaceholderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView placeholderIcon;

  private ItemCreateAccountPlaceholderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView placeholderIcon) {
    this.rootView = rootView;
    this.placeholderIcon = placeholderIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCreateAccountPlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCreateAccountPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached. When attachToParent is true it is added with addView, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.item_create_account_placeholder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCreateAccountPlaceholderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With one required child, a failed bind can only name placeholderIcon in its
      // NullPointerException message.
      id = R.id.placeholderIcon;
      ImageView placeholderIcon = ViewBindings.findChildViewById(rootView, id);
      if (placeholderIcon == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new ItemCreateAccountPlaceholderBinding((ConstraintLayout) rootView, placeholderIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
