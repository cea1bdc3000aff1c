/*
 * Wraps the large native ad include layout. It exposes an ad frame, a native ad container, an
 * inner ConstraintLayout and a shimmer view as final fields beneath a ConstraintLayout root.
 * Inflation always happens detached, with optional manual attachment to a parent, before the root
 * goes to bind. bind checks the four ids one after another and returns a binding only when none is
 * missing. The first absent id ends the search and is reported by resource name in a
 * NullPointerException.
 */
package com.drabelix.maker.invitationscardmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.drabelix.maker.invitationscardmaker.R;

public final class IncludeLargeNativeAdLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adFrame;

  @NonNull
  public final FrameLayout nativeAdContainerView;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ShimmerFrameLayout splashShimmer;

  /**
   * The constructor is private, so callers reach it only through bind after all four views have
   * been found.
   */
  private IncludeLargeNativeAdLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adFrame, @NonNull FrameLayout nativeAdContainerView,
      @NonNull ConstraintLayout rootLayout, @NonNull ShimmerFrameLayout splashShimmer) {
    this.rootView = rootView;
    this.adFrame = adFrame;
    this.nativeAdContainerView = nativeAdContainerView;
    this.rootLayout = rootLayout;
    this.splashShimmer = splashShimmer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeLargeNativeAdLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeLargeNativeAdLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflated root itself, not the parent, is what bind receives
    // and casts.
    View root = inflater.inflate(R.layout.include_large_native_ad_layout, parent, false);
    if (attachToParent) {
      // A true attachToParent combined with a null parent makes this call throw a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeLargeNativeAdLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The order adFrame, native_adContainerView, root_layout, splash_shimmer fixes which id is
    // reported. For example, with root_layout and splash_shimmer both absent, only root_layout is
    // named.
    missingId: {
      id = R.id.adFrame;
      FrameLayout adFrame = ViewBindings.findChildViewById(rootView, id);
      if (adFrame == null) {
        break missingId;
      }

      // The resource id is native_adContainerView while the field is nativeAdContainerView; the
      // two names are separate.
      id = R.id.native_adContainerView;
      FrameLayout nativeAdContainerView = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdContainerView == null) {
        break missingId;
      }

      id = R.id.root_layout;
      ConstraintLayout rootLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootLayout == null) {
        break missingId;
      }

      id = R.id.splash_shimmer;
      ShimmerFrameLayout splashShimmer = ViewBindings.findChildViewById(rootView, id);
      if (splashShimmer == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root. Any other type throws a ClassCastException
      // before the binding exists.
      return new IncludeLargeNativeAdLayoutBinding((ConstraintLayout) rootView, adFrame,
          nativeAdContainerView, rootLayout, splashShimmer);
    }
    // Resolves the failed id to its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
