/*
 * Binds the item_signup_placeholder layout, a ConstraintLayout root with a single required image
 * view. inflate creates the tree and passes the root to bind, which returns the holder or throws
 * if the image is absent.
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

public final class ItemSignupPlaceholderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView placeholderIcon;

  private ItemSignupPlaceholderBinding(@NonNull ConstraintLayout rootView,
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
  public static ItemSignupPlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSignupPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params without attachment; attachToParent true needs a non-null
    // parent for the addView below.
    View root = inflater.inflate(R.layout.item_signup_placeholder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSignupPlaceholderBinding bind(@NonNull View rootView) {
    // With only one child there is no labeled block: the id constant is used directly in both the
    // lookup and the error message.
    ImageView placeholderIcon = ViewBindings.findChildViewById(rootView, R.id.placeholderIcon);
    if (placeholderIcon == null) {
      // Produces the id's package:id/placeholderIcon name for the exception text.
      String missingId =
          rootView.getResources().getResourceName(R.id.placeholderIcon);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root must be a ConstraintLayout or this cast throws ClassCastException.
    return new ItemSignupPlaceholderBinding((ConstraintLayout) rootView, placeholderIcon);
  }
}
