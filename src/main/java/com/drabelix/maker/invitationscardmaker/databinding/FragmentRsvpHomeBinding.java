/*
 * Binds the fragment_rsvp_home layout, whose root is a NestedScrollView rather than a
 * ConstraintLayout, so getRoot and the cast in bind use that type. The two inflate overloads
 * create the tree and call bind. bind finds the create-event image, the main container, the
 * indicator image, a CustomTabBar and a ViewPager2 by id. Any absent child makes bind throw a
 * NullPointerException carrying its resource name.
 */
package com.drabelix.maker.invitationscardmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.drabelix.maker.invitationscardmaker.R;
import com.drabelix.maker.invitationscardmaker.utils.CustomTabBar;

public final class FragmentRsvpHomeBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView btnCreateEvent;

  @NonNull
  public final ConstraintLayout containerMain;

  @NonNull
  public final ImageView ivAddEventIndicator;

  /**
   * Its resource id is tab_bar, not tabBar; bind looks it up with R.id.tab_bar, so renaming the id
   * in the layout means changing that lookup.
   */
  @NonNull
  public final CustomTabBar tabBar;

  @NonNull
  public final ViewPager2 viewPager;

  private FragmentRsvpHomeBinding(@NonNull NestedScrollView rootView,
      @NonNull ImageView btnCreateEvent, @NonNull ConstraintLayout containerMain,
      @NonNull ImageView ivAddEventIndicator, @NonNull CustomTabBar tabBar,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.btnCreateEvent = btnCreateEvent;
    this.containerMain = containerMain;
    this.ivAddEventIndicator = ivAddEventIndicator;
    this.tabBar = tabBar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRsvpHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to provide layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRsvpHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflation, so bind always gets the inflated NestedScrollView
    // itself.
    View root = inflater.inflate(R.layout.fragment_rsvp_home, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRsvpHomeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its id for the error message.
    int id;
    // Lookups run in field order, so with both containerMain and viewPager missing, the error
    // names containerMain.
    missingId: {
      id = R.id.btnCreateEvent;
      ImageView btnCreateEvent = ViewBindings.findChildViewById(rootView, id);
      if (btnCreateEvent == null) {
        break missingId;
      }

      id = R.id.containerMain;
      ConstraintLayout containerMain = ViewBindings.findChildViewById(rootView, id);
      if (containerMain == null) {
        break missingId;
      }

      id = R.id.ivAddEventIndicator;
      ImageView ivAddEventIndicator = ViewBindings.findChildViewById(rootView, id);
      if (ivAddEventIndicator == null) {
        break missingId;
      }

      // The only snake_case id in this binding; a missing tab bar yields a message ending in
      // id/tab_bar.
      id = R.id.tab_bar;
      CustomTabBar tabBar = ViewBindings.findChildViewById(rootView, id);
      if (tabBar == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Assumes the layout's root is a NestedScrollView; any other root type throws
      // ClassCastException.
      return new FragmentRsvpHomeBinding((NestedScrollView) rootView, btnCreateEvent, containerMain,
          ivAddEventIndicator, tabBar, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
