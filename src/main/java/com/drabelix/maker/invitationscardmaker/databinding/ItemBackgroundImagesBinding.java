/*
 * Binds the item_background_images layout: a ConstraintLayout root holding the shape image and a
 * progress bar. inflate creates the tree, attaches it only when asked, and hands it to bind. bind
 * resolves both children by id and either returns a fully filled binding or throws a
 * NullPointerException naming the first absent child.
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

public final class ItemBackgroundImagesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView itemShape;

  @NonNull
  public final ProgressBar progress;

  private ItemBackgroundImagesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView itemShape, @NonNull ProgressBar progress) {
    this.rootView = rootView;
    this.itemShape = itemShape;
    this.progress = progress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBackgroundImagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBackgroundImagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.item_background_images, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBackgroundImagesBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run itemShape first, then progress. If both are missing, the break after the first
    // lookup leaves id as R.id.itemShape, so only itemShape is named.
    missingId: {
      id = R.id.itemShape;
      ImageView itemShape = ViewBindings.findChildViewById(rootView, id);
      if (itemShape == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails this cast with ClassCastException.
      return new ItemBackgroundImagesBinding((ConstraintLayout) rootView, itemShape, progress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
