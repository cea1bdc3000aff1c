/*
 * Binds the fragment_onboarding_page layout: inflate creates its view tree, and bind collects five
 * required descendants under the root into final fields typed to match: a button, two images and
 * two text views. Callers reach the views through the fields and reach the ScrollView root through
 * getRoot. Any absent view stops binding with a NullPointerException that names its id.
 */
package com.drabelix.maker.invitationscardmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drabelix.maker.invitationscardmaker.R;

/**
 * View binding for
 * R.layout.fragment_onboarding_page file into
 * a class named FragmentOnboardingPageBinding.
 */
@SuppressWarnings("ALL")
public final class FragmentOnboardingPageBinding implements ViewBinding {
  /**
   * bind casts its root to ScrollView only after all five lookups succeed, so a root of the wrong
   * type shows up as a ClassCastException, and only once every id has been found.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final AppCompatButton btGetStarted;

  @NonNull
  public final ImageView ivOnboarding;

  @NonNull
  public final ImageView onIndicators;

  @NonNull
  public final TextView tvDesscription;

  @NonNull
  public final TextView tvTitle;

  private FragmentOnboardingPageBinding(@NonNull ScrollView rootView,
      @NonNull AppCompatButton btGetStarted, @NonNull ImageView ivOnboarding,
      @NonNull ImageView onIndicators, @NonNull TextView tvDesscription, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btGetStarted = btGetStarted;
    this.ivOnboarding = ivOnboarding;
    this.onIndicators = onIndicators;
    this.tvDesscription = tvDesscription;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnboardingPageBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the tree is attached nowhere, and the caller adds
    // getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnboardingPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_onboarding_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnboardingPageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // findChildViewById searches beneath rootView, so an id such as R.id.tvTitle, which is also
      // looked up by other bindings here, resolves only within this tree.
      id = R.id.btGetStarted;
      AppCompatButton btGetStarted = ViewBindings.findChildViewById(rootView, id);
      if (btGetStarted == null) {
        break missingId;
      }

      id = R.id.ivOnboarding;
      ImageView ivOnboarding = ViewBindings.findChildViewById(rootView, id);
      if (ivOnboarding == null) {
        break missingId;
      }

      id = R.id.onIndicators;
      ImageView onIndicators = ViewBindings.findChildViewById(rootView, id);
      if (onIndicators == null) {
        break missingId;
      }

      id = R.id.tvDesscription;
      TextView tvDesscription = ViewBindings.findChildViewById(rootView, id);
      if (tvDesscription == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new FragmentOnboardingPageBinding((ScrollView) rootView, btGetStarted, ivOnboarding,
          onIndicators, tvDesscription, tvTitle);
    }
    // Reached only through a break, so id still holds the lookup that failed. For a missing
    // tvTitle, after the four earlier views were found, the message ends in id/tvTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
