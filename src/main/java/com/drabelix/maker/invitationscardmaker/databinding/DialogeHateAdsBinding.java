/*
 * Binds the dialoge_hate_ads layout, a ConstraintLayout root with two ImageViews, a
 * MaterialButton, a MaterialCardView, two nested ConstraintLayouts and two TextViews. inflate
 * creates the tree from the layout resource, and bind walks the eight ids in a fixed order,
 * stopping at the first one that has no view. A successful bind gives a binding whose fields all
 * point into the same tree as getRoot().
 */
package com.drabelix.maker.invitationscardmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.drabelix.maker.invitationscardmaker.R;

public final class DialogeHateAdsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as ImageView. bind assigns the found view to this type, so a view of another class under
   * btnClose would throw ClassCastException.
   */
  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final MaterialButton btnOkay;

  @NonNull
  public final MaterialCardView cardGetStarted;

  /**
   * Kept apart from containerButtons; each of the two nested layouts has its own id and its own
   * lookup.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ConstraintLayout containerButtons;

  @NonNull
  public final ImageView ivHateAds;

  @NonNull
  public final TextView tvLifeTimeFree;

  @NonNull
  public final TextView tvSaveDraft;

  private DialogeHateAdsBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnClose,
      @NonNull MaterialButton btnOkay, @NonNull MaterialCardView cardGetStarted,
      @NonNull ConstraintLayout container, @NonNull ConstraintLayout containerButtons,
      @NonNull ImageView ivHateAds, @NonNull TextView tvLifeTimeFree,
      @NonNull TextView tvSaveDraft) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnOkay = btnOkay;
    this.cardGetStarted = cardGetStarted;
    this.container = container;
    this.containerButtons = containerButtons;
    this.ivHateAds = ivHateAds;
    this.tvLifeTimeFree = tvLifeTimeFree;
    this.tvSaveDraft = tvSaveDraft;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogeHateAdsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater does not turn the root's layout_ attributes into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogeHateAdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater. The manual addView below does the attaching
    // once the inflated root exists.
    View root = inflater.inflate(R.layout.dialoge_hate_ads, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogeHateAdsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.btnClose;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnOkay;
      MaterialButton btnOkay = ViewBindings.findChildViewById(rootView, id);
      if (btnOkay == null) {
        break missingId;
      }

      id = R.id.cardGetStarted;
      MaterialCardView cardGetStarted = ViewBindings.findChildViewById(rootView, id);
      if (cardGetStarted == null) {
        break missingId;
      }

      id = R.id.container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.containerButtons;
      ConstraintLayout containerButtons = ViewBindings.findChildViewById(rootView, id);
      if (containerButtons == null) {
        break missingId;
      }

      id = R.id.ivHateAds;
      ImageView ivHateAds = ViewBindings.findChildViewById(rootView, id);
      if (ivHateAds == null) {
        break missingId;
      }

      id = R.id.tvLifeTimeFree;
      TextView tvLifeTimeFree = ViewBindings.findChildViewById(rootView, id);
      if (tvLifeTimeFree == null) {
        break missingId;
      }

      id = R.id.tvSaveDraft;
      TextView tvSaveDraft = ViewBindings.findChildViewById(rootView, id);
      if (tvSaveDraft == null) {
        break missingId;
      }

      // rootView must be the ConstraintLayout root for this cast. Passing a child view throws
      // ClassCastException, or fails earlier if the ids are not beneath it.
      return new DialogeHateAdsBinding((ConstraintLayout) rootView, btnClose, btnOkay,
          cardGetStarted, container, containerButtons, ivHateAds, tvLifeTimeFree, tvSaveDraft);
    }
    // For a missing tvSaveDraft, the message ends with
    // com.drabelix.maker.invitationscardmaker:id/tvSaveDraft.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so callers never get a half-filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
