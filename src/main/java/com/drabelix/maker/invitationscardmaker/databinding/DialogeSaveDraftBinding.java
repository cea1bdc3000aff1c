/*
 * Wraps the dialoge_save_draft layout in an object whose public fields point at its eight named
 * child views: two buttons, two cards, a ConstraintLayout, an ImageView and two TextViews. Callers
 * get one through an inflate overload, which inflates and then calls bind, or by calling bind
 * directly on a view tree that is already inflated. bind checks each ID in turn and throws a
 * NullPointerException naming the first one that is absent, so no field of a returned binding is
 * null.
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

/**
 * Holds nothing but view references, so bind can be called again on the same root to rebuild it
 * without changing any view.
 */
public final class DialogeSaveDraftBinding implements ViewBinding {
@NonNull
private final ConstraintLayout rootView;

@NonNull
public final MaterialButton btnDiscardDraft;

@NonNull
public final MaterialButton btnSaveDraft;

@NonNull
public final MaterialCardView cardGetStarted;

@NonNull
public final MaterialCardView cardTop;

@NonNull
public final ConstraintLayout containerButtons;

/**
 * ivCross is declared as ImageView, so bind accepts any ImageView subclass under that ID.
 */
@NonNull
public final ImageView ivCross;

@NonNull
public final TextView tvDetailDraft;

@NonNull
public final TextView tvSaveDraft;

/**
 * Only bind calls this, after all eight lookups have passed their null checks.
 */
private DialogeSaveDraftBinding(@NonNull ConstraintLayout rootView,
    @NonNull MaterialButton btnDiscardDraft, @NonNull MaterialButton btnSaveDraft,
    @NonNull MaterialCardView cardGetStarted, @NonNull MaterialCardView cardTop,
    @NonNull ConstraintLayout containerButtons, @NonNull ImageView ivCross,
    @NonNull TextView tvDetailDraft, @NonNull TextView tvSaveDraft) {
  this.rootView = rootView;
  this.btnDiscardDraft = btnDiscardDraft;
  this.btnSaveDraft = btnSaveDraft;
  this.cardGetStarted = cardGetStarted;
  this.cardTop = cardTop;
  this.containerButtons = containerButtons;
  this.ivCross = ivCross;
  this.tvDetailDraft = tvDetailDraft;
  this.tvSaveDraft = tvSaveDraft;
}

@NonNull
@Override
public ConstraintLayout getRoot() {
  return rootView;
}

@NonNull
public static DialogeSaveDraftBinding inflate(@NonNull LayoutInflater inflater) {
  return inflate(inflater, null, false);
}

/**
 * When attachToParent is true, parent must not be null, because addView is invoked on it directly.
 */
@NonNull
public static DialogeSaveDraftBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
  // attachToRoot is always false here; otherwise LayoutInflater would return parent, not the
  // layout root that bind needs.
  View root = inflater.inflate(R.layout.dialoge_save_draft, parent, false);
  if (attachToParent) {
    parent.addView(root);
  }
  return bind(root);
}

@NonNull
public static DialogeSaveDraftBinding bind(@NonNull View rootView) {
  // A failed lookup breaks out with id holding the missing view's ID.
  int id;
  // Setting id before each lookup means that when a break fires, id holds the ID of the view just
  // found missing. With btnDiscardDraft present but btnSaveDraft absent, the second check breaks
  // and the message names btnSaveDraft.
  missingId: {
    id = R.id.btnDiscardDraft;
    MaterialButton btnDiscardDraft = ViewBindings.findChildViewById(rootView, id);
    if (btnDiscardDraft == null) {
      break missingId;
    }

    id = R.id.btnSaveDraft;
    MaterialButton btnSaveDraft = ViewBindings.findChildViewById(rootView, id);
    if (btnSaveDraft == null) {
      break missingId;
    }

    id = R.id.cardGetStarted;
    MaterialCardView cardGetStarted = ViewBindings.findChildViewById(rootView, id);
    if (cardGetStarted == null) {
      break missingId;
    }

    id = R.id.cardTop;
    MaterialCardView cardTop = ViewBindings.findChildViewById(rootView, id);
    if (cardTop == null) {
      break missingId;
    }

    id = R.id.containerButtons;
    ConstraintLayout containerButtons = ViewBindings.findChildViewById(rootView, id);
    if (containerButtons == null) {
      break missingId;
    }

    id = R.id.ivCross;
    ImageView ivCross = ViewBindings.findChildViewById(rootView, id);
    if (ivCross == null) {
      break missingId;
    }

    id = R.id.tvDetailDraft;
    TextView tvDetailDraft = ViewBindings.findChildViewById(rootView, id);
    if (tvDetailDraft == null) {
      break missingId;
    }

    id = R.id.tvSaveDraft;
    TextView tvSaveDraft = ViewBindings.findChildViewById(rootView, id);
    if (tvSaveDraft == null) {
      break missingId;
    }

    // The cast succeeds only if the layout's root element is a ConstraintLayout; otherwise a
    // ClassCastException is thrown.
    return new DialogeSaveDraftBinding((ConstraintLayout) rootView, btnDiscardDraft, btnSaveDraft,
        cardGetStarted, cardTop, containerButtons, ivCross, tvDetailDraft, tvSaveDraft);
  }
  // The numeric ID is turned into its resource name, so the error reads as a view name.
  String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
