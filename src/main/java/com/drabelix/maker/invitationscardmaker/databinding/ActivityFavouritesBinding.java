/*
 * Wraps the activity_favourites layout: a list, an ad container and three included sub-layouts
 * that are exposed through their own binding classes rather than as raw views. inflate builds the
 * tree and calls bind. bind finds each view by id, wraps the included ones, and hands everything
 * to the private constructor. It throws a NullPointerException naming the first missing id.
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

public final class ActivityFavouritesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout containerAd;

  /**
   * Holds the binding object for the included toolbar, not the included view itself.
   */
  @NonNull
  public final ToolbarSecondaryBinding layoutToolbar;

  /**
   * Set to the root view by bind, so it is the same object getRoot returns.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final IncludeSmallNativeAdLayoutBinding nativeAdInclude;

  @NonNull
  public final ItemEmptyPlaceholderBinding placeholder;

  @NonNull
  public final RecyclerView recViewTemplates;

  private ActivityFavouritesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout containerAd, @NonNull ToolbarSecondaryBinding layoutToolbar,
      @NonNull ConstraintLayout main, @NonNull IncludeSmallNativeAdLayoutBinding nativeAdInclude,
      @NonNull ItemEmptyPlaceholderBinding placeholder, @NonNull RecyclerView recViewTemplates) {
    this.rootView = rootView;
    this.containerAd = containerAd;
    this.layoutToolbar = layoutToolbar;
    this.main = main;
    this.nativeAdInclude = nativeAdInclude;
    this.placeholder = placeholder;
    this.recViewTemplates = recViewTemplates;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFavouritesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFavouritesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; when attaching is asked for, the root is added to parent
    // afterwards, so parent must then not be null.
    View root = inflater.inflate(R.layout.activity_favourites, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFavouritesBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // id is set before every search, so on a break it still names the view that was not found.
    missingId: {
      id = R.id.containerAd;
      ConstraintLayout containerAd = ViewBindings.findChildViewById(rootView, id);
      if (containerAd == null) {
        break missingId;
      }

      id = R.id.layoutToolbar;
      // Assigned to plain View because only its presence is checked at this point; the typed
      // wrapper comes from ToolbarSecondaryBinding.bind on the next step.
      View layoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbar == null) {
        break missingId;
      }
      // Runs only after the null check, so the included layout's bind is never given null.
      ToolbarSecondaryBinding binding_layoutToolbar = ToolbarSecondaryBinding.bind(layoutToolbar);

      // The root itself serves as main; a root that is not a ConstraintLayout fails this cast with
      // ClassCastException.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.nativeAdInclude;
      View nativeAdInclude = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdInclude == null) {
        break missingId;
      }
      // Same pattern as the toolbar: find the included root by id, check it, then wrap it in its
      // own binding.
      IncludeSmallNativeAdLayoutBinding binding_nativeAdInclude = IncludeSmallNativeAdLayoutBinding.bind(nativeAdInclude);

      id = R.id.placeholder;
      View placeholder = ViewBindings.findChildViewById(rootView, id);
      if (placeholder == null) {
        break missingId;
      }
      ItemEmptyPlaceholderBinding binding_placeholder = ItemEmptyPlaceholderBinding.bind(placeholder);

      id = R.id.recViewTemplates;
      RecyclerView recViewTemplates = ViewBindings.findChildViewById(rootView, id);
      if (recViewTemplates == null) {
        break missingId;
      }

      return new ActivityFavouritesBinding((ConstraintLayout) rootView, containerAd,
          binding_layoutToolbar, main, binding_nativeAdInclude, binding_placeholder,
          recViewTemplates);
    }
    // For example, a layout without recViewTemplates passes every earlier step and reaches this
    // line with that id, so its full resource name ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
