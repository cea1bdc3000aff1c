/*
 * Binds the fragment_past_events layout, whose root ConstraintLayout holds an included empty
 * placeholder and a RecyclerView. The inflate overloads build the tree and call bind. bind finds
 * both children by id, wraps the placeholder view in an ItemEmptyPlaceholderBinding, and throws
 * NullPointerException naming the first id it cannot find.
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

public final class FragmentPastEventsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested binding for the included placeholder layout, not the raw included view.
   */
  @NonNull
  public final ItemEmptyPlaceholderBinding placeholder;

  @NonNull
  public final RecyclerView recViewUpcomingEvents;

  private FragmentPastEventsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ItemEmptyPlaceholderBinding placeholder,
      @NonNull RecyclerView recViewUpcomingEvents) {
    this.rootView = rootView;
    this.placeholder = placeholder;
    this.recViewUpcomingEvents = recViewUpcomingEvents;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPastEventsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPastEventsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params here; a true attachToParent adds the root below and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_past_events, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPastEventsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its id for the error message.
    int id;
    missingId: {
      id = R.id.placeholder;
      View placeholder = ViewBindings.findChildViewById(rootView, id);
      if (placeholder == null) {
        break missingId;
      }
      // The placeholder is checked and bound first, so if both views are absent the error names
      // placeholder.
      ItemEmptyPlaceholderBinding binding_placeholder = ItemEmptyPlaceholderBinding.bind(placeholder);

      id = R.id.recViewUpcomingEvents;
      RecyclerView recViewUpcomingEvents = ViewBindings.findChildViewById(rootView, id);
      if (recViewUpcomingEvents == null) {
        break missingId;
      }

      // Assumes the inflated root is a ConstraintLayout; another root type throws
      // ClassCastException.
      return new FragmentPastEventsBinding((ConstraintLayout) rootView, binding_placeholder,
          recViewUpcomingEvents);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
