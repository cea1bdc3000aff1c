/*
 * Gives typed access to the activity_splash layout's views: a start button, three Lottie animation
 * views, a loading label, a shimmer container and a bottom view. inflate creates the layout and
 * hands its root to bind. bind resolves each id in turn and builds the instance through the
 * private constructor. If any view is missing it throws NullPointerException naming that id, so a
 * returned binding always has every field set.
 */
package com.drabelix.maker.invitationscardmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.drabelix.maker.invitationscardmaker.R;

public final class ActivitySplashBinding implements ViewBinding {
  /**
   * The root is exposed only through getRoot. This layout has no separate field aliasing it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnStart;

  @NonNull
  public final LottieAnimationView ivBackground;

  @NonNull
  public final TextView loadingText;

  @NonNull
  public final LottieAnimationView logo;

  @NonNull
  public final LottieAnimationView progress;

  /**
   * Found under R.id.shimmer_view_container; the field's name is the camel-case form of that id.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  /**
   * Typed only as View, so callers need a cast to use any widget-specific method on it.
   */
  @NonNull
  public final View viewBottom;

  private ActivitySplashBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnStart, @NonNull LottieAnimationView ivBackground,
      @NonNull TextView loadingText, @NonNull LottieAnimationView logo,
      @NonNull LottieAnimationView progress, @NonNull ShimmerFrameLayout shimmerViewContainer,
      @NonNull View viewBottom) {
    this.rootView = rootView;
    this.btnStart = btnStart;
    this.ivBackground = ivBackground;
    this.loadingText = loadingText;
    this.logo = logo;
    this.progress = progress;
    this.shimmerViewContainer = shimmerViewContainer;
    this.viewBottom = viewBottom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. The root is attached, when asked, by the
    // explicit addView below.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // Views are looked up in order; the id of the first missing one is reported below.
    int id;
    // A failed lookup breaks out of this block, skipping the return. id keeps the value of the
    // view that was not found.
    missingId: {
      id = R.id.btnStart;
      AppCompatButton btnStart = ViewBindings.findChildViewById(rootView, id);
      if (btnStart == null) {
        break missingId;
      }

      id = R.id.ivBackground;
      LottieAnimationView ivBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivBackground == null) {
        break missingId;
      }

      id = R.id.loadingText;
      TextView loadingText = ViewBindings.findChildViewById(rootView, id);
      if (loadingText == null) {
        break missingId;
      }

      id = R.id.logo;
      LottieAnimationView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.progress;
      LottieAnimationView progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.shimmer_view_container;
      ShimmerFrameLayout shimmerViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (shimmerViewContainer == null) {
        break missingId;
      }

      id = R.id.viewBottom;
      View viewBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewBottom == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout. That
      // check comes only after all seven lookups succeed.
      return new ActivitySplashBinding((ConstraintLayout) rootView, btnStart, ivBackground,
          loadingText, logo, progress, shimmerViewContainer, viewBottom);
    }
    // Example: if btnStart, ivBackground and loadingText are found but logo is not, id is still
    // R.id.logo here and the message carries that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
