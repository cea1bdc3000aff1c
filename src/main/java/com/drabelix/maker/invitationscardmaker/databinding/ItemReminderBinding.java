/*
 * Holds references to the card root and the eight child views of the item_reminder layout, so a
 * caller can fill in a reminder card without repeated view lookups. The inflate overloads inflate
 * that layout and hand its root to bind. A caller that already has an inflated root can call bind
 * directly. bind resolves every child by id and either returns a binding whose fields are all set
 * or throws naming the first child it could not find. Because every field is final and checked
 * once, none of them is null after construction succeeds.
 */
package com.drabelix.maker.invitationscardmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.drabelix.maker.invitationscardmaker.R;

public final class ItemReminderBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the ViewBinding return type to
   * MaterialCardView.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ConstraintLayout containerEventDateTimePlace;

  @NonNull
  public final ConstraintLayout containerEventDetails;

  @NonNull
  public final TextView tvAttending;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvEventTitle;

  @NonNull
  public final TextView tvEventType;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final View viewBreakLine;

  /**
   * Private so that instances come only from bind, which has already rejected any missing child
   * before calling this.
   */
  private ItemReminderBinding(@NonNull MaterialCardView rootView,
      @NonNull ConstraintLayout containerEventDateTimePlace,
      @NonNull ConstraintLayout containerEventDetails, @NonNull TextView tvAttending,
      @NonNull TextView tvDate, @NonNull TextView tvEventTitle, @NonNull TextView tvEventType,
      @NonNull TextView tvTime, @NonNull View viewBreakLine) {
    this.rootView = rootView;
    this.containerEventDateTimePlace = containerEventDateTimePlace;
    this.containerEventDetails = containerEventDetails;
    this.tvAttending = tvAttending;
    this.tvDate = tvDate;
    this.tvEventTitle = tvEventTitle;
    this.tvEventType = tvEventType;
    this.tvTime = tvTime;
    this.viewBreakLine = viewBreakLine;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReminderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so LayoutInflater can build layout params for
    // the root while still returning the root itself; attaching then happens by hand below. When
    // attachToParent is true, parent must be non-null because addView is called on it directly.
    View root = inflater.inflate(R.layout.item_reminder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReminderBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    // If all eight lookups succeed the block returns from inside. A break leaves id holding the
    // failing view's id, which is why id is assigned before each lookup rather than passed inline.
    missingId: {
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

      id = R.id.tvEventType;
      TextView tvEventType = ViewBindings.findChildViewById(rootView, id);
      if (tvEventType == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.viewBreakLine;
      View viewBreakLine = ViewBindings.findChildViewById(rootView, id);
      if (viewBreakLine == null) {
        break missingId;
      }

      // The cast requires the layout root to be a MaterialCardView; any other root type throws
      // ClassCastException here.
      return new ItemReminderBinding((MaterialCardView) rootView, containerEventDateTimePlace,
          containerEventDetails, tvAttending, tvDate, tvEventTitle, tvEventType, tvTime,
          viewBreakLine);
    }
    // getResourceName turns the numeric id into package:type/entry form, so a missing tvDate gives
    // a message ending in id/tvDate.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
