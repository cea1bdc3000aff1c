/*
 * Binds a layer row: a LinearLayout root, also exposed as relativeLayout, and eight required
 * children found by id. These are a frame, two images and five TextViews. inflate creates the row
 * and calls bind, which looks up the children in field order, throws on the first absent one, and
 * otherwise returns the binding. The binding holds view references only; it sets no state on them.
 */
package com.drabelix.maker.invitationscardmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drabelix.maker.invitationscardmaker.R;

public final class LayerItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as FrameLayout; a view of another class under contentLayout throws ClassCastException in
   * bind rather than the missing-view error.
   */
  @NonNull
  public final FrameLayout contentLayout;

  @NonNull
  public final ImageView dragHandleBtn;

  @NonNull
  public final ImageView imgLayer;

  @NonNull
  public final TextView inVisibleStickerBtn;

  @NonNull
  public final TextView lockStickerBtn;

  /**
   * Despite being a LinearLayout, this is the root itself, not a child: bind assigns it by casting
   * rootView, so it always equals getRoot.
   */
  @NonNull
  public final LinearLayout relativeLayout;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView unLockStickerBtn;

  @NonNull
  public final TextView visibleStickerBtn;

  private LayerItemBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout contentLayout,
      @NonNull ImageView dragHandleBtn, @NonNull ImageView imgLayer,
      @NonNull TextView inVisibleStickerBtn, @NonNull TextView lockStickerBtn,
      @NonNull LinearLayout relativeLayout, @NonNull TextView txtTitle,
      @NonNull TextView unLockStickerBtn, @NonNull TextView visibleStickerBtn) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.dragHandleBtn = dragHandleBtn;
    this.imgLayer = imgLayer;
    this.inVisibleStickerBtn = inVisibleStickerBtn;
    this.lockStickerBtn = lockStickerBtn;
    this.relativeLayout = relativeLayout;
    this.txtTitle = txtTitle;
    this.unLockStickerBtn = unLockStickerBtn;
    this.visibleStickerBtn = visibleStickerBtn;
  }

  /**
   * Returns the same LinearLayout held in relativeLayout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, since the row is added by addView after
   * inflation. Passing a parent with false only applies its layout params.
   */
  @NonNull
  public static LayerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layer_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayerItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported by its resource name.
    int id;
    // The order is contentLayout, dragHandleBtn, imgLayer, inVisibleStickerBtn, lockStickerBtn,
    // txtTitle, unLockStickerBtn, visibleStickerBtn. If txtTitle and visibleStickerBtn are both
    // absent, only txtTitle is named.
    missingId: {
      id = R.id.contentLayout;
      FrameLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.dragHandleBtn;
      ImageView dragHandleBtn = ViewBindings.findChildViewById(rootView, id);
      if (dragHandleBtn == null) {
        break missingId;
      }

      id = R.id.imgLayer;
      ImageView imgLayer = ViewBindings.findChildViewById(rootView, id);
      if (imgLayer == null) {
        break missingId;
      }

      id = R.id.inVisibleStickerBtn;
      TextView inVisibleStickerBtn = ViewBindings.findChildViewById(rootView, id);
      if (inVisibleStickerBtn == null) {
        break missingId;
      }

      id = R.id.lockStickerBtn;
      TextView lockStickerBtn = ViewBindings.findChildViewById(rootView, id);
      if (lockStickerBtn == null) {
        break missingId;
      }

      // The root cast sits between lookups, so a root that is not a LinearLayout throws
      // ClassCastException only after the first five children were found. The lookups after it are
      // then never reached.
      LinearLayout relativeLayout = (LinearLayout) rootView;

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.unLockStickerBtn;
      TextView unLockStickerBtn = ViewBindings.findChildViewById(rootView, id);
      if (unLockStickerBtn == null) {
        break missingId;
      }

      id = R.id.visibleStickerBtn;
      TextView visibleStickerBtn = ViewBindings.findChildViewById(rootView, id);
      if (visibleStickerBtn == null) {
        break missingId;
      }

      // The same root is passed twice, once as the private root and once as relativeLayout.
      return new LayerItemBinding((LinearLayout) rootView, contentLayout, dragHandleBtn, imgLayer,
          inVisibleStickerBtn, lockStickerBtn, relativeLayout, txtTitle, unLockStickerBtn,
          visibleStickerBtn);
    }
    // id still holds the id that failed, and getResourceName turns it into the full resource name
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
