/*
 * Binds the small drawer_item_action_layout: bind, reached directly or through inflate, finds a
 * TextView and a plain View under the root ConstraintLayout and stores both in final public
 * fields. If either is absent, it throws a NullPointerException naming the first missing ID;
 * textView is checked before view.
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

public final class DrawerItemActionLayoutBinding implements ViewBinding {
@NonNull
private final ConstraintLayout rootView;

@NonNull
public final TextView textView;

/**
 * Typed as View, so this lookup fails only when no descendant has the ID, never because of a
 * mismatched class.
 */
@NonNull
public final View view;

private DrawerItemActionLayoutBinding(@NonNull ConstraintLayout rootView,
    @NonNull TextView textView, @NonNull View view) {
  this.rootView = rootView;
  this.textView = textView;
  this.view = view;
}

@NonNull
@Override
public ConstraintLayout getRoot() {
  return rootView;
}

@NonNull
public static DrawerItemActionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
  return inflate(inflater, null, false);
}

@NonNull
public static DrawerItemActionLayoutBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
  // Returns the layout root itself because attaching is left to the addView call below, which
  // needs a non-null parent.
  View root = inflater.inflate(R.layout.drawer_item_action_layout, parent, false);
  if (attachToParent) {
    parent.addView(root);
  }
  return bind(root);
}

@NonNull
public static DrawerItemActionLayoutBinding bind(@NonNull View rootView) {
  // A failed lookup breaks out with id holding the missing view's ID.
  int id;
  missingId: {
    id = R.id.textView;
    TextView textView = ViewBindings.findChildViewById(rootView, id);
    if (textView == null) {
      break missingId;
    }

    id = R.id.view;
    View view = ViewBindings.findChildViewById(rootView, id);
    if (view == null) {
      break missingId;
    }

    // Requires the inflated root to be a ConstraintLayout; otherwise the cast throws.
    return new DrawerItemActionLayoutBinding((ConstraintLayout) rootView, textView, view);
  }
  // Turns the saved ID into its resource name for the exception text.
  String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
