/*
 * Binds the toolbar_secondary layout, a MaterialCardView root holding a ConstraintLayout, six
 * ImageViews and a title TextView, to public final fields. The static inflate methods build the
 * tree and hand it to bind, which finds each child by id in declaration order. bind either returns
 * a binding with every field set or throws, naming the first missing id. Because all fields are
 * final and checked, callers can use any of them with no null checks, for as long as the binding
 * is kept.
 */
package com.drabelix.maker.invitationscardmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.drabelix.maker.invitationscardmaker.R;

public final class ToolbarSecondaryBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns the MaterialCardView type so callers
   * need no cast.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView btnAddReminder;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView btnDelete;

  @NonNull
  public final ImageView btnMenu;

  @NonNull
  public final ImageView btnPro;

  @NonNull
  public final ImageView btnSearch;

  @NonNull
  public final ConstraintLayout containerMainItem;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so only bind creates instances, and only after all eight lookups have succeeded.
   */
  private ToolbarSecondaryBinding(@NonNull MaterialCardView rootView,
      @NonNull ImageView btnAddReminder, @NonNull ImageView btnBack, @NonNull ImageView btnDelete,
      @NonNull ImageView btnMenu, @NonNull ImageView btnPro, @NonNull ImageView btnSearch,
      @NonNull ConstraintLayout containerMainItem, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnAddReminder = btnAddReminder;
    this.btnBack = btnBack;
    this.btnDelete = btnDelete;
    this.btnMenu = btnMenu;
    this.btnPro = btnPro;
    this.btnSearch = btnSearch;
    this.containerMainItem = containerMainItem;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarSecondaryBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with a null parent and false, so the card is
    // returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarSecondaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build suitable layout params; false keeps it
    // from attaching, and attaching happens on the next line only when asked for.
    View root = inflater.inflate(R.layout.toolbar_secondary, parent, false);
    // With attachToParent true, parent must be non-null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarSecondaryBinding bind(@NonNull View rootView) {
    int id;
    // The eight lookups run from btnAddReminder through tvTitle, and id is updated before each
    // one. For example, if both btnBack and tvTitle are missing, the second check breaks with id
    // set to R.id.btnBack, the later views are never searched, and only btnBack appears in the
    // message.
    missingId: {
      id = R.id.btnAddReminder;
      ImageView btnAddReminder = ViewBindings.findChildViewById(rootView, id);
      if (btnAddReminder == null) {
        break missingId;
      }

      id = R.id.btnBack;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnDelete;
      ImageView btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btnMenu;
      ImageView btnMenu = ViewBindings.findChildViewById(rootView, id);
      if (btnMenu == null) {
        break missingId;
      }

      id = R.id.btnPro;
      ImageView btnPro = ViewBindings.findChildViewById(rootView, id);
      if (btnPro == null) {
        break missingId;
      }

      id = R.id.btnSearch;
      ImageView btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.containerMainItem;
      // The generic result is cast to ConstraintLayout at this assignment; a view of another class
      // under this id throws ClassCastException here, not the missing-view error.
      ConstraintLayout containerMainItem = ViewBindings.findChildViewById(rootView, id);
      if (containerMainItem == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast requires the layout's outer element to be a MaterialCardView; any other root
      // type throws ClassCastException.
      return new ToolbarSecondaryBinding((MaterialCardView) rootView, btnAddReminder, btnBack,
          btnDelete, btnMenu, btnPro, btnSearch, containerMainItem, tvTitle);
    }
    // getResourceName gives the id's package:type/entry name, so the message shows a name such as
    // one ending in id/btnBack, not a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
