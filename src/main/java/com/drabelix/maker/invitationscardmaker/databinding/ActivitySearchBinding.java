/*
 * Holds typed references to the views of the activity_search layout, so callers avoid repeated id
 * lookups. Either inflate overload inflates the layout and passes the root to bind. bind finds
 * each required child by id, wraps the toolbar and placeholder includes in their own bindings, and
 * builds the instance. The first view that is absent aborts with an exception naming its id.
 */
package com.drabelix.maker.invitationscardmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.drabelix.maker.invitationscardmaker.R;

public final class ActivitySearchBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot; it is the same object as the public main field,
   * because bind casts the one root into both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView iconSearch;

  @NonNull
  public final ImageView ivRemoveText;

  @NonNull
  public final MaterialCardView layoutSearch;

  @NonNull
  public final ToolbarSecondaryBinding layoutToolbar;

  /**
   * Not found by a child lookup: bind casts the root itself, so this always equals getRoot().
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final ItemEmptyPlaceholderBinding placeholder;

  @NonNull
  public final RecyclerView recViewSearch;

  private ActivitySearchBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etSearch,
      @NonNull ImageView iconSearch, @NonNull ImageView ivRemoveText,
      @NonNull MaterialCardView layoutSearch, @NonNull ToolbarSecondaryBinding layoutToolbar,
      @NonNull ConstraintLayout main, @NonNull ItemEmptyPlaceholderBinding placeholder,
      @NonNull RecyclerView recViewSearch) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.iconSearch = iconSearch;
    this.ivRemoveText = ivRemoveText;
    this.layoutSearch = layoutSearch;
    this.layoutToolbar = layoutToolbar;
    this.main = main;
    this.placeholder = placeholder;
    this.recViewSearch = recViewSearch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params from it; attaching always happens
    // in the explicit addView below.
    View root = inflater.inflate(R.layout.activity_search, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here, so callers that
      // attach must supply a parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchBinding bind(@NonNull View rootView) {
    // Views are looked up in order; the id of the first missing one is reported below.
    int id;
    // Each failed lookup breaks out of this labeled block and skips the return, so the code after
    // the block runs only when a view is missing, with id still holding that view's id.
    missingId: {
      id = R.id.etSearch;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.iconSearch;
      ImageView iconSearch = ViewBindings.findChildViewById(rootView, id);
      if (iconSearch == null) {
        break missingId;
      }

      id = R.id.ivRemoveText;
      ImageView ivRemoveText = ViewBindings.findChildViewById(rootView, id);
      if (ivRemoveText == null) {
        break missingId;
      }

      id = R.id.layoutSearch;
      MaterialCardView layoutSearch = ViewBindings.findChildViewById(rootView, id);
      if (layoutSearch == null) {
        break missingId;
      }

      id = R.id.layoutToolbar;
      View layoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbar == null) {
        break missingId;
      }
      // The included binding does its own lookups and can throw for a view missing inside the
      // include.
      ToolbarSecondaryBinding binding_layoutToolbar = ToolbarSecondaryBinding.bind(layoutToolbar);

      // A root that is not a ConstraintLayout fails here with ClassCastException, not with the
      // missing-view exception.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.placeholder;
      View placeholder = ViewBindings.findChildViewById(rootView, id);
      if (placeholder == null) {
        break missingId;
      }
      ItemEmptyPlaceholderBinding binding_placeholder = ItemEmptyPlaceholderBinding.bind(placeholder);

      id = R.id.recViewSearch;
      RecyclerView recViewSearch = ViewBindings.findChildViewById(rootView, id);
      if (recViewSearch == null) {
        break missingId;
      }

      return new ActivitySearchBinding((ConstraintLayout) rootView, etSearch, iconSearch,
          ivRemoveText, layoutSearch, binding_layoutToolbar, main, binding_placeholder,
          recViewSearch);
    }
    // Example: if etSearch and iconSearch are found but ivRemoveText is not, id still holds
    // R.id.ivRemoveText, so the message names that entry in package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
