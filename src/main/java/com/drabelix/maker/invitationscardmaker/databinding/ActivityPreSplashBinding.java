/*
 * Binds the activity_pre_splash layout: a ConstraintLayout root holding one ImageView and two
 * Lottie animation views. Inflation ends in bind, which looks up the three children by ID in order
 * and stops with a NullPointerException naming the first missing one. The root is kept as rootView
 * and also exposed as main.
 */
package com.drabelix.maker.invitationscardmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.drabelix.maker.invitationscardmaker.R;

public final class ActivityPreSplashBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView7;

  @NonNull
  public final LottieAnimationView ivBackground;

  @NonNull
  public final LottieAnimationView lottieLoadingConsent;

  @NonNull
  public final ConstraintLayout main;

  private ActivityPreSplashBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView7, @NonNull LottieAnimationView ivBackground,
      @NonNull LottieAnimationView lottieLoadingConsent, @NonNull ConstraintLayout main) {
    this.rootView = rootView;
    this.imageView7 = imageView7;
    this.ivBackground = ivBackground;
    this.lottieLoadingConsent = lottieLoadingConsent;
    this.main = main;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPreSplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPreSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so root is the layout root; attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_pre_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPreSplashBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup so that, after a break, it names the missing view; success
    // returns inside the block.
    missingId: {
      id = R.id.imageView7;
      ImageView imageView7 = ViewBindings.findChildViewById(rootView, id);
      if (imageView7 == null) {
        break missingId;
      }

      id = R.id.ivBackground;
      LottieAnimationView ivBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivBackground == null) {
        break missingId;
      }

      id = R.id.lottieLoadingConsent;
      LottieAnimationView lottieLoadingConsent = ViewBindings.findChildViewById(rootView, id);
      if (lottieLoadingConsent == null) {
        break missingId;
      }

      // Cast instead of looked up; a non-ConstraintLayout root throws a ClassCastException here.
      ConstraintLayout main = (ConstraintLayout) rootView;

      return new ActivityPreSplashBinding((ConstraintLayout) rootView, imageView7, ivBackground,
          lottieLoadingConsent, main);
    }
    // Runs only after a break; for example, a missing ivBackground yields a message ending in
    // ":id/ivBackground".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
