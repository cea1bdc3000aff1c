/*
 * Holds typed references to the root, the image view and the progress bar of the item_background
 * layout. inflate builds the view tree, adds it to a parent if asked, and passes it to bind. bind
 * looks up each required child by id and throws if one is absent, so a returned binding has every
 * field filled.
 */
package com.drabelix.maker.invitationscardmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drabelix.maker.invitationscardmaker.R;

public final class ItemBackgroundBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView itemTemplate;

  @NonNull
  public final ProgressBar progress;

  private ItemBackgroundBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView itemTemplate,
      @NonNull ProgressBar progress) {
    this.rootView = rootView;
    this.itemTemplate = itemTemplate;
    this.progress = progress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBackgroundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBackgroundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the view; attaching happens below through
    // addView. When attachToParent is true, parent must not be null, or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_background, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBackgroundBinding bind(@NonNull View rootView) {
    int id;
    // id is set again before each lookup, so after a break it names the missing child. For
    // example, with itemTemplate found but progress absent, id is left as R.id.progress and the
    // message carries that resource name.
    missingId: {
      id = R.id.itemTemplate;
      ImageView itemTemplate = ViewBindings.findChildViewById(rootView, id);
      if (itemTemplate == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root view is not a ConstraintLayout.
      return new ItemBackgroundBinding((ConstraintLayout) rootView, itemTemplate, progress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
