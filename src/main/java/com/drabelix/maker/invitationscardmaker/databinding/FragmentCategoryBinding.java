/*
 * Binds the fragment_category layout, a ConstraintLayout root whose single required child is a
 * RecyclerView. inflate builds the tree and defers to bind. bind looks the list up by id and
 * either returns a binding or throws a NullPointerException naming the missing id.
 */
package com.drabelix.maker.invitationscardmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drabelix.maker.invitationscardmaker.R;

public final class FragmentCategoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recViewStickers;

  private FragmentCategoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recViewStickers) {
    this.rootView = rootView;
    this.recViewStickers = recViewStickers;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent only shapes the layout params; attaching is done separately below when asked,
    // and then parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCategoryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.recViewStickers;
      RecyclerView recViewStickers = ViewBindings.findChildViewById(rootView, id);
      if (recViewStickers == null) {
        break missingId;
      }

      // The cast assumes the root is a ConstraintLayout; any other root type fails with a
      // ClassCastException.
      return new FragmentCategoryBinding((ConstraintLayout) rootView, recViewStickers);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
