/*
 * Holds typed references to the views of the popup_event_menu layout, so callers can reach them
 * without looking up ids themselves. Either inflate overload builds the view tree and hands it to
 * bind. bind finds each required child by id, casts the root to ConstraintLayout and passes
 * everything to the private constructor. Every reference is final and set once, so a binding stays
 * tied to the one view tree it was built from. A missing child stops construction with an
 * exception that names that id.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.drabelix.maker.invitationscardmaker.R;

public final class PopupEventMenuBinding implements ViewBinding {
  /**
   * The layout's top-level view, exposed only through getRoot; the public fields below are the
   * views that bind found inside it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View breakLine1;

  @NonNull
  public final View breakLine2;

  @NonNull
  public final TextView btnCancelEvent;

  @NonNull
  public final ConstraintLayout btnCopyLink;

  @NonNull
  public final ConstraintLayout btnShareEvent;

  @NonNull
  public final Guideline guideline5;

  @NonNull
  public final ImageView icCopyLink;

  @NonNull
  public final ImageView icShareEvent;

  @NonNull
  public final ImageView imgTriangle;

  @NonNull
  public final MaterialCardView materialCardView2;

  @NonNull
  public final TextView tvCopyLink;

  @NonNull
  public final TextView tvShareEvent;

  /**
   * Private, so instances come only from bind, which has already checked that none of these
   * arguments is null.
   */
  private PopupEventMenuBinding(@NonNull ConstraintLayout rootView, @NonNull View breakLine1,
      @NonNull View breakLine2, @NonNull TextView btnCancelEvent,
      @NonNull ConstraintLayout btnCopyLink, @NonNull ConstraintLayout btnShareEvent,
      @NonNull Guideline guideline5, @NonNull ImageView icCopyLink, @NonNull ImageView icShareEvent,
      @NonNull ImageView imgTriangle, @NonNull MaterialCardView materialCardView2,
      @NonNull TextView tvCopyLink, @NonNull TextView tvShareEvent) {
    this.rootView = rootView;
    this.breakLine1 = breakLine1;
    this.breakLine2 = breakLine2;
    this.btnCancelEvent = btnCancelEvent;
    this.btnCopyLink = btnCopyLink;
    this.btnShareEvent = btnShareEvent;
    this.guideline5 = guideline5;
    this.icCopyLink = icCopyLink;
    this.icShareEvent = icShareEvent;
    this.imgTriangle = imgTriangle;
    this.materialCardView2 = materialCardView2;
    this.tvCopyLink = tvCopyLink;
    this.tvShareEvent = tvShareEvent;
  }

  /**
   * The override narrows the ViewBinding return type to ConstraintLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupEventMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupEventMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than
    // parent; attaching is done separately below. Passing parent still lets the inflater build
    // layout params that match that container.
    View root = inflater.inflate(R.layout.popup_event_menu, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true; a null parent here throws before
      // bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupEventMenuBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id in id before searching, so when a break leaves this block, id
    // names the first view not found. For example, if breakLine1 and breakLine2 are found but
    // btnCancelEvent is not, the break after it skips the nine later lookups and the message
    // reports the btnCancelEvent id.
    missingId: {
      id = R.id.breakLine1;
      View breakLine1 = ViewBindings.findChildViewById(rootView, id);
      if (breakLine1 == null) {
        break missingId;
      }

      id = R.id.breakLine2;
      View breakLine2 = ViewBindings.findChildViewById(rootView, id);
      if (breakLine2 == null) {
        break missingId;
      }

      id = R.id.btnCancelEvent;
      TextView btnCancelEvent = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelEvent == null) {
        break missingId;
      }

      id = R.id.btnCopyLink;
      ConstraintLayout btnCopyLink = ViewBindings.findChildViewById(rootView, id);
      if (btnCopyLink == null) {
        break missingId;
      }

      id = R.id.btnShareEvent;
      ConstraintLayout btnShareEvent = ViewBindings.findChildViewById(rootView, id);
      if (btnShareEvent == null) {
        break missingId;
      }

      id = R.id.guideline5;
      Guideline guideline5 = ViewBindings.findChildViewById(rootView, id);
      if (guideline5 == null) {
        break missingId;
      }

      id = R.id.icCopyLink;
      ImageView icCopyLink = ViewBindings.findChildViewById(rootView, id);
      if (icCopyLink == null) {
        break missingId;
      }

      id = R.id.icShareEvent;
      ImageView icShareEvent = ViewBindings.findChildViewById(rootView, id);
      if (icShareEvent == null) {
        break missingId;
      }

      id = R.id.imgTriangle;
      ImageView imgTriangle = ViewBindings.findChildViewById(rootView, id);
      if (imgTriangle == null) {
        break missingId;
      }

      id = R.id.materialCardView2;
      MaterialCardView materialCardView2 = ViewBindings.findChildViewById(rootView, id);
      if (materialCardView2 == null) {
        break missingId;
      }

      id = R.id.tvCopyLink;
      TextView tvCopyLink = ViewBindings.findChildViewById(rootView, id);
      if (tvCopyLink == null) {
        break missingId;
      }

      id = R.id.tvShareEvent;
      TextView tvShareEvent = ViewBindings.findChildViewById(rootView, id);
      if (tvShareEvent == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeed. The cast throws ClassCastException if
      // rootView is not a ConstraintLayout.
      return new PopupEventMenuBinding((ConstraintLayout) rootView, breakLine1, breakLine2,
          btnCancelEvent, btnCopyLink, btnShareEvent, guideline5, icCopyLink, icShareEvent,
          imgTriangle, materialCardView2, tvCopyLink, tvShareEvent);
    }
    // getResourceName turns the int id into its full resource name, so the error is readable. The
    // local String can reuse the label's name because Java keeps labels and variables in separate
    // namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so callers are not forced to handle it; it signals a layout that
    // lacks a view this class requires.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
