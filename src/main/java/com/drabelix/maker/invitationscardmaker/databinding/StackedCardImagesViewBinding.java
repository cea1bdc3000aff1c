/*
 * Binds the four views of the stacked_card_images_view layout (a FrameLayout and three
 * ImageFilterViews) to final fields, so callers reach them without their own lookups. inflate puts
 * the layout's contents straight into the caller's parent and then binds that parent, so getRoot
 * returns the caller's container. bind can also be used alone on a view that already holds these
 * children. It either returns a fully filled object or throws.
 */
package com.drabelix.maker.invitationscardmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drabelix.maker.invitationscardmaker.R;

public final class StackedCardImagesViewBinding implements ViewBinding {
  /**
   * Holds the parent given to inflate, or whatever view bind received; the frame is a separate
   * child found by id.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final FrameLayout frameStack;

  @NonNull
  public final ImageFilterView imageBack;

  @NonNull
  public final ImageFilterView imageFront;

  @NonNull
  public final ImageFilterView imageRight;

  private StackedCardImagesViewBinding(@NonNull View rootView, @NonNull FrameLayout frameStack,
      @NonNull ImageFilterView imageBack, @NonNull ImageFilterView imageFront,
      @NonNull ImageFilterView imageRight) {
    this.rootView = rootView;
    this.frameStack = frameStack;
    this.imageBack = imageBack;
    this.imageFront = imageFront;
    this.imageRight = imageRight;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static StackedCardImagesViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected here with a named exception despite the annotation, because the
    // children have nowhere to go without a parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root, this two-argument form attaches the inflated views to parent itself,
    // which is why no addView call follows.
    inflater.inflate(R.layout.stacked_card_images_view, parent);
    return bind(parent);
  }

  @NonNull
  public static StackedCardImagesViewBinding bind(@NonNull View rootView) {
    int id;
    // The id is set before each search, so a break leaves it naming the first view not found;
    // views after that one are not checked.
    missingId: {
      id = R.id.frameStack;
      FrameLayout frameStack = ViewBindings.findChildViewById(rootView, id);
      if (frameStack == null) {
        break missingId;
      }

      id = R.id.imageBack;
      ImageFilterView imageBack = ViewBindings.findChildViewById(rootView, id);
      if (imageBack == null) {
        break missingId;
      }

      id = R.id.imageFront;
      ImageFilterView imageFront = ViewBindings.findChildViewById(rootView, id);
      if (imageFront == null) {
        break missingId;
      }

      id = R.id.imageRight;
      ImageFilterView imageRight = ViewBindings.findChildViewById(rootView, id);
      if (imageRight == null) {
        break missingId;
      }

      return new StackedCardImagesViewBinding(rootView, frameStack, imageBack, imageFront,
          imageRight);
    }
    // getResourceName turns the numeric id into its package:type/entry form, such as one ending in
    // id/imageBack, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
