/*
 * Binds the item_rsvp_event layout: a MaterialCardView root holding twelve required child views,
 * including a nested card with two image views and six text views. Callers obtain an instance from
 * an inflate overload, which inflates the layout and passes the root to bind, or call bind on a
 * root they already inflated. bind looks the children up in a fixed order and fails fast with a
 * NullPointerException naming the first one that is absent. A successful bind yields an immutable
 * holder whose public fields can be read directly for the lifetime of the view tree.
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

public final class ItemRsvpEventBinding implements ViewBinding {
  /**
   * Private so the root is reached only through getRoot, which returns it typed as
   * MaterialCardView.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ConstraintLayout containerEventDateTimePlace;

  @NonNull
  public final ConstraintLayout containerEventDetails;

  /**
   * A second MaterialCardView nested inside the root; unlike the root, it is located by id rather
   * than cast.
   */
  @NonNull
  public final MaterialCardView containerTemplate;

  @NonNull
  public final ImageView imgOverlay;

  @NonNull
  public final ImageView imgTemplate;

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
   * Reachable only from bind, so every argument has passed a null check before it is stored.
   */
  private ItemRsvpEventBinding(@NonNull MaterialCardView rootView,
      @NonNull ConstraintLayout containerEventDateTimePlace,
      @NonNull ConstraintLayout containerEventDetails,
      @NonNull MaterialCardView containerTemplate, @NonNull ImageView imgOverlay,
      @NonNull ImageView imgTemplate, @NonNull TextView tvAddress, @NonNull TextView tvAttending,
      @NonNull TextView tvDate, @NonNull TextView tvEventTitle, @NonNull TextView tvHostName,
      @NonNull TextView tvTime, @NonNull View viewBreakLine) {
    this.rootView = rootView;
    this.containerEventDateTimePlace = containerEventDateTimePlace;
    this.containerEventDetails = containerEventDetails;
    this.containerTemplate = containerTemplate;
    this.imgOverlay = imgOverlay;
    this.imgTemplate = imgTemplate;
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
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRsvpEventBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: no parent means no parent-derived layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRsvpEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the inflater size the root for that parent
    // while returning the root instead of the parent. attachToParent true with a null parent fails
    // at addView.
    View root = inflater.inflate(R.layout.item_rsvp_event, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRsvpEventBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    // Twelve lookups run in declaration order and the first null wins. For example, if both
    // imgOverlay and tvDate were absent, id would still hold imgOverlay's id when the block is
    // left, and only that view would be named.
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

      id = R.id.imgOverlay;
      ImageView imgOverlay = ViewBindings.findChildViewById(rootView, id);
      if (imgOverlay == null) {
        break missingId;
      }

      id = R.id.imgTemplate;
      ImageView imgTemplate = ViewBindings.findChildViewById(rootView, id);
      if (imgTemplate == null) {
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

      id = R.id.viewBreakLine;
      View viewBreakLine = ViewBindings.findChildViewById(rootView, id);
      if (viewBreakLine == null) {
        break missingId;
      }

      // Reached only when all twelve children were found; the cast requires the layout root to be
      // a MaterialCardView.
      return new ItemRsvpEventBinding((MaterialCardView) rootView, containerEventDateTimePlace,
          containerEventDetails, containerTemplate, imgOverlay, imgTemplate, tvAddress,
          tvAttending, tvDate, tvEventTitle, tvHostName, tvTime, viewBreakLine);
    }
    // Resolves the id left by the break into its package:id/name string for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
