/*
 * Wraps the activity_how_to_rsvpactivity layout: an included toolbar, exposed as its own binding,
 * and a RecyclerView. inflate builds the tree and passes the root to bind, which searches for both
 * by id and builds the binding only when both are found. Otherwise it throws a
 * NullPointerException naming the missing id.
 */
package com.drabelix.maker.invitationscardmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drabelix.maker.invitationscardmaker.R;

public final class ActivityHowToRsvpactivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ToolbarSecondaryBinding layoutToolbar;

  @NonNull
  public final ConstraintLayout main;

  /**
   * Found by id under the root; the cast to RecyclerView happens on assignment in bind.
   */
  @NonNull
  public final RecyclerView recyclerSteps;

  private ActivityHowToRsvpactivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ToolbarSecondaryBinding layoutToolbar, @NonNull ConstraintLayout main,
      @NonNull RecyclerView recyclerSteps) {
    this.rootView = rootView;
    this.layoutToolbar = layoutToolbar;
    this.main = main;
    this.recyclerSteps = recyclerSteps;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHowToRsvpactivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHowToRsvpactivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching; when attachToParent is true, the root is added afterwards, so
    // parent must not be null then.
    View root = inflater.inflate(R.layout.activity_how_to_rsvpactivity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHowToRsvpactivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // With only two searches, id holds R.id.layoutToolbar or R.id.recyclerSteps when the block is
    // left early.
    missingId: {
      id = R.id.layoutToolbar;
      View layoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbar == null) {
        break missingId;
      }
      // The included toolbar view is wrapped only after the null check above.
      ToolbarSecondaryBinding binding_layoutToolbar = ToolbarSecondaryBinding.bind(layoutToolbar);

      // The root doubles as main; a non-ConstraintLayout root throws ClassCastException here,
      // after the toolbar was found.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.recyclerSteps;
      RecyclerView recyclerSteps = ViewBindings.findChildViewById(rootView, id);
      if (recyclerSteps == null) {
        break missingId;
      }

      // Reached only when both searches succeeded; the root is cast again for the rootView field.
      return new ActivityHowToRsvpactivityBinding((ConstraintLayout) rootView, binding_layoutToolbar, main, recyclerSteps);
    }
    // The numeric id becomes a full name of the form package:id/recyclerSteps for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
