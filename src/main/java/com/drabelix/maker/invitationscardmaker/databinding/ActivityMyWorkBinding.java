/*
 * Exposes the views of R.layout.activity_my_work as typed fields: three nested bindings for
 * included layouts, three RecyclerViews, a banner frame and two ad containers. inflate builds the
 * layout and hands the root to bind, which resolves each child by ID, wraps each included layout's
 * root in its own binding class, and only then constructs the object. No field here aliases the
 * root, so it is reachable only through getRoot. A missing view stops binding with a
 * NullPointerException naming the first absent ID.
 */
package com.drabelix.maker.invitationscardmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drabelix.maker.invitationscardmaker.R;

public final class ActivityMyWorkBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout bannerAd;

  @NonNull
  public final ConstraintLayout containerNativeAd;

  @NonNull
  public final ConstraintLayout layoutAds;

  /**
   * Nested bindings: each one is built in bind from the include's root view found by ID, so the
   * children of the included layouts are reached through these fields.
   */
  @NonNull
  public final ToolbarSecondaryBinding layoutToolbar;

  @NonNull
  public final IncludeLargeNativeAdLayoutBinding nativeAdInclude;

  @NonNull
  public final ItemEmptyPlaceholderBinding placeholder;

  @NonNull
  public final RecyclerView recViewCompleted;

  @NonNull
  public final RecyclerView recViewDraft;

  @NonNull
  public final RecyclerView recViewOptions;

  /**
   * Private; bind is the only caller and supplies non-null values for every parameter.
   */
  private ActivityMyWorkBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout bannerAd,
      @NonNull ConstraintLayout containerNativeAd, @NonNull ConstraintLayout layoutAds,
      @NonNull ToolbarSecondaryBinding layoutToolbar,
      @NonNull IncludeLargeNativeAdLayoutBinding nativeAdInclude,
      @NonNull ItemEmptyPlaceholderBinding placeholder, @NonNull RecyclerView recViewCompleted,
      @NonNull RecyclerView recViewDraft, @NonNull RecyclerView recViewOptions) {
    this.rootView = rootView;
    this.bannerAd = bannerAd;
    this.containerNativeAd = containerNativeAd;
    this.layoutAds = layoutAds;
    this.layoutToolbar = layoutToolbar;
    this.nativeAdInclude = nativeAdInclude;
    this.placeholder = placeholder;
    this.recViewCompleted = recViewCompleted;
    this.recViewDraft = recViewDraft;
    this.recViewOptions = recViewOptions;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, leaving the root detached and its layout attributes without parent
   * LayoutParams.
   */
  @NonNull
  public static ActivityMyWorkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the return value is the layout's root, which bind needs; parent, if
    // given, only contributes LayoutParams before the addView below.
    View root = inflater.inflate(R.layout.activity_my_work, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyWorkBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first missing one is reported by its
    // resource name.
    int id;
    missingId: {
      id = R.id.bannerAd;
      FrameLayout bannerAd = ViewBindings.findChildViewById(rootView, id);
      if (bannerAd == null) {
        break missingId;
      }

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
      // The included toolbar's root is found first, then ToolbarSecondaryBinding.bind handles the
      // views inside it.
      ToolbarSecondaryBinding binding_layoutToolbar = ToolbarSecondaryBinding.bind(layoutToolbar);

      id = R.id.nativeAdInclude;
      View nativeAdInclude = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdInclude == null) {
        break missingId;
      }
      IncludeLargeNativeAdLayoutBinding binding_nativeAdInclude = IncludeLargeNativeAdLayoutBinding.bind(nativeAdInclude);

      // Checked before the RecyclerViews, so if both the placeholder and a RecyclerView are
      // absent, the placeholder's ID is the one reported.
      id = R.id.placeholder;
      View placeholder = ViewBindings.findChildViewById(rootView, id);
      if (placeholder == null) {
        break missingId;
      }
      ItemEmptyPlaceholderBinding binding_placeholder = ItemEmptyPlaceholderBinding.bind(placeholder);

      id = R.id.recViewCompleted;
      RecyclerView recViewCompleted = ViewBindings.findChildViewById(rootView, id);
      if (recViewCompleted == null) {
        break missingId;
      }

      id = R.id.recViewDraft;
      RecyclerView recViewDraft = ViewBindings.findChildViewById(rootView, id);
      if (recViewDraft == null) {
        break missingId;
      }

      id = R.id.recViewOptions;
      RecyclerView recViewOptions = ViewBindings.findChildViewById(rootView, id);
      if (recViewOptions == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after every lookup, so a root of the wrong
      // type surfaces as a ClassCastException rather than a missing-view error.
      return new ActivityMyWorkBinding((ConstraintLayout) rootView, bannerAd, containerNativeAd,
          layoutAds, binding_layoutToolbar, binding_nativeAdInclude, binding_placeholder,
          recViewCompleted, recViewDraft, recViewOptions);
    }
    // id is left at the failing lookup; for example, if recViewOptions is absent after everything
    // else succeeded, the exception message ends with id/recViewOptions.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
