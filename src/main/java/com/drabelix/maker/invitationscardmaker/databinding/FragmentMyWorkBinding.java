/*
 * Turns the view tree of the fragment_my_work layout into typed references. inflate builds the
 * tree and always hands its root to bind, which looks up each required view by id beneath that
 * root and throws as soon as one is absent. Only bind calls the private constructor, so an
 * instance exists only once all four references have been found, and they are kept in final
 * fields.
 */
package com.drabelix.maker.invitationscardmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drabelix.maker.invitationscardmaker.R;
import com.drabelix.maker.invitationscardmaker.utils.CustomTabBar;

/**
 * View binding for
 * R.layout.fragment_my_work file into
 * a class named FragmentMyWorkBinding.
 */
@SuppressWarnings("ALL")
public final class FragmentMyWorkBinding implements ViewBinding {
  /**
   * Returned by getRoot already typed as NestedScrollView, so callers need no cast. bind produces
   * it by casting the view it was given, which throws ClassCastException if that root is of
   * another type.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ItemEmptyPlaceholderBinding placeholder;

  @NonNull
  public final RecyclerView recViewCompleted;

  @NonNull
  public final RecyclerView recViewDraft;

  @NonNull
  public final CustomTabBar tabBar;

  private FragmentMyWorkBinding(@NonNull NestedScrollView rootView,
      @NonNull ItemEmptyPlaceholderBinding placeholder, @NonNull RecyclerView recViewCompleted,
      @NonNull RecyclerView recViewDraft, @NonNull CustomTabBar tabBar) {
    this.rootView = rootView;
    this.placeholder = placeholder;
    this.recViewCompleted = recViewCompleted;
    this.recViewDraft = recViewDraft;
    this.tabBar = tabBar;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyWorkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handed to addView below rather than to the inflater, so the returned root
    // is always the layout's own root and never parent. parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_my_work, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyWorkBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.placeholder;
      View placeholder = ViewBindings.findChildViewById(rootView, id);
      if (placeholder == null) {
        break missingId;
      }
      ItemEmptyPlaceholderBinding binding_placeholder = ItemEmptyPlaceholderBinding.bind(placeholder);

      // Lookups run in alphabetical order of field name, so with both recyclers absent only
      // recViewCompleted is reported; restoring it makes the next bind report recViewDraft.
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

      // The field tabBar is found through the id tab_bar.
      id = R.id.tab_bar;
      CustomTabBar tabBar = ViewBindings.findChildViewById(rootView, id);
      if (tabBar == null) {
        break missingId;
      }

      return new FragmentMyWorkBinding((NestedScrollView) rootView, binding_placeholder, recViewCompleted,
          recViewDraft, tabBar);
    }
    // getResourceName turns the int id into its package:type/entry name, so an absent recViewDraft
    // gives a message ending in id/recViewDraft.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
