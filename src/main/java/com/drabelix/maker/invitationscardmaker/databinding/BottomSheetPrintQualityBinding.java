/*
 * Binds the print-quality bottom sheet layout to typed fields, so callers reach its buttons, three
 * cards, three radio buttons, crown views and close image without doing their own lookups. A
 * caller gets an instance from inflate, which builds the layout and passes its root to bind, or
 * calls bind directly on a root it already holds. bind resolves every required child in a fixed
 * order and either returns a fully populated binding or throws, naming the first id it could not
 * find. Every field is assigned once in the private constructor and never changes, and getRoot
 * hands back the layout root.
 */
package com.drabelix.maker.invitationscardmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.drabelix.maker.invitationscardmaker.R;

public final class BottomSheetPrintQualityBinding implements ViewBinding {
  /**
   * Same object as draftBottomSheet; it is kept private and reached through getRoot, the method
   * the ViewBinding interface declares.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnBuyPro;

  @NonNull
  public final MaterialButton btnRemoveWatermark;

  @NonNull
  public final MaterialCardView cardHigh;

  @NonNull
  public final MaterialCardView cardLow;

  @NonNull
  public final MaterialCardView cardMedium;

  @NonNull
  public final ConstraintLayout draftBottomSheet;

  @NonNull
  public final ImageView ivCloseDialog;

  /**
   * Declared as a TextView, unlike ivMediumCrown, so if the layout element with this id is not a
   * TextView the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final TextView ivHighCrown;

  @NonNull
  public final ImageView ivMediumCrown;

  @NonNull
  public final LinearLayout linearContainer;

  @NonNull
  public final RadioButton radioHigh;

  @NonNull
  public final RadioButton radioLow;

  @NonNull
  public final RadioButton radioMedium;

  /**
   * Private, so bind is the only path to an instance, and every argument has already passed its
   * null check by the time this runs.
   */
  private BottomSheetPrintQualityBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnBuyPro, @NonNull MaterialButton btnRemoveWatermark,
      @NonNull MaterialCardView cardHigh, @NonNull MaterialCardView cardLow,
      @NonNull MaterialCardView cardMedium, @NonNull ConstraintLayout draftBottomSheet,
      @NonNull ImageView ivCloseDialog, @NonNull TextView ivHighCrown,
      @NonNull ImageView ivMediumCrown, @NonNull LinearLayout linearContainer,
      @NonNull RadioButton radioHigh, @NonNull RadioButton radioLow,
      @NonNull RadioButton radioMedium) {
    this.rootView = rootView;
    this.btnBuyPro = btnBuyPro;
    this.btnRemoveWatermark = btnRemoveWatermark;
    this.cardHigh = cardHigh;
    this.cardLow = cardLow;
    this.cardMedium = cardMedium;
    this.draftBottomSheet = draftBottomSheet;
    this.ivCloseDialog = ivCloseDialog;
    this.ivHighCrown = ivHighCrown;
    this.ivMediumCrown = ivMediumCrown;
    this.linearContainer = linearContainer;
    this.radioHigh = radioHigh;
    this.radioLow = radioLow;
    this.radioMedium = radioMedium;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetPrintQualityBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root's layout attributes are not turned into layout params for
    // any container; the caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetPrintQualityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passing false makes the inflater return the layout's own root rather than the parent,
    // while a given parent still shapes the layout params. When attachToParent is true the root is
    // added by hand, which needs a non-null parent.
    View root = inflater.inflate(R.layout.bottom_sheet_print_quality, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetPrintQualityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.btnBuyPro;
      MaterialButton btnBuyPro = ViewBindings.findChildViewById(rootView, id);
      if (btnBuyPro == null) {
        break missingId;
      }

      id = R.id.btnRemoveWatermark;
      MaterialButton btnRemoveWatermark = ViewBindings.findChildViewById(rootView, id);
      if (btnRemoveWatermark == null) {
        break missingId;
      }

      id = R.id.cardHigh;
      MaterialCardView cardHigh = ViewBindings.findChildViewById(rootView, id);
      if (cardHigh == null) {
        break missingId;
      }

      id = R.id.cardLow;
      MaterialCardView cardLow = ViewBindings.findChildViewById(rootView, id);
      if (cardLow == null) {
        break missingId;
      }

      id = R.id.cardMedium;
      MaterialCardView cardMedium = ViewBindings.findChildViewById(rootView, id);
      if (cardMedium == null) {
        break missingId;
      }

      // The sheet container is the root itself, not a child, so it is taken by a cast rather than
      // a lookup; a root that is not a ConstraintLayout throws ClassCastException here.
      ConstraintLayout draftBottomSheet = (ConstraintLayout) rootView;

      id = R.id.ivCloseDialog;
      ImageView ivCloseDialog = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseDialog == null) {
        break missingId;
      }

      id = R.id.ivHighCrown;
      TextView ivHighCrown = ViewBindings.findChildViewById(rootView, id);
      if (ivHighCrown == null) {
        break missingId;
      }

      id = R.id.ivMediumCrown;
      ImageView ivMediumCrown = ViewBindings.findChildViewById(rootView, id);
      if (ivMediumCrown == null) {
        break missingId;
      }

      id = R.id.linearContainer;
      LinearLayout linearContainer = ViewBindings.findChildViewById(rootView, id);
      if (linearContainer == null) {
        break missingId;
      }

      id = R.id.radioHigh;
      RadioButton radioHigh = ViewBindings.findChildViewById(rootView, id);
      if (radioHigh == null) {
        break missingId;
      }

      id = R.id.radioLow;
      RadioButton radioLow = ViewBindings.findChildViewById(rootView, id);
      if (radioLow == null) {
        break missingId;
      }

      id = R.id.radioMedium;
      RadioButton radioMedium = ViewBindings.findChildViewById(rootView, id);
      if (radioMedium == null) {
        break missingId;
      }

      // The first and seventh arguments are the same root object, so rootView and draftBottomSheet
      // always refer to one view.
      return new BottomSheetPrintQualityBinding((ConstraintLayout) rootView, btnBuyPro,
          btnRemoveWatermark, cardHigh, cardLow, cardMedium, draftBottomSheet, ivCloseDialog,
          ivHighCrown, ivMediumCrown, linearContainer, radioHigh, radioLow, radioMedium);
    }
    // Example: if btnBuyPro through cardLow are found but cardMedium is absent, id still holds
    // R.id.cardMedium at the break, so getResourceName gives a name of the form
    // package:id/cardMedium and the message names that view. Only the first missing view is
    // reported, because the block stops at it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
