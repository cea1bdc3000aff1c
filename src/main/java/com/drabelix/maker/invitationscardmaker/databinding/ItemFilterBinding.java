/*
 * Wraps the item_filter layout so callers get typed, non-null references to its views instead of
 * repeated lookups. Either inflate overload builds the view tree and hands its root to bind. bind
 * treats the root itself as filterContainer, looks up the image and the name label beneath it, and
 * passes all of them to the private constructor. If the root is not a RelativeLayout, the cast
 * throws ClassCastException; if a child is absent, bind throws a NullPointerException naming the
 * first missing id.
 */
package com.drabelix.maker.invitationscardmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drabelix.maker.invitationscardmaker.R;
import com.drabelix.maker.invitationscardmaker.utils.RotateZoomImageViewKotlin;

public final class ItemFilterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView: bind casts the root rather than searching for a child, so this field
   * and getRoot() return one view.
   */
  @NonNull
  public final RelativeLayout filterContainer;

  @NonNull
  public final RotateZoomImageViewKotlin filterImageView;

  @NonNull
  public final TextView filterNameTextView;

  private ItemFilterBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout filterContainer, @NonNull RotateZoomImageViewKotlin filterImageView,
      @NonNull TextView filterNameTextView) {
    this.rootView = rootView;
    this.filterContainer = filterContainer;
    this.filterImageView = filterImageView;
    this.filterNameTextView = filterNameTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater has nothing to build layout params from, and the caller must add
    // getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so parent only supplies layout params for the root, and
    // bind always receives the layout root rather than parent.
    View root = inflater.inflate(R.layout.item_filter, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFilterBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id to report it.
    int id;
    // Each lookup stores its id before searching, so after a break id holds the first view that
    // was not found; for example, if filterImageView exists but filterNameTextView does not, the
    // message names filterNameTextView.
    missingId: {
      RelativeLayout filterContainer = (RelativeLayout) rootView;

      id = R.id.filterImageView;
      RotateZoomImageViewKotlin filterImageView = ViewBindings.findChildViewById(rootView, id);
      if (filterImageView == null) {
        break missingId;
      }

      id = R.id.filterNameTextView;
      TextView filterNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (filterNameTextView == null) {
        break missingId;
      }

      return new ItemFilterBinding((RelativeLayout) rootView, filterContainer, filterImageView,
          filterNameTextView);
    }
    // getResourceName turns the int id into a package:type/entry string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
