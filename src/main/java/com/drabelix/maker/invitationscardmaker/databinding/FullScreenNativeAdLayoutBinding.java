/*
 * Exposes the full-screen native ad layout's four views as final fields on a binding rooted at a
 * ConstraintLayout: two FrameLayouts, an inner ConstraintLayout and a ShimmerFrameLayout. Both
 * inflate overloads funnel into bind. bind looks each id up in order and constructs the binding
 * only when all four are present. Otherwise it throws with the resource name of the first missing
 * id.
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

public final class FullScreenNativeAdLayoutBinding implements ViewBinding {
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
   * rootLayout is found beneath rootView by id, so it is a different view from the private
   * rootView that getRoot returns.
   */
  private FullScreenNativeAdLayoutBinding(@NonNull ConstraintLayout rootView,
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
  public static FullScreenNativeAdLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FullScreenNativeAdLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the returned view is the inflated layout itself. The parent only
    // provides layout params, and the attachment happens in the next step.
    View root = inflater.inflate(R.layout.full_screen_native_ad_layout, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true. A null parent at this point throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FullScreenNativeAdLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The lookup order is adFrame, native_adContainerView, root_layout, splash_shimmer, and it
    // decides which id gets reported. If both adFrame and splash_shimmer are absent, the message
    // names adFrame.
    missingId: {
      id = R.id.adFrame;
      FrameLayout adFrame = ViewBindings.findChildViewById(rootView, id);
      if (adFrame == null) {
        break missingId;
      }

      // The resource id is native_adContainerView while the field is nativeAdContainerView.
      // Renaming one does not rename the other.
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

      // Requires the inflated top view to be a ConstraintLayout; any other root type throws a
      // ClassCastException here.
      return new FullScreenNativeAdLayoutBinding((ConstraintLayout) rootView, adFrame,
          nativeAdContainerView, rootLayout, splashShimmer);
    }
    // The resource name, not the integer id, goes into the message, so the failing view can be
    // identified from the log.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
