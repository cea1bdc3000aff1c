/*
 * Collects typed references to the views of the fragment_home layout: one MaterialCardView, one
 * EditText, two ImageViews, one RecyclerView and one TextView under a ConstraintLayout root.
 * inflate builds the layout and delegates to bind, and bind looks up each child by id,
 * constructing the object only when all six are present. Every field is final and set once in the
 * private constructor, so a binding stays tied to the single view tree it was built from.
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

public final class FragmentHomeBinding implements ViewBinding {
  /**
   * Private so callers go through getRoot, the ViewBinding accessor, which narrows the return type
   * to ConstraintLayout.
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
  public final RecyclerView rvInvitations;

  @NonNull
  public final EditText searchEditText;

  @NonNull
  public final TextView tvNoCategoryFound;

  /**
   * Called only from bind, once every view has been found, so no field here can be null.
   */
  private FragmentHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivClearSearch, @NonNull ImageView ivSearch,
      @NonNull MaterialCardView layoutSearch, @NonNull RecyclerView rvInvitations,
      @NonNull EditText searchEditText, @NonNull TextView tvNoCategoryFound) {
    this.rootView = rootView;
    this.ivClearSearch = ivClearSearch;
    this.ivSearch = ivSearch;
    this.layoutSearch = layoutSearch;
    this.rvInvitations = rvInvitations;
    this.searchEditText = searchEditText;
    this.tvNoCategoryFound = tvNoCategoryFound;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so it returns the inflated root rather than parent;
    // parent, when given, still shapes the root's LayoutParams.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    // Attaching with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    // If a view is missing, bind throws after the root has already been added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Each lookup breaks out of the block on the first missing view; id then names it.
    int id;
    // The first missing view ends the search; for example, a tree lacking rvInvitations leaves id
    // at R.id.rvInvitations, and searchEditText and tvNoCategoryFound are not looked up.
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

      id = R.id.rvInvitations;
      RecyclerView rvInvitations = ViewBindings.findChildViewById(rootView, id);
      if (rvInvitations == null) {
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

      // The ConstraintLayout cast happens last, so a root of another type throws
      // ClassCastException rather than the missing-view message.
      return new FragmentHomeBinding((ConstraintLayout) rootView, ivClearSearch, ivSearch,
          layoutSearch, rvInvitations, searchEditText, tvNoCategoryFound);
    }
    // Runs only after a break; getResourceName turns the stored id into its full name, such as one
    // ending in id/rvInvitations.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
