/*
 * Binds the dialoge_restore_draft layout: inflate builds the view tree, and bind collects its
 * seven named children into final public fields. The children are two buttons, a card, an inner
 * ConstraintLayout, an ImageFilterView, a TextView and a plain View. A binding exists only if
 * every ID was found; otherwise bind throws a NullPointerException naming the first missing one.
 */
package com.drabelix.maker.invitationscardmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.drabelix.maker.invitationscardmaker.R;

public final class DialogeRestoreDraftBinding implements ViewBinding {
@NonNull
private final ConstraintLayout rootView;

@NonNull
public final MaterialButton btnCancelDraft;

@NonNull
public final MaterialButton btnRestoreDraft;

@NonNull
public final MaterialCardView cardGetStarted;

@NonNull
public final ConstraintLayout containerButtons;

/**
 * ImageFilterView is the ConstraintLayout utility image view; a plain ImageView under this ID
 * would fail the cast in bind.
 */
@NonNull
public final ImageFilterView imgProDrawerHeader;

@NonNull
public final TextView tvSaveDraft;

/**
 * view2 is typed only as View, so any view class with that ID passes the lookup.
 */
@NonNull
public final View view2;

private DialogeRestoreDraftBinding(@NonNull ConstraintLayout rootView,
    @NonNull MaterialButton btnCancelDraft, @NonNull MaterialButton btnRestoreDraft,
    @NonNull MaterialCardView cardGetStarted, @NonNull ConstraintLayout containerButtons,
    @NonNull ImageFilterView imgProDrawerHeader, @NonNull TextView tvSaveDraft,
    @NonNull View view2) {
  this.rootView = rootView;
  this.btnCancelDraft = btnCancelDraft;
  this.btnRestoreDraft = btnRestoreDraft;
  this.cardGetStarted = cardGetStarted;
  this.containerButtons = containerButtons;
  this.imgProDrawerHeader = imgProDrawerHeader;
  this.tvSaveDraft = tvSaveDraft;
  this.view2 = view2;
}

@NonNull
@Override
public ConstraintLayout getRoot() {
  return rootView;
}

@NonNull
public static DialogeRestoreDraftBinding inflate(@NonNull LayoutInflater inflater) {
  // Same as the three-argument form with a null parent and no attaching.
  return inflate(inflater, null, false);
}

@NonNull
public static DialogeRestoreDraftBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
  // The parent, if given, only shapes the root's layout params here; attaching happens below, so
  // inflate returns the layout root itself.
  View root = inflater.inflate(R.layout.dialoge_restore_draft, parent, false);
  if (attachToParent) {
    parent.addView(root);
  }
  return bind(root);
}

@NonNull
public static DialogeRestoreDraftBinding bind(@NonNull View rootView) {
  // A failed lookup breaks out with id holding the missing view's ID.
  int id;
  // Lookups run in declaration order, and the first null ends the block with id still set to that
  // view's ID; a layout lacking both tvSaveDraft and view2 reports tvSaveDraft.
  missingId: {
    id = R.id.btnCancelDraft;
    MaterialButton btnCancelDraft = ViewBindings.findChildViewById(rootView, id);
    if (btnCancelDraft == null) {
      break missingId;
    }

    id = R.id.btnRestoreDraft;
    MaterialButton btnRestoreDraft = ViewBindings.findChildViewById(rootView, id);
    if (btnRestoreDraft == null) {
      break missingId;
    }

    id = R.id.cardGetStarted;
    MaterialCardView cardGetStarted = ViewBindings.findChildViewById(rootView, id);
    if (cardGetStarted == null) {
      break missingId;
    }

    id = R.id.containerButtons;
    ConstraintLayout containerButtons = ViewBindings.findChildViewById(rootView, id);
    if (containerButtons == null) {
      break missingId;
    }

    id = R.id.imgProDrawerHeader;
    ImageFilterView imgProDrawerHeader = ViewBindings.findChildViewById(rootView, id);
    if (imgProDrawerHeader == null) {
      break missingId;
    }

    id = R.id.tvSaveDraft;
    TextView tvSaveDraft = ViewBindings.findChildViewById(rootView, id);
    if (tvSaveDraft == null) {
      break missingId;
    }

    id = R.id.view2;
    View view2 = ViewBindings.findChildViewById(rootView, id);
    if (view2 == null) {
      break missingId;
    }

    // The cast requires the layout's root element to be a ConstraintLayout.
    return new DialogeRestoreDraftBinding((ConstraintLayout) rootView, btnCancelDraft,
        btnRestoreDraft, cardGetStarted, containerButtons, imgProDrawerHeader, tvSaveDraft,
        view2);
  }
  // Resolves the ID left by the break to its resource name for the error message.
  String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
