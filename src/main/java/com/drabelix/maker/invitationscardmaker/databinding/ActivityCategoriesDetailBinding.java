/*
 * Holds typed references to the views of activity_categories_detail: the ad containers, a top
 * button container, two RecyclerViews and three included sub-layouts. Callers get an instance from
 * inflate, which creates the view tree and hands it to bind, or call bind directly on a tree that
 * already exists. bind checks each required view in turn and builds the object only when all are
 * present. Otherwise it throws with the resource name of the first missing one.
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

public final class ActivityCategoriesDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout containerNativeAd;

  @NonNull
  public final ConstraintLayout containerTopButtons;

  @NonNull
  public final ConstraintLayout layoutAds;

  /**
   * Nested binding for the included toolbar layout; its views are reached through it.
   */
  @NonNull
  public final ToolbarSecondaryBinding layoutToolbar;

  @NonNull
  public final IncludeSmallNativeAdLayoutBinding nativeAdInclude;

  @NonNull
  public final RecyclerView recViewSubCategories;

  @NonNull
  public final RecyclerView recViewTemplates;

  /**
   * Nested binding created from the included view with id selectedCategory, typed by that
   * include's layout.
   */
  @NonNull
  public final ButtonsSubCategoryCardsBinding selectedCategory;

  private ActivityCategoriesDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout containerNativeAd,
      @NonNull ConstraintLayout containerTopButtons, @NonNull ConstraintLayout layoutAds,
      @NonNull ToolbarSecondaryBinding layoutToolbar,
      @NonNull IncludeSmallNativeAdLayoutBinding nativeAdInclude,
      @NonNull RecyclerView recViewSubCategories, @NonNull RecyclerView recViewTemplates,
      @NonNull ButtonsSubCategoryCardsBinding selectedCategory) {
    this.rootView = rootView;
    this.containerNativeAd = containerNativeAd;
    this.containerTopButtons = containerTopButtons;
    this.layoutAds = layoutAds;
    this.layoutToolbar = layoutToolbar;
    this.nativeAdInclude = nativeAdInclude;
    this.recViewSubCategories = recViewSubCategories;
    this.recViewTemplates = recViewTemplates;
    this.selectedCategory = selectedCategory;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCategoriesDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCategoriesDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attaching is done by addView below so that bind
    // receives the layout root, not the parent.
    View root = inflater.inflate(R.layout.activity_categories_detail, parent, false);
    // attachToParent with a null parent fails at addView with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCategoriesDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and reports its id below.
    int id;
    missingId: {
      id = R.id.containerNativeAd;
      // The order of lookups decides which id the error reports when several views are missing:
      // only the first absent one in this sequence is named.
      ConstraintLayout containerNativeAd = ViewBindings.findChildViewById(rootView, id);
      if (containerNativeAd == null) {
        break missingId;
      }

      id = R.id.containerTopButtons;
      ConstraintLayout containerTopButtons = ViewBindings.findChildViewById(rootView, id);
      if (containerTopButtons == null) {
        break missingId;
      }

      id = R.id.layoutAds;
      ConstraintLayout layoutAds = ViewBindings.findChildViewById(rootView, id);
      if (layoutAds == null) {
        break missingId;
      }

      id = R.id.layoutToolbar;
      View layoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbar == null) {
        break missingId;
      }
      // Its bind may throw too, for a view missing inside the toolbar layout, before the remaining
      // lookups run.
      ToolbarSecondaryBinding binding_layoutToolbar = ToolbarSecondaryBinding.bind(layoutToolbar);

      id = R.id.nativeAdInclude;
      View nativeAdInclude = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdInclude == null) {
        break missingId;
      }
      IncludeSmallNativeAdLayoutBinding binding_nativeAdInclude = IncludeSmallNativeAdLayoutBinding.bind(nativeAdInclude);

      id = R.id.recViewSubCategories;
      RecyclerView recViewSubCategories = ViewBindings.findChildViewById(rootView, id);
      if (recViewSubCategories == null) {
        break missingId;
      }

      id = R.id.recViewTemplates;
      RecyclerView recViewTemplates = ViewBindings.findChildViewById(rootView, id);
      if (recViewTemplates == null) {
        break missingId;
      }

      id = R.id.selectedCategory;
      View selectedCategory = ViewBindings.findChildViewById(rootView, id);
      if (selectedCategory == null) {
        break missingId;
      }
      ButtonsSubCategoryCardsBinding binding_selectedCategory = ButtonsSubCategoryCardsBinding.bind(selectedCategory);

      // The cast of rootView assumes the layout root is a ConstraintLayout and throws
      // ClassCastException otherwise.
      return new ActivityCategoriesDetailBinding((ConstraintLayout) rootView, containerNativeAd,
          containerTopButtons, layoutAds, binding_layoutToolbar, binding_nativeAdInclude,
          recViewSubCategories, recViewTemplates, binding_selectedCategory);
    }
    // getResourceName turns the int id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
