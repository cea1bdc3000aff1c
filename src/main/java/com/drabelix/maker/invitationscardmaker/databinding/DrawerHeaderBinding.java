/*
 * Gives typed access to the drawer_header layout through final public fields next to the private
 * root. There are nine child views: a MaterialButton, an ImageFilterView, an ImageView, two
 * MaterialCardViews and four TextViews. inflate creates the tree and passes its root to bind,
 * which finds each child by ID in declaration order and builds the instance through the private
 * constructor. The first ID that cannot be found stops bind with a NullPointerException carrying
 * that ID's resource name, so a binding is never returned with a null field.
 */
package com.drabelix.maker.invitationscardmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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

public final class DrawerHeaderBinding implements ViewBinding {
@NonNull
private final ConstraintLayout rootView;

@NonNull
public final MaterialButton btnProDrawer;

/**
 * imageView holds an ImageFilterView, so the view under that ID must be of that class or a
 * subclass for bind to succeed.
 */
@NonNull
public final ImageFilterView imageView;

/**
 * Typed as ImageView here, unlike the ImageFilterView field of the same name in the restore-draft
 * binding; each binding checks against its own layout.
 */
@NonNull
public final ImageView imgProDrawerHeader;

@NonNull
public final MaterialCardView materialCardView;

@NonNull
public final MaterialCardView topCard;

@NonNull
public final TextView tvInvitation;

@NonNull
public final TextView tvMaker;

@NonNull
public final TextView tvUnlockPro;

@NonNull
public final TextView tvUpgradeToPro;

private DrawerHeaderBinding(@NonNull ConstraintLayout rootView,
    @NonNull MaterialButton btnProDrawer, @NonNull ImageFilterView imageView,
    @NonNull ImageView imgProDrawerHeader, @NonNull MaterialCardView materialCardView,
    @NonNull MaterialCardView topCard, @NonNull TextView tvInvitation, @NonNull TextView tvMaker,
    @NonNull TextView tvUnlockPro, @NonNull TextView tvUpgradeToPro) {
  this.rootView = rootView;
  this.btnProDrawer = btnProDrawer;
  this.imageView = imageView;
  this.imgProDrawerHeader = imgProDrawerHeader;
  this.materialCardView = materialCardView;
  this.topCard = topCard;
  this.tvInvitation = tvInvitation;
  this.tvMaker = tvMaker;
  this.tvUnlockPro = tvUnlockPro;
  this.tvUpgradeToPro = tvUpgradeToPro;
}

@NonNull
@Override
public ConstraintLayout getRoot() {
  return rootView;
}

/**
 * Inflates without a parent; the caller decides where the header is added.
 */
@NonNull
public static DrawerHeaderBinding inflate(@NonNull LayoutInflater inflater) {
  return inflate(inflater, null, false);
}

@NonNull
public static DrawerHeaderBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
  // Attaching is kept out of LayoutInflater so that it returns the layout root; parent, when not
  // null, lends its layout params.
  View root = inflater.inflate(R.layout.drawer_header, parent, false);
  if (attachToParent) {
    // parent must be non-null whenever attachToParent is true.
    parent.addView(root);
  }
  return bind(root);
}

@NonNull
public static DrawerHeaderBinding bind(@NonNull View rootView) {
  // A failed lookup breaks out with id holding the missing view's ID.
  int id;
  // Checks run in field order; a layout missing only tvMaker passes the first six lookups, breaks
  // at the seventh, and the exception names tvMaker.
  missingId: {
    id = R.id.btnProDrawer;
    MaterialButton btnProDrawer = ViewBindings.findChildViewById(rootView, id);
    if (btnProDrawer == null) {
      break missingId;
    }

    id = R.id.imageView;
    ImageFilterView imageView = ViewBindings.findChildViewById(rootView, id);
    if (imageView == null) {
      break missingId;
    }

    id = R.id.imgProDrawerHeader;
    ImageView imgProDrawerHeader = ViewBindings.findChildViewById(rootView, id);
    if (imgProDrawerHeader == null) {
      break missingId;
    }

    id = R.id.materialCardView;
    MaterialCardView materialCardView = ViewBindings.findChildViewById(rootView, id);
    if (materialCardView == null) {
      break missingId;
    }

    id = R.id.topCard;
    MaterialCardView topCard = ViewBindings.findChildViewById(rootView, id);
    if (topCard == null) {
      break missingId;
    }

    id = R.id.tvInvitation;
    TextView tvInvitation = ViewBindings.findChildViewById(rootView, id);
    if (tvInvitation == null) {
      break missingId;
    }

    id = R.id.tvMaker;
    TextView tvMaker = ViewBindings.findChildViewById(rootView, id);
    if (tvMaker == null) {
      break missingId;
    }

    id = R.id.tvUnlockPro;
    TextView tvUnlockPro = ViewBindings.findChildViewById(rootView, id);
    if (tvUnlockPro == null) {
      break missingId;
    }

    id = R.id.tvUpgradeToPro;
    TextView tvUpgradeToPro = ViewBindings.findChildViewById(rootView, id);
    if (tvUpgradeToPro == null) {
      break missingId;
    }

    // Reached only after all nine lookups succeed; the root must be a ConstraintLayout for the
    // cast.
    return new DrawerHeaderBinding((ConstraintLayout) rootView, btnProDrawer, imageView,
        imgProDrawerHeader, materialCardView, topCard, tvInvitation, tvMaker, tvUnlockPro,
        tvUpgradeToPro);
  }
  // The ID left by the break is resolved to its resource name for the message.
  String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
