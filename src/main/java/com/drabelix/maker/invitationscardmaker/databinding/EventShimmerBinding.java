/*
 * Wraps the inflated event_shimmer layout, whose root is a ShimmerFrameLayout, and exposes each
 * required child view as a final field so callers do not repeat id lookups. Both inflate overloads
 * build the view tree and hand it to bind. bind looks up every child by id, stops at the first one
 * that is absent and throws with its resource name; otherwise it calls the private constructor.
 * Instances therefore come only from inflate or bind, and every field is set once and holds a
 * non-null view.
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

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.card.MaterialCardView;
import com.drabelix.maker.invitationscardmaker.R;

public final class EventShimmerBinding implements ViewBinding {
  /**
   * Root of the tree; bind also stores this same object as shimmerLayout, so getRoot() and
   * shimmerLayout refer to one view.
   */
  @NonNull
  private final ShimmerFrameLayout rootView;

  @NonNull
  public final ConstraintLayout containerEventDateTimePlace;

  @NonNull
  public final ConstraintLayout containerEventDetails;

  @NonNull
  public final MaterialCardView containerTemplate;

  @NonNull
  public final ImageView imgTemplate;

  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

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
  public final View viewBreakLine;

  /**
   * Only bind calls this, and only after every lookup succeeded, so each argument is non-null
   * here.
   */
  private EventShimmerBinding(@NonNull ShimmerFrameLayout rootView,
      @NonNull ConstraintLayout containerEventDateTimePlace,
      @NonNull ConstraintLayout containerEventDetails,
      @NonNull MaterialCardView containerTemplate, @NonNull ImageView imgTemplate,
      @NonNull ShimmerFrameLayout shimmerLayout, @NonNull TextView tvAddress,
      @NonNull TextView tvAttending, @NonNull TextView tvDate, @NonNull TextView tvEventTitle,
      @NonNull TextView tvHostName, @NonNull TextView tvTime, @NonNull View viewBreakLine) {
    this.rootView = rootView;
    this.containerEventDateTimePlace = containerEventDateTimePlace;
    this.containerEventDetails = containerEventDetails;
    this.containerTemplate = containerTemplate;
    this.imgTemplate = imgTemplate;
    this.shimmerLayout = shimmerLayout;
    this.tvAddress = tvAddress;
    this.tvAttending = tvAttending;
    this.tvDate = tvDate;
    this.tvEventTitle = tvEventTitle;
    this.tvHostName = tvHostName;
    this.tvTime = tvTime;
    this.viewBreakLine = viewBreakLine;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no parent-derived layout params and stays detached.
   */
  @NonNull
  public static EventShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EventShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attaching is false lets the inflater build layout params for that
    // parent type without adding the view; the add happens below only on request.
    View root = inflater.inflate(R.layout.event_shimmer, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Ids are checked in a fixed order, so when several views are absent the error names the
   * earliest; with tvDate and tvTime both missing, the message names tvDate.
   */
  @NonNull
  public static EventShimmerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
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

      id = R.id.containerTemplate;
      MaterialCardView containerTemplate = ViewBindings.findChildViewById(rootView, id);
      if (containerTemplate == null) {
        break missingId;
      }

      id = R.id.imgTemplate;
      ImageView imgTemplate = ViewBindings.findChildViewById(rootView, id);
      if (imgTemplate == null) {
        break missingId;
      }

      // The shimmer view is the root itself rather than a child, so it is cast instead of looked
      // up; a root of any other type fails here with a ClassCastException.
      ShimmerFrameLayout shimmerLayout = (ShimmerFrameLayout) rootView;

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

      id = R.id.viewBreakLine;
      View viewBreakLine = ViewBindings.findChildViewById(rootView, id);
      if (viewBreakLine == null) {
        break missingId;
      }

      // Reached only when every lookup above returned a view.
      return new EventShimmerBinding((ShimmerFrameLayout) rootView, containerEventDateTimePlace,
          containerEventDetails, containerTemplate, imgTemplate, shimmerLayout, tvAddress,
          tvAttending, tvDate, tvEventTitle, tvHostName, tvTime, viewBreakLine);
    }
    // getResourceName gives the full name, for example one ending in id/tvAddress, so the message
    // points at the exact layout entry rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
