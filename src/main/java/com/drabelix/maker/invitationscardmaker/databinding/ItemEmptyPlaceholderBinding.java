/*
 * Binds the item_empty_placeholder layout: a ConstraintLayout root with a placeholder icon and a
 * placeholder text. inflate creates the view tree, attaches it to a parent only on request, and
 * calls bind. bind returns a binding only when both children are found by id; otherwise it throws
 * a NullPointerException naming the first child missing.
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

public final class ItemEmptyPlaceholderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView placeholderIcon;

  @NonNull
  public final TextView tvPlaceholder;

  private ItemEmptyPlaceholderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView placeholderIcon, @NonNull TextView tvPlaceholder) {
    this.rootView = rootView;
    this.placeholderIcon = placeholderIcon;
    this.tvPlaceholder = tvPlaceholder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEmptyPlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEmptyPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. With attachToParent true, parent must be non-null for
    // addView.
    View root = inflater.inflate(R.layout.item_empty_placeholder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEmptyPlaceholderBinding bind(@NonNull View rootView) {
    int id;
    // id holds the id currently being looked up, so a break leaves it on the failed child. A
    // layout with the icon but no tvPlaceholder produces an error naming tvPlaceholder.
    missingId: {
      id = R.id.placeholderIcon;
      ImageView placeholderIcon = ViewBindings.findChildViewById(rootView, id);
      if (placeholderIcon == null) {
        break missingId;
      }

      id = R.id.tvPlaceholder;
      TextView tvPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (tvPlaceholder == null) {
        break missingId;
      }

      // This cast throws ClassCastException when the root is not a ConstraintLayout.
      return new ItemEmptyPlaceholderBinding((ConstraintLayout) rootView, placeholderIcon,
          tvPlaceholder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
