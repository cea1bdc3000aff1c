/*
 * Binds the color-item layout: a LinearLayout root with one required child, llBackgroundlayout,
 * which bind looks up once and keeps in a final field. Both inflate overloads end in bind, and
 * llMainRecyclerColorLayout refers to the same LinearLayout as the root.
 */
package com.drabelix.maker.invitationscardmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drabelix.maker.invitationscardmaker.R;

public final class ItemTextColorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llBackgroundlayout;

  /**
   * Same object as rootView, set by a cast in bind rather than a lookup.
   */
  @NonNull
  public final LinearLayout llMainRecyclerColorLayout;

  private ItemTextColorBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llBackgroundlayout,
      @NonNull LinearLayout llMainRecyclerColorLayout) {
    this.rootView = rootView;
    this.llBackgroundlayout = llBackgroundlayout;
    this.llMainRecyclerColorLayout = llMainRecyclerColorLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTextColorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true the parent must be non-null, since the view is added to it after
   * inflation. Inflating with attach false first lets the parent's layout params apply without
   * attaching twice.
   */
  @NonNull
  public static ItemTextColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_text_color, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTextColorBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported by its resource name.
    int id;
    // llBackgroundlayout is the only lookup, so the missing-view message can only ever name that
    // id.
    missingId: {
      id = R.id.llBackgroundlayout;
      LinearLayout llBackgroundlayout = ViewBindings.findChildViewById(rootView, id);
      if (llBackgroundlayout == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails here with ClassCastException, not with the
      // missing-view error.
      LinearLayout llMainRecyclerColorLayout = (LinearLayout) rootView;

      return new ItemTextColorBinding((LinearLayout) rootView, llBackgroundlayout,
          llMainRecyclerColorLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
