/*
 * Binds the item_event_guest layout: a ConstraintLayout root with five text views for attendance,
 * comments, email, guest name and status. inflate creates the tree, attaches it only when asked,
 * and passes it to bind. bind looks up the five children in a fixed order and returns a binding
 * only when all are present; otherwise the first absent one is named in a NullPointerException.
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

import com.drabelix.maker.invitationscardmaker.R;

public final class ItemEventGuestBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvAttending;

  @NonNull
  public final TextView tvComments;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvGuestName;

  @NonNull
  public final TextView tvStatus;

  private ItemEventGuestBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvAttending,
      @NonNull TextView tvComments, @NonNull TextView tvEmail, @NonNull TextView tvGuestName,
      @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.tvAttending = tvAttending;
    this.tvComments = tvComments;
    this.tvEmail = tvEmail;
    this.tvGuestName = tvGuestName;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEventGuestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEventGuestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added afterwards only when attachToParent is true. In
    // that case parent must not be null.
    View root = inflater.inflate(R.layout.item_event_guest, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEventGuestBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run tvAttending, tvComments, tvEmail, tvGuestName, tvStatus. The first null breaks
    // out with id still on it, so a layout lacking both tvEmail and tvStatus reports tvEmail only,
    // and the later lookups never run.
    missingId: {
      id = R.id.tvAttending;
      TextView tvAttending = ViewBindings.findChildViewById(rootView, id);
      if (tvAttending == null) {
        break missingId;
      }

      id = R.id.tvComments;
      TextView tvComments = ViewBindings.findChildViewById(rootView, id);
      if (tvComments == null) {
        break missingId;
      }

      id = R.id.tvEmail;
      TextView tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tvGuestName;
      TextView tvGuestName = ViewBindings.findChildViewById(rootView, id);
      if (tvGuestName == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // All five references are non-null here. The root must be a ConstraintLayout, or the cast
      // throws ClassCastException.
      return new ItemEventGuestBinding((ConstraintLayout) rootView, tvAttending, tvComments,
          tvEmail, tvGuestName, tvStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
