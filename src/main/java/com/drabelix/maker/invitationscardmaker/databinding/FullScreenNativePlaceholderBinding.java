/*
 * Binds a placeholder layout with four CardViews (body, button, icon and media) under a
 * ConstraintLayout root. The inflate overloads inflate the layout detached, optionally add it to
 * the given parent, and then hand the root to bind. bind resolves the four ids in order and builds
 * the binding only if all of them exist. Otherwise it throws a NullPointerException naming the
 * first missing id.
 */
package com.drabelix.maker.invitationscardmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drabelix.maker.invitationscardmaker.R;

public final class FullScreenNativePlaceholderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView body;

  @NonNull
  public final CardView button;

  @NonNull
  public final CardView icon;

  @NonNull
  public final CardView media;

  /**
   * The constructor is private; bind is the only caller, and it passes only views it has found.
   */
  private FullScreenNativePlaceholderBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView body, @NonNull CardView button, @NonNull CardView icon,
      @NonNull CardView media) {
    this.rootView = rootView;
    this.body = body;
    this.button = button;
    this.icon = icon;
    this.media = media;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FullScreenNativePlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FullScreenNativePlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the placeholder's own
    // ConstraintLayout, which bind needs for its cast.
    View root = inflater.inflate(R.layout.full_screen_native_placeholder, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and then parent must be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FullScreenNativePlaceholderBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookup order is body, button, icon, media. If button and media are both absent, button is
    // checked first and is the one named in the exception.
    missingId: {
      id = R.id.body;
      CardView body = ViewBindings.findChildViewById(rootView, id);
      if (body == null) {
        break missingId;
      }

      // R.id values are shared across all layouts. The search is limited to views beneath
      // rootView, so same-named ids in other layouts do not interfere.
      id = R.id.button;
      CardView button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.icon;
      CardView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.media;
      CardView media = ViewBindings.findChildViewById(rootView, id);
      if (media == null) {
        break missingId;
      }

      // Fails with a ClassCastException if the placeholder's top view is not a ConstraintLayout.
      return new FullScreenNativePlaceholderBinding((ConstraintLayout) rootView, body, button, icon,
          media);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
