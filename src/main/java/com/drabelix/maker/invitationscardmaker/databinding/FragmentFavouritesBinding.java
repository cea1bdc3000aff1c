/*
 * Binds the fragment_favourites layout, whose NestedScrollView root holds an ad container, a small
 * native ad include, an empty-state placeholder include and a RecyclerView. inflate builds the
 * tree and calls bind. bind resolves the children by id in order, wraps both includes in their
 * nested bindings, and throws a NullPointerException naming the first missing id.
 */
package com.drabelix.maker.invitationscardmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drabelix.maker.invitationscardmaker.R;

public final class FragmentFavouritesBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ConstraintLayout containerAd;

  /**
   * The same object that getRoot() returns; bind sets it by casting rootView rather than by a
   * lookup.
   */
  @NonNull
  public final NestedScrollView main;

  /**
   * Nested binding for the ad include; the ad views are reached through its fields.
   */
  @NonNull
  public final IncludeSmallNativeAdLayoutBinding nativeAdInclude;

  @NonNull
  public final ItemEmptyPlaceholderBinding placeholder;

  @NonNull
  public final RecyclerView recViewTemplates;

  private FragmentFavouritesBinding(@NonNull NestedScrollView rootView,
      @NonNull ConstraintLayout containerAd, @NonNull NestedScrollView main,
      @NonNull IncludeSmallNativeAdLayoutBinding nativeAdInclude,
      @NonNull ItemEmptyPlaceholderBinding placeholder,
      @NonNull RecyclerView recViewTemplates) {
    this.rootView = rootView;
    this.containerAd = containerAd;
    this.main = main;
    this.nativeAdInclude = nativeAdInclude;
    this.placeholder = placeholder;
    this.recViewTemplates = recViewTemplates;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFavouritesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFavouritesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent shapes the layout params only; the view is added to it below, and only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_favourites, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFavouritesBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.containerAd;
      ConstraintLayout containerAd = ViewBindings.findChildViewById(rootView, id);
      if (containerAd == null) {
        break missingId;
      }

      // The main view is the root itself, so it is cast rather than searched for; a root that is
      // not a NestedScrollView throws a ClassCastException here.
      NestedScrollView main = (NestedScrollView) rootView;

      id = R.id.nativeAdInclude;
      View nativeAdInclude = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdInclude == null) {
        break missingId;
      }
      // The nested binding is built from the include's root view, so its work stays within that
      // subtree.
      IncludeSmallNativeAdLayoutBinding binding_nativeAdInclude = IncludeSmallNativeAdLayoutBinding.bind(nativeAdInclude);

      id = R.id.placeholder;
      View placeholder = ViewBindings.findChildViewById(rootView, id);
      if (placeholder == null) {
        break missingId;
      }
      // The empty-state include follows the same pattern and is reached only after the ad include
      // was found.
      ItemEmptyPlaceholderBinding binding_placeholder = ItemEmptyPlaceholderBinding.bind(placeholder);

      id = R.id.recViewTemplates;
      RecyclerView recViewTemplates = ViewBindings.findChildViewById(rootView, id);
      if (recViewTemplates == null) {
        break missingId;
      }

      // rootView is passed twice in effect, once as the root and once as main, so both fields hold
      // one object.
      return new FragmentFavouritesBinding((NestedScrollView) rootView, containerAd, main,
          binding_nativeAdInclude, binding_placeholder, recViewTemplates);
    }
    // Resolves the id of the first missing view to its resource name, for example one ending in
    // id/recViewTemplates.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
