/*
 * Gives typed access to the views of R.layout.activity_main, whose root is a DrawerLayout. The
 * inflate overloads inflate that layout and delegate to bind, which resolves each required child
 * by ID in a fixed order and then passes them to the private constructor. If any view is absent,
 * binding stops at the first one missing with a NullPointerException that names it. The root also
 * serves as the drawerLayout field, so getRoot and drawerLayout refer to one object.
 */
package com.drabelix.maker.invitationscardmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.drabelix.maker.invitationscardmaker.R;

public final class ActivityMainBinding implements ViewBinding {
  /**
   * Declared as DrawerLayout, so getRoot returns that type directly and callers need no cast.
   */
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final FrameLayout bannerAd;

  @NonNull
  public final ConstraintLayout bottomAppBar;

  @NonNull
  public final BottomNavigationView bottomNav;

  @NonNull
  public final ImageView btnDrawer;

  @NonNull
  public final ImageView btnPro;

  /**
   * Not looked up: bind casts the root itself, so this field and getRoot() are the same
   * DrawerLayout.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final ImageView ivHowToRSVP;

  @NonNull
  public final ConstraintLayout layoutAds;

  @NonNull
  public final ConstraintLayout layoutToolBar;

  @NonNull
  public final ConstraintLayout layoutTop;

  @NonNull
  public final ConstraintLayout mainContent;

  @NonNull
  public final TextView tvApptitle;

  /**
   * Reachable only from bind, which passes a non-null value for each parameter.
   */
  private ActivityMainBinding(@NonNull DrawerLayout rootView, @NonNull FrameLayout bannerAd,
      @NonNull ConstraintLayout bottomAppBar, @NonNull BottomNavigationView bottomNav,
      @NonNull ImageView btnDrawer, @NonNull ImageView btnPro, @NonNull DrawerLayout drawerLayout,
      @NonNull ImageView ivHowToRSVP, @NonNull ConstraintLayout layoutAds,
      @NonNull ConstraintLayout layoutToolBar, @NonNull ConstraintLayout layoutTop,
      @NonNull ConstraintLayout mainContent, @NonNull TextView tvApptitle) {
    this.rootView = rootView;
    this.bannerAd = bannerAd;
    this.bottomAppBar = bottomAppBar;
    this.bottomNav = bottomNav;
    this.btnDrawer = btnDrawer;
    this.btnPro = btnPro;
    this.drawerLayout = drawerLayout;
    this.ivHowToRSVP = ivHowToRSVP;
    this.layoutAds = layoutAds;
    this.layoutToolBar = layoutToolBar;
    this.layoutTop = layoutTop;
    this.mainContent = mainContent;
    this.tvApptitle = tvApptitle;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  /**
   * Creates a detached root with no parent; the caller is responsible for attaching getRoot()
   * somewhere.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout root itself, not parent; attaching is
    // done separately below, while parent still sets the root's LayoutParams.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    // Requires a non-null parent whenever attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first missing one is reported by its
    // resource name.
    int id;
    missingId: {
      id = R.id.bannerAd;
      FrameLayout bannerAd = ViewBindings.findChildViewById(rootView, id);
      if (bannerAd == null) {
        break missingId;
      }

      id = R.id.bottomAppBar;
      ConstraintLayout bottomAppBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomAppBar == null) {
        break missingId;
      }

      id = R.id.bottomNav;
      BottomNavigationView bottomNav = ViewBindings.findChildViewById(rootView, id);
      if (bottomNav == null) {
        break missingId;
      }

      // The resource ID is btn_drawer while the field is btnDrawer, so an absent view is reported
      // under the name btn_drawer, and renaming the ID in the layout requires changing this line.
      id = R.id.btn_drawer;
      ImageView btnDrawer = ViewBindings.findChildViewById(rootView, id);
      if (btnDrawer == null) {
        break missingId;
      }

      id = R.id.btnPro;
      ImageView btnPro = ViewBindings.findChildViewById(rootView, id);
      if (btnPro == null) {
        break missingId;
      }

      // Throws ClassCastException if the view passed in is not a DrawerLayout, and this happens
      // only after the five lookups above have succeeded.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.ivHowToRSVP;
      ImageView ivHowToRSVP = ViewBindings.findChildViewById(rootView, id);
      if (ivHowToRSVP == null) {
        break missingId;
      }

      id = R.id.layoutAds;
      ConstraintLayout layoutAds = ViewBindings.findChildViewById(rootView, id);
      if (layoutAds == null) {
        break missingId;
      }

      id = R.id.layout_tool_bar;
      ConstraintLayout layoutToolBar = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolBar == null) {
        break missingId;
      }

      id = R.id.layoutTop;
      ConstraintLayout layoutTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.mainContent;
      ConstraintLayout mainContent = ViewBindings.findChildViewById(rootView, id);
      if (mainContent == null) {
        break missingId;
      }

      id = R.id.tvApptitle;
      TextView tvApptitle = ViewBindings.findChildViewById(rootView, id);
      if (tvApptitle == null) {
        break missingId;
      }

      return new ActivityMainBinding((DrawerLayout) rootView, bannerAd, bottomAppBar, bottomNav,
          btnDrawer, btnPro, drawerLayout, ivHowToRSVP, layoutAds, layoutToolBar, layoutTop,
          mainContent, tvApptitle);
    }
    // id holds the ID whose lookup failed; for example, with no tvApptitle in the hierarchy, every
    // earlier lookup passes and the message ends with id/tvApptitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
