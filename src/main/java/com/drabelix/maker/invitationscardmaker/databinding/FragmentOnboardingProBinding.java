/*
 * Binds the fragment_onboarding_pro layout, whose root is a ScrollView, into nine typed view
 * references. inflate builds the tree from the layout and always routes through bind. bind fetches
 * each view by id from beneath the root in a fixed order, then passes all of them, together with
 * the cast root, to the private constructor. The first absent id ends binding with a
 * NullPointerException that carries the id's resource name, so no partly filled instance is ever
 * returned.
 */
package com.drabelix.maker.invitationscardmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.drabelix.maker.invitationscardmaker.R;

/**
 * View binding for
 * R.layout.fragment_onboarding_pro file into
 * a class named FragmentOnboardingProBinding.
 */
@SuppressWarnings("ALL")
public final class FragmentOnboardingProBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the ViewBinding return type to
   * ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final AppCompatButton btGoPro;

  @NonNull
  public final MaterialCardView cardPremiumOb;

  @NonNull
  public final ConstraintLayout containerBottom;

  @NonNull
  public final ConstraintLayout containerLastFragmentsButton;

  @NonNull
  public final TextView tvDesscription;

  @NonNull
  public final TextView tvPremium;

  @NonNull
  public final TextView tvSmallPremium;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUpgradeTo;

  private FragmentOnboardingProBinding(@NonNull ScrollView rootView,
      @NonNull AppCompatButton btGoPro, @NonNull MaterialCardView cardPremiumOb,
      @NonNull ConstraintLayout containerBottom,
      @NonNull ConstraintLayout containerLastFragmentsButton, @NonNull TextView tvDesscription,
      @NonNull TextView tvPremium, @NonNull TextView tvSmallPremium, @NonNull TextView tvTitle,
      @NonNull TextView tvUpgradeTo) {
    // Plain assignment of references that bind has already checked for null.
    this.rootView = rootView;
    this.btGoPro = btGoPro;
    this.cardPremiumOb = cardPremiumOb;
    this.containerBottom = containerBottom;
    this.containerLastFragmentsButton = containerLastFragmentsButton;
    this.tvDesscription = tvDesscription;
    this.tvPremium = tvPremium;
    this.tvSmallPremium = tvSmallPremium;
    this.tvTitle = tvTitle;
    this.tvUpgradeTo = tvUpgradeTo;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnboardingProBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnboardingProBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater use parent to build the root's layout parameters
    // without attaching it, which a null parent would not allow.
    View root = inflater.inflate(R.layout.fragment_onboarding_pro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnboardingProBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.btGoPro;
      AppCompatButton btGoPro = ViewBindings.findChildViewById(rootView, id);
      if (btGoPro == null) {
        break missingId;
      }

      id = R.id.cardPremiumOb;
      MaterialCardView cardPremiumOb = ViewBindings.findChildViewById(rootView, id);
      if (cardPremiumOb == null) {
        break missingId;
      }

      id = R.id.containerBottom;
      // The generic lookup is checked against the declared type at this assignment, so a view with
      // this id that is not a ConstraintLayout fails with ClassCastException rather than with the
      // missing-view message.
      ConstraintLayout containerBottom = ViewBindings.findChildViewById(rootView, id);
      if (containerBottom == null) {
        break missingId;
      }

      id = R.id.containerLastFragmentsButton;
      ConstraintLayout containerLastFragmentsButton = ViewBindings.findChildViewById(rootView, id);
      if (containerLastFragmentsButton == null) {
        break missingId;
      }

      id = R.id.tvDesscription;
      TextView tvDesscription = ViewBindings.findChildViewById(rootView, id);
      if (tvDesscription == null) {
        break missingId;
      }

      // Each check gives up at the first null, so with tvPremium and tvTitle both absent the
      // exception names tvPremium and never reaches tvTitle.
      id = R.id.tvPremium;
      TextView tvPremium = ViewBindings.findChildViewById(rootView, id);
      if (tvPremium == null) {
        break missingId;
      }

      id = R.id.tvSmallPremium;
      TextView tvSmallPremium = ViewBindings.findChildViewById(rootView, id);
      if (tvSmallPremium == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvUpgradeTo;
      TextView tvUpgradeTo = ViewBindings.findChildViewById(rootView, id);
      if (tvUpgradeTo == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned views; the cast to ScrollView is the last step
      // that can fail.
      return new FragmentOnboardingProBinding((ScrollView) rootView, btGoPro, cardPremiumOb,
          containerBottom, containerLastFragmentsButton, tvDesscription, tvPremium, tvSmallPremium,
          tvTitle, tvUpgradeTo);
    }
    // The name is resolved through rootView's Resources, so the message reports the id as it is
    // named in resources rather than as its int value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
