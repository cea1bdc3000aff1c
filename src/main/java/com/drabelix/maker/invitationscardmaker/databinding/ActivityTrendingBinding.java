/*
 * Wraps the activity_trending layout: a template list, an ad container, a toolbar include and a
 * small native ad include. inflate creates the layout and passes its root to bind. bind looks up
 * each id in order, binds both includes through their own binding classes, and builds the
 * instance. If any view is missing, bind throws NullPointerException naming the first absent id
 * instead of returning.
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

public final class ActivityTrendingBinding implements ViewBinding {
  /**
   * Reached through getRoot; it is the same view as the public main field.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout containerNativeAd;

  @NonNull
  public final ConstraintLayout layoutAds;

  @NonNull
  public final ToolbarSecondaryBinding layoutToolbar;

  /**
   * bind fills this by casting the root view, not by searching for a child.
   */
  @NonNull
  public final ConstraintLayout main;

  /**
   * Built by IncludeSmallNativeAdLayoutBinding.bind on the view found under R.id.nativeAdInclude,
   * so the include's own children are checked there.
   */
  @NonNull
  public final IncludeSmallNativeAdLayoutBinding nativeAdInclude;

  @NonNull
  public final RecyclerView recViewTemplates;

  private ActivityTrendingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout containerNativeAd, @NonNull ConstraintLayout layoutAds,
      @NonNull ToolbarSecondaryBinding layoutToolbar, @NonNull ConstraintLayout main,
      @NonNull IncludeSmallNativeAdLayoutBinding nativeAdInclude,
      @NonNull RecyclerView recViewTemplates) {
    this.rootView = rootView;
    this.containerNativeAd = containerNativeAd;
    this.layoutAds = layoutAds;
    this.layoutToolbar = layoutToolbar;
    this.main = main;
    this.nativeAdInclude = nativeAdInclude;
    this.recViewTemplates = recViewTemplates;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTrendingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTrendingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root layout params suited to that
    // parent. addView below does any attaching.
    View root = inflater.inflate(R.layout.activity_trending, parent, false);
    if (attachToParent) {
      // Passing true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTrendingBinding bind(@NonNull View rootView) {
    // Views are looked up in order; the id of the first missing one is reported below.
    int id;
    // Breaking out of this labeled block bypasses the return and leads to the throw. id names the
    // lookup that failed.
    missingId: {
      id = R.id.containerNativeAd;
      ConstraintLayout containerNativeAd = ViewBindings.findChildViewById(rootView, id);
      if (containerNativeAd == null) {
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
      ToolbarSecondaryBinding binding_layoutToolbar = ToolbarSecondaryBinding.bind(layoutToolbar);

      // The root is cast before the nativeAdInclude lookup runs, so a root of the wrong type
      // throws ClassCastException even if later views are missing.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.nativeAdInclude;
      View nativeAdInclude = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdInclude == null) {
        break missingId;
      }
      IncludeSmallNativeAdLayoutBinding binding_nativeAdInclude = IncludeSmallNativeAdLayoutBinding.bind(nativeAdInclude);

      id = R.id.recViewTemplates;
      RecyclerView recViewTemplates = ViewBindings.findChildViewById(rootView, id);
      if (recViewTemplates == null) {
        break missingId;
      }

      return new ActivityTrendingBinding((ConstraintLayout) rootView, containerNativeAd, layoutAds,
          binding_layoutToolbar, main, binding_nativeAdInclude, recViewTemplates);
    }
    // Example: if the toolbar is found but nativeAdInclude is not, id is R.id.nativeAdInclude and
    // the message gives that entry's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
