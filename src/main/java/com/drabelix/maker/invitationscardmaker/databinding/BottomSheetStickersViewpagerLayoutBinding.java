/*
 * Binds the stickers view-pager bottom sheet layout: a ConstraintLayout root holding an ImageView,
 * a ProgressBar, a TabLayout, an inner ConstraintLayout and a ViewPager2, each exposed as a final
 * field. Both inflate overloads funnel into bind, which finds the five children by id in order and
 * throws at the first one missing. Because the constructor is private and only bind calls it, a
 * built binding has no null views.
 */
package com.drabelix.maker.invitationscardmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.drabelix.maker.invitationscardmaker.R;

public final class BottomSheetStickersViewpagerLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ConstraintLayout topLayout;

  @NonNull
  public final ViewPager2 viewPager;

  private BottomSheetStickersViewpagerLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBack, @NonNull ProgressBar progress, @NonNull TabLayout tabLayout,
      @NonNull ConstraintLayout topLayout, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.progress = progress;
    this.tabLayout = tabLayout;
    this.topLayout = topLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetStickersViewpagerLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Null parent and no attach: the root is created detached, without layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetStickersViewpagerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bottom_sheet_stickers_viewpager_layout, parent, false);
    // attachToParent works only with a non-null parent, because the view is added to it by hand
    // after inflation.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetStickersViewpagerLayoutBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id kept, so the error can name it.
    int id;
    // Order matters only for the error: with progress and viewPager both absent, the break happens
    // at R.id.progress and that name is reported.
    missingId: {
      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.topLayout;
      ConstraintLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only after every lookup returned non-null, so the constructor receives five
      // checked views.
      return new BottomSheetStickersViewpagerLayoutBinding((ConstraintLayout) rootView, ivBack,
          progress, tabLayout, topLayout, viewPager);
    }
    // Runs only after a break; Resources.getResourceName maps the kept int id to a readable name
    // for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
