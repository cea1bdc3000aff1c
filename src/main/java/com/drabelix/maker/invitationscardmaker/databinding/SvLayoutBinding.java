/*
 * Wraps the sv_layout layout, a RelativeLayout root holding an ImageView with the iconSuccess id,
 * so it can be inflated and its one child read from a field. Every inflate path ends in bind,
 * which either returns a complete binding or throws.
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

public final class SvLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView iconSuccess;

  private SvLayoutBinding(@NonNull RelativeLayout rootView, @NonNull ImageView iconSuccess) {
    this.rootView = rootView;
    this.iconSuccess = iconSuccess;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SvLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SvLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sv_layout, parent, false);
    if (attachToParent) {
      // Attaching happens here rather than inside inflate, and only after the root exists.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SvLayoutBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup jumps past the return to the code that builds the error message; the local
    // variable named missingId does not clash with this label, because labels and variables use
    // separate names in Java.
    missingId: {
      id = R.id.iconSuccess;
      ImageView iconSuccess = ViewBindings.findChildViewById(rootView, id);
      if (iconSuccess == null) {
        break missingId;
      }

      return new SvLayoutBinding((RelativeLayout) rootView, iconSuccess);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
