/*
 * Gives typed access to the activity_rsvp layout. The inflate methods create the tree, and bind
 * finds the toolbar and the fragment container by id. If either is missing, bind throws a
 * NullPointerException naming it. The toolbar is held as a nested ToolbarSecondaryBinding, and the
 * root is exposed both through getRoot and as main.
 */
package com.drabelix.maker.invitationscardmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drabelix.maker.invitationscardmaker.R;

public final class ActivityRsvpBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Named layoutToolBar, with a capital B, to match its layout id; the other screens' bindings use
   * layoutToolbar.
   */
  @NonNull
  public final ToolbarSecondaryBinding layoutToolBar;

  @NonNull
  public final ConstraintLayout main;

  /**
   * Looked up under the id nav_host; FragmentContainerView is the view that fragments are placed
   * into.
   */
  @NonNull
  public final FragmentContainerView navHost;

  private ActivityRsvpBinding(@NonNull ConstraintLayout rootView,
      @NonNull ToolbarSecondaryBinding layoutToolBar, @NonNull ConstraintLayout main,
      @NonNull FragmentContainerView navHost) {
    this.rootView = rootView;
    this.layoutToolBar = layoutToolBar;
    this.main = main;
    this.navHost = navHost;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRsvpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRsvpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout's own root, so bind can cast it to
    // ConstraintLayout.
    View root = inflater.inflate(R.layout.activity_rsvp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRsvpBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.layoutToolBar;
      View layoutToolBar = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolBar == null) {
        break missingId;
      }
      // Any exception thrown by the nested bind propagates from here, before nav_host is looked
      // up.
      ToolbarSecondaryBinding binding_layoutToolBar = ToolbarSecondaryBinding.bind(layoutToolBar);

      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.nav_host;
      FragmentContainerView navHost = ViewBindings.findChildViewById(rootView, id);
      if (navHost == null) {
        break missingId;
      }

      return new ActivityRsvpBinding((ConstraintLayout) rootView, binding_layoutToolBar, main,
          navHost);
    }
    // getResourceName turns the failing id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
