/*
 * Wraps the text_item_view layout, a LinearLayout root with one ImageView and one TextView.
 * inflate builds the tree and can add it to a parent, and bind looks up both children in a fixed
 * order and returns them with the root in one object. If either child is missing, the result is a
 * NullPointerException naming the first one that was not found.
 */
package com.drabelix.maker.invitationscardmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drabelix.maker.invitationscardmaker.R;

public final class TextItemViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iconRecyclerItem;

  @NonNull
  public final TextView tvRecyclerItem;

  /**
   * Receives views bind has already checked for null; the fields are final and never change after
   * this point.
   */
  private TextItemViewBinding(@NonNull LinearLayout rootView, @NonNull ImageView iconRecyclerItem,
      @NonNull TextView tvRecyclerItem) {
    this.rootView = rootView;
    this.iconRecyclerItem = iconRecyclerItem;
    this.tvRecyclerItem = tvRecyclerItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TextItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TextItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false here keeps the inflater from attaching; attaching, if wanted, is done by the next
    // step.
    View root = inflater.inflate(R.layout.text_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TextItemViewBinding bind(@NonNull View rootView) {
    int id;
    // Checks run from icon to text: if both are missing, id is still iconRecyclerItem when the
    // break happens, so the message names only the icon.
    missingId: {
      id = R.id.iconRecyclerItem;
      ImageView iconRecyclerItem = ViewBindings.findChildViewById(rootView, id);
      if (iconRecyclerItem == null) {
        break missingId;
      }

      id = R.id.tvRecyclerItem;
      TextView tvRecyclerItem = ViewBindings.findChildViewById(rootView, id);
      if (tvRecyclerItem == null) {
        break missingId;
      }

      // The cast needs the layout root to be a LinearLayout.
      return new TextItemViewBinding((LinearLayout) rootView, iconRecyclerItem, tvRecyclerItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
