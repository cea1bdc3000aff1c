/*
 * Holds typed references to the views of the activity_event_detail layout, so screen code reaches
 * them as fields instead of searching the view tree itself. Control runs one way: either inflate
 * overload builds the tree and hands its root to bind. bind looks up each required child by id,
 * then passes all of them to the private constructor. bind is the only place an instance is
 * created, and it throws a NullPointerException naming the first id it cannot find. So a returned
 * object has every field set.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.drabelix.maker.invitationscardmaker.R;

public final class ActivityEventDetailBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to ConstraintLayout; getRoot returns it, and the main field
   * holds the same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each field is named after the id bind searches for, Guests included, and is final and assigned
   * once in the constructor.
   */
  @NonNull
  public final ImageView Guests;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final MaterialCardView btnCopyLink;

  @NonNull
  public final ImageView btnEdit;

  @NonNull
  public final MaterialCardView btnGuest;

  @NonNull
  public final ImageView btnSearch;

  @NonNull
  public final ImageView btnShare;

  @NonNull
  public final ConstraintLayout containerButtons;

  @NonNull
  public final ConstraintLayout containerEventDateTimePlace;

  @NonNull
  public final ConstraintLayout containerEventDetails;

  @NonNull
  public final ConstraintLayout containerMain;

  @NonNull
  public final MaterialCardView designCard;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView imgCard;

  @NonNull
  public final ImageView imgWaterMark;

  @NonNull
  public final ConstraintLayout layoutToolBar;

  /**
   * Not searched for by id: bind fills it with the root view itself, so main and getRoot() are one
   * object.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView titleGuests;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAttending;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvEventTitle;

  @NonNull
  public final TextView tvHostName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Declared as plain View, so callers need a cast to use any widget-specific methods on it.
   */
  @NonNull
  public final View viewBreakLine;

  /**
   * Private so that bind is the only way to build an instance; it does no checks of its own and
   * relies on bind having found every view.
   */
  private ActivityEventDetailBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView Guests,
      @NonNull ImageView btnBack, @NonNull MaterialCardView btnCopyLink, @NonNull ImageView btnEdit,
      @NonNull MaterialCardView btnGuest, @NonNull ImageView btnSearch, @NonNull ImageView btnShare,
      @NonNull ConstraintLayout containerButtons,
      @NonNull ConstraintLayout containerEventDateTimePlace,
      @NonNull ConstraintLayout containerEventDetails, @NonNull ConstraintLayout containerMain,
      @NonNull MaterialCardView designCard, @NonNull ImageView icon, @NonNull ImageView imgCard,
      @NonNull ImageView imgWaterMark, @NonNull ConstraintLayout layoutToolBar,
      @NonNull ConstraintLayout main, @NonNull NestedScrollView nestedScrollView,
      @NonNull TextView title, @NonNull TextView titleGuests, @NonNull TextView tvAddress,
      @NonNull TextView tvAttending, @NonNull TextView tvDate, @NonNull TextView tvEventTitle,
      @NonNull TextView tvHostName, @NonNull TextView tvTime, @NonNull TextView tvTitle,
      @NonNull View viewBreakLine) {
    this.rootView = rootView;
    this.Guests = Guests;
    this.btnBack = btnBack;
    this.btnCopyLink = btnCopyLink;
    this.btnEdit = btnEdit;
    this.btnGuest = btnGuest;
    this.btnSearch = btnSearch;
    this.btnShare = btnShare;
    this.containerButtons = containerButtons;
    this.containerEventDateTimePlace = containerEventDateTimePlace;
    this.containerEventDetails = containerEventDetails;
    this.containerMain = containerMain;
    this.designCard = designCard;
    this.icon = icon;
    this.imgCard = imgCard;
    this.imgWaterMark = imgWaterMark;
    this.layoutToolBar = layoutToolBar;
    this.main = main;
    this.nestedScrollView = nestedScrollView;
    this.title = title;
    this.titleGuests = titleGuests;
    this.tvAddress = tvAddress;
    this.tvAttending = tvAttending;
    this.tvDate = tvDate;
    this.tvEventTitle = tvEventTitle;
    this.tvHostName = tvHostName;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.viewBreakLine = viewBreakLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent and no attaching, so the root's layout_
   * attributes do not become layout params.
   */
  @NonNull
  public static ActivityEventDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false even when attaching, then adds the root by hand; a non-null
   * parent still lets the inflater build layout params of the parent's type.
   */
  @NonNull
  public static ActivityEventDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_event_detail, parent, false);
    // attachToParent true needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so if a required view is missing, the exception is thrown with the
    // root already added to parent.
    return bind(root);
  }

  /**
   * Searches in a fixed order, the same order as the fields, and builds the binding only after the
   * last search succeeds. Binding one root twice gives two objects over the same views.
   */
  @NonNull
  public static ActivityEventDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each step stores the id before searching, so a break leaves id naming the view that was not
    // found. For example, if btnCopyLink is absent, the first two searches succeed, id becomes
    // R.id.btnCopyLink, and the third check breaks out.
    missingId: {
      id = R.id.Guests;
      // findChildViewById searches the views beneath rootView, not rootView itself, and returns
      // null when nothing matches. The result is cast on assignment, so a view of another class
      // under this id throws ClassCastException instead of the missing-view error.
      ImageView Guests = ViewBindings.findChildViewById(rootView, id);
      if (Guests == null) {
        break missingId;
      }

      id = R.id.btnBack;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnCopyLink;
      MaterialCardView btnCopyLink = ViewBindings.findChildViewById(rootView, id);
      if (btnCopyLink == null) {
        break missingId;
      }

      id = R.id.btnEdit;
      ImageView btnEdit = ViewBindings.findChildViewById(rootView, id);
      if (btnEdit == null) {
        break missingId;
      }

      id = R.id.btnGuest;
      MaterialCardView btnGuest = ViewBindings.findChildViewById(rootView, id);
      if (btnGuest == null) {
        break missingId;
      }

      id = R.id.btnSearch;
      ImageView btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.btnShare;
      ImageView btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.containerButtons;
      ConstraintLayout containerButtons = ViewBindings.findChildViewById(rootView, id);
      if (containerButtons == null) {
        break missingId;
      }

      id = R.id.containerEventDateTimePlace;
      ConstraintLayout containerEventDateTimePlace = ViewBindings.findChildViewById(rootView, id);
      if (containerEventDateTimePlace == null) {
        break missingId;
      }

      id = R.id.containerEventDetails;
      ConstraintLayout containerEventDetails = ViewBindings.findChildViewById(rootView, id);
      if (containerEventDetails == null) {
        break missingId;
      }

      id = R.id.containerMain;
      ConstraintLayout containerMain = ViewBindings.findChildViewById(rootView, id);
      if (containerMain == null) {
        break missingId;
      }

      id = R.id.designCard;
      MaterialCardView designCard = ViewBindings.findChildViewById(rootView, id);
      if (designCard == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.imgCard;
      ImageView imgCard = ViewBindings.findChildViewById(rootView, id);
      if (imgCard == null) {
        break missingId;
      }

      id = R.id.imgWaterMark;
      ImageView imgWaterMark = ViewBindings.findChildViewById(rootView, id);
      if (imgWaterMark == null) {
        break missingId;
      }

      id = R.id.layoutToolBar;
      ConstraintLayout layoutToolBar = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolBar == null) {
        break missingId;
      }

      // The root is cast here, not searched for. A root that is not a ConstraintLayout throws
      // ClassCastException, but only after every search above has succeeded.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.titleGuests;
      TextView titleGuests = ViewBindings.findChildViewById(rootView, id);
      if (titleGuests == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvAttending;
      TextView tvAttending = ViewBindings.findChildViewById(rootView, id);
      if (tvAttending == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvEventTitle;
      TextView tvEventTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEventTitle == null) {
        break missingId;
      }

      id = R.id.tvHostName;
      TextView tvHostName = ViewBindings.findChildViewById(rootView, id);
      if (tvHostName == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewBreakLine;
      // Assigned to plain View, so any widget class with this id passes; only its absence fails.
      View viewBreakLine = ViewBindings.findChildViewById(rootView, id);
      if (viewBreakLine == null) {
        break missingId;
      }

      // Reached only when every search succeeded; the root is cast again for the rootView field.
      return new ActivityEventDetailBinding((ConstraintLayout) rootView, Guests, btnBack,
          btnCopyLink, btnEdit, btnGuest, btnSearch, btnShare, containerButtons,
          containerEventDateTimePlace, containerEventDetails, containerMain, designCard, icon,
          imgCard, imgWaterMark, layoutToolBar, main, nestedScrollView, title, titleGuests,
          tvAddress, tvAttending, tvDate, tvEventTitle, tvHostName, tvTime, tvTitle, viewBreakLine);
    }
    // Turns the numeric id into its full resource name, of the form package:id/btnCopyLink, so the
    // message names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
