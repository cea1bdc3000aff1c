/*
 * Wraps the text_color_item layout, a RelativeLayout root with a single ImageView registered as
 * mainImageView. Callers inflate it, or bind an existing root, and then read mainImageView and
 * getRoot from the returned object. Binding fails fast with a NullPointerException if the
 * ImageView cannot be found under the root.
 */
package com.drabelix.maker.invitationscardmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drabelix.maker.invitationscardmaker.R;

public final class TextColorItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView mainImageView;

  /**
   * Private, so a binding exists only after bind has found every required view.
   */
  private TextColorItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView mainImageView) {
    this.rootView = rootView;
    this.mainImageView = mainImageView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TextColorItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with parent null and attachToParent false, giving a root that is not attached to
    // any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TextColorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.text_color_item, parent, false);
    // Adding the root only on request lets list-style callers inflate with a parent for layout
    // params and leave the attaching to the container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TextColorItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.mainImageView;
      ImageView mainImageView = ViewBindings.findChildViewById(rootView, id);
      if (mainImageView == null) {
        break missingId;
      }

      return new TextColorItemBinding((RelativeLayout) rootView, mainImageView);
    }
    // Reached only by the break; the id still holds R.id.mainImageView at this point.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
