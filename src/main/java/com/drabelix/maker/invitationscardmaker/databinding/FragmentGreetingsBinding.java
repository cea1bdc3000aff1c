/*
 * Holds typed references to the views of the fragment_greetings layout: a MaterialCardView, an
 * EditText, two ImageViews, two RecyclerViews and two TextViews under a ConstraintLayout root.
 * Callers get an instance either from inflate, which builds the layout and passes its root to
 * bind, or from bind on a view tree that already exists. bind resolves every child by id before
 * the constructor runs, so an instance exists only when all eight views were found. The fields are
 * final and never change after construction.
 */
package com.drabelix.maker.invitationscardmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.drabelix.maker.invitationscardmaker.R;

public final class FragmentGreetingsBinding implements ViewBinding {
  /**
   * The layout root is kept private and reached only through getRoot, which returns it already
   * typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClearSearch;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final MaterialCardView layoutSearch;

  @NonNull
  public final RecyclerView rvGreetings;

  @NonNull
  public final RecyclerView rvTrending;

  @NonNull
  public final EditText searchEditText;

  @NonNull
  public final TextView tvNoCategoryFound;

  @NonNull
  public final TextView tvTrending;

  private FragmentGreetingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivClearSearch, @NonNull ImageView ivSearch,
      @NonNull MaterialCardView layoutSearch, @NonNull RecyclerView rvGreetings,
      @NonNull RecyclerView rvTrending, @NonNull EditText searchEditText,
      @NonNull TextView tvNoCategoryFound, @NonNull TextView tvTrending) {
    this.rootView = rootView;
    this.ivClearSearch = ivClearSearch;
    this.ivSearch = ivSearch;
    this.layoutSearch = layoutSearch;
    this.rvGreetings = rvGreetings;
    this.rvTrending = rvTrending;
    this.searchEditText = searchEditText;
    this.tvNoCategoryFound = tvNoCategoryFound;
    this.tvTrending = tvTrending;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGreetingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGreetingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed, so inflate returns the new root itself rather than the parent, while
    // a non-null parent still supplies LayoutParams for it.
    View root = inflater.inflate(R.layout.fragment_greetings, parent, false);
    // When attachToParent is true, parent must be non-null, otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so a missing id throws when the root is already inside parent.
    return bind(root);
  }

  @NonNull
  public static FragmentGreetingsBinding bind(@NonNull View rootView) {
    // Each lookup breaks out of the block on the first missing view; id then names it.
    int id;
    // Lookups run in field order; if ivClearSearch and ivSearch are found but layoutSearch is not,
    // the break leaves id at R.id.layoutSearch and the later views are never searched.
    missingId: {
      id = R.id.ivClearSearch;
      ImageView ivClearSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivClearSearch == null) {
        break missingId;
      }

      id = R.id.ivSearch;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.layoutSearch;
      MaterialCardView layoutSearch = ViewBindings.findChildViewById(rootView, id);
      if (layoutSearch == null) {
        break missingId;
      }

      id = R.id.rvGreetings;
      RecyclerView rvGreetings = ViewBindings.findChildViewById(rootView, id);
      if (rvGreetings == null) {
        break missingId;
      }

      id = R.id.rvTrending;
      RecyclerView rvTrending = ViewBindings.findChildViewById(rootView, id);
      if (rvTrending == null) {
        break missingId;
      }

      id = R.id.searchEditText;
      EditText searchEditText = ViewBindings.findChildViewById(rootView, id);
      if (searchEditText == null) {
        break missingId;
      }

      id = R.id.tvNoCategoryFound;
      TextView tvNoCategoryFound = ViewBindings.findChildViewById(rootView, id);
      if (tvNoCategoryFound == null) {
        break missingId;
      }

      id = R.id.tvTrending;
      TextView tvTrending = ViewBindings.findChildViewById(rootView, id);
      if (tvTrending == null) {
        break missingId;
      }

      // The cast runs only after all eight lookups succeed, so a root that is not a
      // ConstraintLayout throws ClassCastException instead of the missing-view error.
      return new FragmentGreetingsBinding((ConstraintLayout) rootView, ivClearSearch, ivSearch,
          layoutSearch, rvGreetings, rvTrending, searchEditText, tvNoCategoryFound, tvTrending);
    }
    // Reached only through a break; getResourceName returns the package, type and entry, so for
    // the example above the message ends in id/layoutSearch.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
