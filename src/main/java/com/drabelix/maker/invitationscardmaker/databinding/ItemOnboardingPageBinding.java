/*
 * Binds item_onboarding_page: a FrameLayout root holding an ImageView ivOnboardingPageImage.
 * inflate creates the tree, and bind finds the image and stores it with the root. If the image is
 * absent, bind throws a NullPointerException naming its id.
 */
package com.drabelix.maker.invitationscardmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drabelix.maker.invitationscardmaker.R;

public final class ItemOnboardingPageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivOnboardingPageImage;

  private ItemOnboardingPageBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivOnboardingPageImage) {
    this.rootView = rootView;
    this.ivOnboardingPageImage = ivOnboardingPageImage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOnboardingPageBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no parent-derived layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOnboardingPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lends layout params here; the flag below decides whether to attach.
    View root = inflater.inflate(R.layout.item_onboarding_page, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOnboardingPageBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id to report it.
    int id;
    // Only one lookup, so the exception after this block can only name ivOnboardingPageImage.
    missingId: {
      id = R.id.ivOnboardingPageImage;
      ImageView ivOnboardingPageImage = ViewBindings.findChildViewById(rootView, id);
      if (ivOnboardingPageImage == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a FrameLayout.
      return new ItemOnboardingPageBinding((FrameLayout) rootView, ivOnboardingPageImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
