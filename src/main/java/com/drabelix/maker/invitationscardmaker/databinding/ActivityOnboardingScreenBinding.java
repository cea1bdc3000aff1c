/*
 * Holds typed references to the views of the activity_onboarding_screen layout: two ad containers,
 * an included small native ad layout wrapped in its own binding, and a ViewPager2. The inflate
 * overloads build the tree and delegate to bind, which resolves each ID in turn and throws a
 * NullPointerException naming the first one missing. The root view also fills the main field.
 */
package com.drabelix.maker.invitationscardmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.drabelix.maker.invitationscardmaker.R;

public final class ActivityOnboardingScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout containerAds;

  @NonNull
  public final ConstraintLayout containerNativeAd;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final IncludeSmallNativeAdLayoutBinding nativeAdInclude;

  @NonNull
  public final ViewPager2 viewPager;

  private ActivityOnboardingScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout containerAds, @NonNull ConstraintLayout containerNativeAd,
      @NonNull ConstraintLayout main, @NonNull IncludeSmallNativeAdLayoutBinding nativeAdInclude,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.containerAds = containerAds;
    this.containerNativeAd = containerNativeAd;
    this.main = main;
    this.nativeAdInclude = nativeAdInclude;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOnboardingScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOnboardingScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always false here so the returned root is the layout's own root; a caller that
    // passes attachToParent true must also pass a non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.activity_onboarding_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOnboardingScreenBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup breaks out of this labeled block with id still set to the missing view's ID,
    // and control falls to the exception code after the block.
    missingId: {
      id = R.id.containerAds;
      ConstraintLayout containerAds = ViewBindings.findChildViewById(rootView, id);
      if (containerAds == null) {
        break missingId;
      }

      id = R.id.containerNativeAd;
      ConstraintLayout containerNativeAd = ViewBindings.findChildViewById(rootView, id);
      if (containerNativeAd == null) {
        break missingId;
      }

      // Cast rather than looked up, because findChildViewById searches only the children of
      // rootView and would never return the root itself.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.nativeAdInclude;
      View nativeAdInclude = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdInclude == null) {
        break missingId;
      }
      // Wraps the included layout in its own binding so its inner views are reached through
      // nativeAdInclude's fields.
      IncludeSmallNativeAdLayoutBinding binding_nativeAdInclude = IncludeSmallNativeAdLayoutBinding.bind(nativeAdInclude);

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new ActivityOnboardingScreenBinding((ConstraintLayout) rootView, containerAds,
          containerNativeAd, main, binding_nativeAdInclude, viewPager);
    }
    // getResourceName turns the failed ID into a readable name of the form package:id/entry, which
    // is appended to the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
