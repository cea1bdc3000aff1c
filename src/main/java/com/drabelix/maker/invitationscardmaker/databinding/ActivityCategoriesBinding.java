/*
 * Binds the views of the activity_categories layout to typed fields so screen code can reach them
 * without its own lookups. inflate builds the view tree and passes its root to bind. bind finds
 * each required child by id, wraps the toolbar, native ad and placeholder includes in their own
 * binding classes, and only then calls the private constructor. When any required view is absent,
 * bind throws instead of returning a partly filled object.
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

public final class ActivityCategoriesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout containerNativeAd;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView iconSearch;

  @NonNull
  public final ImageView ivRemoveText;

  @NonNull
  public final ConstraintLayout layoutAds;

  @NonNull
  public final MaterialCardView layoutSearch;

  /**
   * Binding of the included toolbar; its child views are reached through this object, not through
   * fields of this class.
   */
  @NonNull
  public final ToolbarSecondaryBinding layoutToolbar;

  /**
   * Same object as rootView, taken by casting the root, so it exists whenever bind succeeds.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final IncludeSmallNativeAdLayoutBinding nativeAdInclude;

  @NonNull
  public final ItemEmptyPlaceholderBinding placeholder;

  @NonNull
  public final RecyclerView recViewSearch;

  private ActivityCategoriesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout containerNativeAd, @NonNull EditText etSearch,
      @NonNull ImageView iconSearch, @NonNull ImageView ivRemoveText,
      @NonNull ConstraintLayout layoutAds, @NonNull MaterialCardView layoutSearch,
      @NonNull ToolbarSecondaryBinding layoutToolbar, @NonNull ConstraintLayout main,
      @NonNull IncludeSmallNativeAdLayoutBinding nativeAdInclude,
      @NonNull ItemEmptyPlaceholderBinding placeholder, @NonNull RecyclerView recViewSearch) {
    this.rootView = rootView;
    this.containerNativeAd = containerNativeAd;
    this.etSearch = etSearch;
    this.iconSearch = iconSearch;
    this.ivRemoveText = ivRemoveText;
    this.layoutAds = layoutAds;
    this.layoutSearch = layoutSearch;
    this.layoutToolbar = layoutToolbar;
    this.main = main;
    this.nativeAdInclude = nativeAdInclude;
    this.placeholder = placeholder;
    this.recViewSearch = recViewSearch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCategoriesBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the inflated root is not attached and the caller must add it to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, because inflate would then return the parent
    // instead of the layout root and bind would search the wrong view; the parent here only
    // supplies layout params.
    View root = inflater.inflate(R.layout.activity_categories, parent, false);
    // A true flag with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCategoriesBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and reports its id below.
    int id;
    missingId: {
      id = R.id.containerNativeAd;
      // The id is set before each lookup, so at a break it still holds the view that failed; for
      // example, if containerNativeAd is found but etSearch is not, the error names etSearch.
      ConstraintLayout containerNativeAd = ViewBindings.findChildViewById(rootView, id);
      if (containerNativeAd == null) {
        break missingId;
      }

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

      id = R.id.layoutAds;
      ConstraintLayout layoutAds = ViewBindings.findChildViewById(rootView, id);
      if (layoutAds == null) {
        break missingId;
      }

      id = R.id.layoutSearch;
      MaterialCardView layoutSearch = ViewBindings.findChildViewById(rootView, id);
      if (layoutSearch == null) {
        break missingId;
      }

      id = R.id.layoutToolbar;
      // Includes are found as plain View and passed to their own bind, which can itself throw for
      // a view missing inside the included layout.
      View layoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbar == null) {
        break missingId;
      }
      ToolbarSecondaryBinding binding_layoutToolbar = ToolbarSecondaryBinding.bind(layoutToolbar);

      // Not looked up: the root is cast, which throws ClassCastException if the layout's root is
      // not a ConstraintLayout.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.nativeAdInclude;
      View nativeAdInclude = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdInclude == null) {
        break missingId;
      }
      IncludeSmallNativeAdLayoutBinding binding_nativeAdInclude = IncludeSmallNativeAdLayoutBinding.bind(nativeAdInclude);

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

      return new ActivityCategoriesBinding((ConstraintLayout) rootView, containerNativeAd, etSearch,
          iconSearch, ivRemoveText, layoutAds, layoutSearch, binding_layoutToolbar, main,
          binding_nativeAdInclude, binding_placeholder, recViewSearch);
    }
    // Converts the numeric id into its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
