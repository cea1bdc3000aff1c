/*
 * Binds an indicator item whose FrameLayout root holds two views, indicatorFilled and
 * indicatorOutline. Both inflate overloads inflate detached, optionally add the root to a parent,
 * and then call bind. bind requires both ids beneath the root and throws a NullPointerException
 * naming the first one that is missing.
 */
package com.drabelix.maker.invitationscardmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drabelix.maker.invitationscardmaker.R;

public final class IndicatorItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Both indicator fields are typed as plain View, so any view class with these ids is accepted
   * without a cast failure.
   */
  @NonNull
  public final View indicatorFilled;

  @NonNull
  public final View indicatorOutline;

  private IndicatorItemBinding(@NonNull FrameLayout rootView, @NonNull View indicatorFilled,
      @NonNull View indicatorOutline) {
    this.rootView = rootView;
    this.indicatorFilled = indicatorFilled;
    this.indicatorOutline = indicatorOutline;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IndicatorItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IndicatorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the FrameLayout root itself, which is what bind
    // casts.
    View root = inflater.inflate(R.layout.indicator_item, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and then parent must be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IndicatorItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // indicatorFilled is checked before indicatorOutline. If both are absent, the exception names
    // indicatorFilled.
    missingId: {
      id = R.id.indicatorFilled;
      View indicatorFilled = ViewBindings.findChildViewById(rootView, id);
      if (indicatorFilled == null) {
        break missingId;
      }

      id = R.id.indicatorOutline;
      View indicatorOutline = ViewBindings.findChildViewById(rootView, id);
      if (indicatorOutline == null) {
        break missingId;
      }

      // The cast requires the root to be a FrameLayout; any other type throws a ClassCastException
      // here.
      return new IndicatorItemBinding((FrameLayout) rootView, indicatorFilled, indicatorOutline);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
