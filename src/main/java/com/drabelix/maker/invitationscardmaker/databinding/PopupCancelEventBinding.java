/*
 * Binds the popup_cancel_event layout: a ConstraintLayout root with a TextView, a Guideline and a
 * MaterialCardView. Both inflate overloads end in bind, which looks up the three ids in order and
 * throws a NullPointerException naming the first missing one. The Guideline is kept as a field
 * like the other views, so it must also be present in the layout.
 */
package com.drabelix.maker.invitationscardmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.drabelix.maker.invitationscardmaker.R;

public final class PopupCancelEventBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnCancelEvent;

  /**
   * A Guideline is still a View found by id, so removing it from the layout makes bind fail even
   * though it draws nothing.
   */
  @NonNull
  public final Guideline guideline5;

  @NonNull
  public final MaterialCardView materialCardView2;

  private PopupCancelEventBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnCancelEvent, @NonNull Guideline guideline5,
      @NonNull MaterialCardView materialCardView2) {
    this.rootView = rootView;
    this.btnCancelEvent = btnCancelEvent;
    this.guideline5 = guideline5;
    this.materialCardView2 = materialCardView2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupCancelEventBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupCancelEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters. Attaching is done by the addView below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.popup_cancel_event, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupCancelEventBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Order is btnCancelEvent, guideline5, materialCardView2. If guideline5 is absent, the message
    // names guideline5 and the card view is never searched.
    missingId: {
      id = R.id.btnCancelEvent;
      TextView btnCancelEvent = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelEvent == null) {
        break missingId;
      }

      id = R.id.guideline5;
      Guideline guideline5 = ViewBindings.findChildViewById(rootView, id);
      if (guideline5 == null) {
        break missingId;
      }

      id = R.id.materialCardView2;
      MaterialCardView materialCardView2 = ViewBindings.findChildViewById(rootView, id);
      if (materialCardView2 == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the layout root is not a ConstraintLayout.
      return new PopupCancelEventBinding((ConstraintLayout) rootView, btnCancelEvent, guideline5,
          materialCardView2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
