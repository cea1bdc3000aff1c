/*
 * Wraps the activity_guests layout as three typed parts: an included toolbar binding, an included
 * placeholder binding and a RecyclerView. inflate builds the tree and calls bind, which finds each
 * part by id, wraps the included ones and passes them to the private constructor. It throws a
 * NullPointerException with the first missing id's name, so callers either get every field set or
 * no binding.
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

public final class ActivityGuestsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ToolbarSecondaryBinding layoutToolBar;

  @NonNull
  public final ConstraintLayout main;

  /**
   * A binding for the included placeholder rather than its view; bind wraps it only after finding
   * it.
   */
  @NonNull
  public final ItemEmptyPlaceholderBinding placeholder;

  @NonNull
  public final RecyclerView rvGuests;

  private ActivityGuestsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ToolbarSecondaryBinding layoutToolBar, @NonNull ConstraintLayout main,
      @NonNull ItemEmptyPlaceholderBinding placeholder, @NonNull RecyclerView rvGuests) {
    this.rootView = rootView;
    this.layoutToolBar = layoutToolBar;
    this.main = main;
    this.placeholder = placeholder;
    this.rvGuests = rvGuests;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGuestsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGuestsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation; attaching, when asked, is a separate addView that needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_guests, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGuestsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // id is assigned before each search so that a break reports the right view; for example, a
    // missing rvGuests breaks with id equal to R.id.rvGuests.
    missingId: {
      id = R.id.layoutToolBar;
      View layoutToolBar = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolBar == null) {
        break missingId;
      }
      // Called only once the toolbar view is known to exist, so the included layout's bind never
      // receives null.
      ToolbarSecondaryBinding binding_layoutToolBar = ToolbarSecondaryBinding.bind(layoutToolBar);

      // main is the root itself, cast without a search; a root that is not a ConstraintLayout
      // throws ClassCastException here.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.placeholder;
      View placeholder = ViewBindings.findChildViewById(rootView, id);
      if (placeholder == null) {
        break missingId;
      }
      ItemEmptyPlaceholderBinding binding_placeholder = ItemEmptyPlaceholderBinding.bind(placeholder);

      id = R.id.rvGuests;
      RecyclerView rvGuests = ViewBindings.findChildViewById(rootView, id);
      if (rvGuests == null) {
        break missingId;
      }

      return new ActivityGuestsBinding((ConstraintLayout) rootView, binding_layoutToolBar, main,
          binding_placeholder, rvGuests);
    }
    // Converts the failing id to its full resource name so the NullPointerException message names
    // the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
