/*
 * Wraps the inflated language selection layout so callers reach its views through typed fields
 * instead of repeated ID lookups. Both inflate overloads inflate
 * R.layout.activity_language_selection and pass the resulting root to bind. bind resolves each
 * required child by ID in a fixed order and builds the nested binding for the included small
 * native ad layout. Only then does it call the private constructor, so an instance exists only
 * when every view was found. After construction the object holds nothing but final view
 * references, and getRoot hands back the same root that was bound.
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

public final class ActivityLanguageSelectionBinding implements ViewBinding {
  /**
   * Same object as the public main field, because bind casts the incoming root to ConstraintLayout
   * for both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout btnNext;

  @NonNull
  public final ConstraintLayout containerMainItem;

  @NonNull
  public final ConstraintLayout containerNativeAd;

  @NonNull
  public final ImageView ivClearSearch;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final ConstraintLayout layoutAds;

  @NonNull
  public final MaterialCardView layoutSearch;

  /**
   * Not found by ID: bind takes it from the root view itself, so it is identical to what getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout main;

  /**
   * Nested binding built from the view that bind finds under R.id.nativeAdInclude, so views inside
   * the include are reached through it.
   */
  @NonNull
  public final IncludeSmallNativeAdLayoutBinding nativeAdInclude;

  @NonNull
  public final RecyclerView recyclerViewLanguages;

  @NonNull
  public final EditText searchEditText;

  @NonNull
  public final MaterialCardView toolbar;

  @NonNull
  public final TextView tvCanChangeLater;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so the only way to get an instance is through bind, which passes a non-null reference
   * for every parameter after all lookups succeed.
   */
  private ActivityLanguageSelectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout btnNext, @NonNull ConstraintLayout containerMainItem,
      @NonNull ConstraintLayout containerNativeAd, @NonNull ImageView ivClearSearch,
      @NonNull ImageView ivSearch, @NonNull ConstraintLayout layoutAds,
      @NonNull MaterialCardView layoutSearch, @NonNull ConstraintLayout main,
      @NonNull IncludeSmallNativeAdLayoutBinding nativeAdInclude,
      @NonNull RecyclerView recyclerViewLanguages, @NonNull EditText searchEditText,
      @NonNull MaterialCardView toolbar, @NonNull TextView tvCanChangeLater,
      @NonNull TextView tvNext, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.containerMainItem = containerMainItem;
    this.containerNativeAd = containerNativeAd;
    this.ivClearSearch = ivClearSearch;
    this.ivSearch = ivSearch;
    this.layoutAds = layoutAds;
    this.layoutSearch = layoutSearch;
    this.main = main;
    this.nativeAdInclude = nativeAdInclude;
    this.recyclerViewLanguages = recyclerViewLanguages;
    this.searchEditText = searchEditText;
    this.toolbar = toolbar;
    this.tvCanChangeLater = tvCanChangeLater;
    this.tvNext = tvNext;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflated root is left detached, and its layout attributes have no parent
   * to turn them into LayoutParams.
   */
  @NonNull
  public static ActivityLanguageSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLanguageSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attaching, so inflate returns the layout's own
    // root rather than parent, which is the view bind needs, while a non-null parent still
    // supplies LayoutParams for that root.
    View root = inflater.inflate(R.layout.activity_language_selection, parent, false);
    // When attachToParent is true, parent has to be non-null because addView is called on it; the
    // root is then added as its last child.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLanguageSelectionBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first missing one is reported by its
    // resource name.
    int id;
    missingId: {
      id = R.id.btnNext;
      ConstraintLayout btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.containerMainItem;
      ConstraintLayout containerMainItem = ViewBindings.findChildViewById(rootView, id);
      if (containerMainItem == null) {
        break missingId;
      }

      id = R.id.containerNativeAd;
      ConstraintLayout containerNativeAd = ViewBindings.findChildViewById(rootView, id);
      if (containerNativeAd == null) {
        break missingId;
      }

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

      // The cast throws ClassCastException if the given root is not a ConstraintLayout, and this
      // happens only after the seven lookups above have succeeded.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.nativeAdInclude;
      View nativeAdInclude = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdInclude == null) {
        break missingId;
      }
      // The include's root is found like any other child and then wrapped by
      // IncludeSmallNativeAdLayoutBinding.bind, which handles the lookups inside the include.
      IncludeSmallNativeAdLayoutBinding binding_nativeAdInclude = IncludeSmallNativeAdLayoutBinding.bind(nativeAdInclude);

      id = R.id.recycler_view_languages;
      RecyclerView recyclerViewLanguages = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewLanguages == null) {
        break missingId;
      }

      id = R.id.searchEditText;
      EditText searchEditText = ViewBindings.findChildViewById(rootView, id);
      if (searchEditText == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialCardView toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvCanChangeLater;
      TextView tvCanChangeLater = ViewBindings.findChildViewById(rootView, id);
      if (tvCanChangeLater == null) {
        break missingId;
      }

      id = R.id.tvNext;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ActivityLanguageSelectionBinding((ConstraintLayout) rootView, btnNext,
          containerMainItem, containerNativeAd, ivClearSearch, ivSearch, layoutAds, layoutSearch,
          main, binding_nativeAdInclude, recyclerViewLanguages, searchEditText, toolbar,
          tvCanChangeLater, tvNext, tvTitle);
    }
    // Reached only through a break, so id still holds the last ID tried; for example, if only
    // tvNext is absent, id is R.id.tvNext and the message ends with a name of the form
    // package:id/tvNext.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
