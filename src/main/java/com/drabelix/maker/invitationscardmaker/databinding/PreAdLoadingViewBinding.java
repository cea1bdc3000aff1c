/*
 * Binds the pre_ad_loading_view layout, whose root LinearLayout is itself the bannerContainer, so
 * getRoot and bannerContainer return the same view. No child lookups happen, so bind cannot fail
 * for a missing id, only for a null root or one that is not a LinearLayout.
 */
package com.drabelix.maker.invitationscardmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.drabelix.maker.invitationscardmaker.R;

public final class PreAdLoadingViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bannerContainer;

  private PreAdLoadingViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bannerContainer) {
    this.rootView = rootView;
    this.bannerContainer = bannerContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PreAdLoadingViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PreAdLoadingViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pre_ad_loading_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PreAdLoadingViewBinding bind(@NonNull View rootView) {
    // The check is written by hand because no lookup runs that would otherwise touch rootView, and
    // casting null succeeds silently.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The same object as the root, so views added to bannerContainer go directly into the inflated
    // layout.
    LinearLayout bannerContainer = (LinearLayout) rootView;

    return new PreAdLoadingViewBinding((LinearLayout) rootView, bannerContainer);
  }
}
