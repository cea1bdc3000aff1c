/*
 * Turns the upcoming-event fragment layout into typed final fields: four EventShimmerBinding rows,
 * an ItemEmptyPlaceholderBinding, a RecyclerView and a NestedScrollView. Callers either inflate
 * the layout through one of the two inflate overloads, which both end in bind, or pass an already
 * inflated root straight to bind. bind looks up seven ids in a fixed order and wraps the four item
 * views and the placeholder in their own bindings. It builds an instance only when every lookup
 * succeeds, and otherwise throws naming the first id it could not find. Each field is final and
 * set once in the private constructor.
 */
package com.drabelix.maker.invitationscardmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drabelix.maker.invitationscardmaker.R;

/**
 * Holds view references only. The root is kept private and reached through getRoot, so the
 * ViewBinding contract hands back the layout's top-level ConstraintLayout.
 */
public final class FragmentUpcomingEventBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EventShimmerBinding itemFour;

  @NonNull
  public final EventShimmerBinding itemOne;

  @NonNull
  public final EventShimmerBinding itemThree;

  @NonNull
  public final EventShimmerBinding itemTwo;

  @NonNull
  public final ItemEmptyPlaceholderBinding placeholder;

  @NonNull
  public final RecyclerView recViewUpcomingEvents;

  @NonNull
  public final NestedScrollView shimmerContainer;

  /**
   * The constructor is private, so the only way to get an instance is through bind, which has
   * already confirmed that every argument was found.
   */
  private FragmentUpcomingEventBinding(@NonNull ConstraintLayout rootView,
      @NonNull EventShimmerBinding itemFour, @NonNull EventShimmerBinding itemOne,
      @NonNull EventShimmerBinding itemThree, @NonNull EventShimmerBinding itemTwo,
      @NonNull ItemEmptyPlaceholderBinding placeholder,
      @NonNull RecyclerView recViewUpcomingEvents,
      @NonNull NestedScrollView shimmerContainer) {
    this.rootView = rootView;
    this.itemFour = itemFour;
    this.itemOne = itemOne;
    this.itemThree = itemThree;
    this.itemTwo = itemTwo;
    this.placeholder = placeholder;
    this.recViewUpcomingEvents = recViewUpcomingEvents;
    this.shimmerContainer = shimmerContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUpcomingEventBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false. The root is therefore inflated without parent-derived layout
    // params and is left detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUpcomingEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attachToParent is true. This makes the returned
    // view the layout's own top view rather than the parent, while the parent still supplies
    // LayoutParams. Attaching is then done by hand before bind runs.
    View root = inflater.inflate(R.layout.fragment_upcoming_event, parent, false);
    // When attachToParent is true, parent must be non-null despite the Nullable mark; otherwise
    // addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUpcomingEventBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The labeled block is a single exit. A failed lookup breaks out with id still holding the id
    // that failed, and only full success reaches the return inside. For example, if both itemFour
    // and placeholder are absent, the break happens at itemFour, so only R.id.itemFour is
    // reported.
    missingId: {
      id = R.id.itemFour;
      View itemFour = ViewBindings.findChildViewById(rootView, id);
      if (itemFour == null) {
        break missingId;
      }
      // Each child binding is built as soon as its view is found. Any failure inside
      // EventShimmerBinding.bind therefore surfaces before the later ids are checked.
      EventShimmerBinding binding_itemFour = EventShimmerBinding.bind(itemFour);

      id = R.id.itemOne;
      View itemOne = ViewBindings.findChildViewById(rootView, id);
      if (itemOne == null) {
        break missingId;
      }
      EventShimmerBinding binding_itemOne = EventShimmerBinding.bind(itemOne);

      id = R.id.itemThree;
      View itemThree = ViewBindings.findChildViewById(rootView, id);
      if (itemThree == null) {
        break missingId;
      }
      EventShimmerBinding binding_itemThree = EventShimmerBinding.bind(itemThree);

      id = R.id.itemTwo;
      View itemTwo = ViewBindings.findChildViewById(rootView, id);
      if (itemTwo == null) {
        break missingId;
      }
      EventShimmerBinding binding_itemTwo = EventShimmerBinding.bind(itemTwo);

      id = R.id.placeholder;
      View placeholder = ViewBindings.findChildViewById(rootView, id);
      if (placeholder == null) {
        break missingId;
      }
      ItemEmptyPlaceholderBinding binding_placeholder = ItemEmptyPlaceholderBinding.bind(placeholder);

      id = R.id.recViewUpcomingEvents;
      // The generic lookup takes its type from the assignment. A view with this id but of another
      // class would fail with a ClassCastException here, not with the missing-view message.
      RecyclerView recViewUpcomingEvents = ViewBindings.findChildViewById(rootView, id);
      if (recViewUpcomingEvents == null) {
        break missingId;
      }

      id = R.id.shimmerContainer;
      NestedScrollView shimmerContainer = ViewBindings.findChildViewById(rootView, id);
      if (shimmerContainer == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a ConstraintLayout. Any other root type
      // fails here with a ClassCastException rather than the missing-view message.
      return new FragmentUpcomingEventBinding((ConstraintLayout) rootView, binding_itemFour,
          binding_itemOne, binding_itemThree, binding_itemTwo, binding_placeholder,
          recViewUpcomingEvents, shimmerContainer);
    }
    // Converts the numeric id into its full resource name, in package:type/entry form, so the
    // message is readable instead of showing a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
