/*
 * Binds the new_image_sticker layout, whose FrameLayout root holds an ImageView. The root itself
 * is exposed twice, as getRoot and as rootLayoutSticker. Only the image needs a lookup, and bind
 * throws a NullPointerException naming itemImageView's id if it is absent.
 */
package com.drabelix.maker.invitationscardmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drabelix.maker.invitationscardmaker.R;

public final class NewImageStickerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView itemImageView;

  /**
   * The same object that getRoot returns, not a separate child.
   */
  @NonNull
  public final FrameLayout rootLayoutSticker;

  private NewImageStickerBinding(@NonNull FrameLayout rootView, @NonNull ImageView itemImageView,
      @NonNull FrameLayout rootLayoutSticker) {
    this.rootView = rootView;
    this.itemImageView = itemImageView;
    this.rootLayoutSticker = rootLayoutSticker;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewImageStickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewImageStickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation; a true attachToParent requires a non-null parent for the
    // addView below.
    View root = inflater.inflate(R.layout.new_image_sticker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewImageStickerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The only lookup is itemImageView, so it is the only id that can reach the error message.
    missingId: {
      id = R.id.itemImageView;
      ImageView itemImageView = ViewBindings.findChildViewById(rootView, id);
      if (itemImageView == null) {
        break missingId;
      }

      // The root carries the rootLayoutSticker id, so it is cast rather than searched. A
      // non-FrameLayout root throws ClassCastException here, not the missing-view exception.
      FrameLayout rootLayoutSticker = (FrameLayout) rootView;

      return new NewImageStickerBinding((FrameLayout) rootView, itemImageView, rootLayoutSticker);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
