/*
 * Binds the new_text_sticker layout: a FrameLayout root with four ImageViews named for the sides
 * and a TextView. As in the image sticker binding, rootLayoutSticker is the root itself. bind
 * looks up the five children in a fixed order and throws a NullPointerException with the resource
 * name of the first missing id.
 */
package com.drabelix.maker.invitationscardmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drabelix.maker.invitationscardmaker.R;

public final class NewTextStickerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView iconBottom;

  @NonNull
  public final ImageView iconLeft;

  @NonNull
  public final ImageView iconRight;

  @NonNull
  public final ImageView iconTop;

  /**
   * Refers to the same FrameLayout as rootView, so changes made through either field affect one
   * view.
   */
  @NonNull
  public final FrameLayout rootLayoutSticker;

  @NonNull
  public final TextView textTitle;

  private NewTextStickerBinding(@NonNull FrameLayout rootView, @NonNull ImageView iconBottom,
      @NonNull ImageView iconLeft, @NonNull ImageView iconRight, @NonNull ImageView iconTop,
      @NonNull FrameLayout rootLayoutSticker, @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.iconBottom = iconBottom;
    this.iconLeft = iconLeft;
    this.iconRight = iconRight;
    this.iconTop = iconTop;
    this.rootLayoutSticker = rootLayoutSticker;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewTextStickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewTextStickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false. Attachment happens only through addView, which requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.new_text_sticker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewTextStickerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run iconBottom, iconLeft, iconRight, iconTop, then textTitle. If iconRight is
    // missing, the error names iconRight and neither iconTop nor textTitle is checked.
    missingId: {
      id = R.id.iconBottom;
      ImageView iconBottom = ViewBindings.findChildViewById(rootView, id);
      if (iconBottom == null) {
        break missingId;
      }

      id = R.id.iconLeft;
      ImageView iconLeft = ViewBindings.findChildViewById(rootView, id);
      if (iconLeft == null) {
        break missingId;
      }

      id = R.id.iconRight;
      ImageView iconRight = ViewBindings.findChildViewById(rootView, id);
      if (iconRight == null) {
        break missingId;
      }

      id = R.id.iconTop;
      ImageView iconTop = ViewBindings.findChildViewById(rootView, id);
      if (iconTop == null) {
        break missingId;
      }

      // A cast with no lookup, so it cannot cause the missing-view exception, but it throws
      // ClassCastException for a non-FrameLayout root. id still holds R.id.iconTop here, which is
      // harmless because the next step overwrites it.
      FrameLayout rootLayoutSticker = (FrameLayout) rootView;

      id = R.id.textTitle;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and again as rootLayoutSticker.
      return new NewTextStickerBinding((FrameLayout) rootView, iconBottom, iconLeft, iconRight,
          iconTop, rootLayoutSticker, textTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
