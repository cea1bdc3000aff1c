/*
 * Wraps one inflated instance of the share-quality bottom sheet layout and exposes its views as
 * final typed fields, so callers need no findViewById calls or casts. Both inflate overloads read
 * R.layout.bottom_sheet_share_quality and hand the root to bind, which is the only path to an
 * instance. bind searches the root for twelve child ids in a fixed order, reuses the root itself
 * as draftBottomSheet, and throws at the first id it cannot find, so a returned binding never
 * holds a null view. All fields are final, so nothing changes after construction.
 */
package com.drabelix.maker.invitationscardmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.drabelix.maker.invitationscardmaker.R;

public final class BottomSheetShareQualityBinding implements ViewBinding {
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

  /**
   * bind does not look this up by id; it fills it with the root cast to ConstraintLayout, so it is
   * the same object getRoot returns.
   */
  @NonNull
  public final ConstraintLayout draftBottomSheet;

  @NonNull
  public final ImageView ivCloseDialog;

  @NonNull
  public final ImageView ivHighCrown;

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
   * Private so that bind, which has already checked every view against null, is the only caller;
   * the references are stored as given.
   */
  private BottomSheetShareQualityBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnBuyPro, @NonNull MaterialButton btnRemoveWatermark,
      @NonNull MaterialCardView cardHigh, @NonNull MaterialCardView cardLow,
      @NonNull MaterialCardView cardMedium, @NonNull ConstraintLayout draftBottomSheet,
      @NonNull ImageView ivCloseDialog, @NonNull ImageView ivHighCrown,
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
  public static BottomSheetShareQualityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached, so the
    // caller must add it to a view tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetShareQualityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even with a parent, which then only supplies layout params, so
    // inflate returns the layout's own root rather than the parent; attaching is done by hand
    // below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.bottom_sheet_share_quality, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetShareQualityBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id kept, so the error can name it.
    int id;
    // Lookups run in this order and stop at the first miss; if both cardLow and radioHigh are
    // absent, id still holds R.id.cardLow when the break fires, and the message names that view.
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

      // The root is cast and reused rather than searched for, because findChildViewById looks only
      // below the root; a root that is not a ConstraintLayout throws ClassCastException here.
      ConstraintLayout draftBottomSheet = (ConstraintLayout) rootView;

      id = R.id.ivCloseDialog;
      ImageView ivCloseDialog = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseDialog == null) {
        break missingId;
      }

      id = R.id.ivHighCrown;
      ImageView ivHighCrown = ViewBindings.findChildViewById(rootView, id);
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

      // Reached only when all twelve lookups succeed; the root is passed twice, as rootView and as
      // draftBottomSheet.
      return new BottomSheetShareQualityBinding((ConstraintLayout) rootView, btnBuyPro,
          btnRemoveWatermark, cardHigh, cardLow, cardMedium, draftBottomSheet, ivCloseDialog,
          ivHighCrown, ivMediumCrown, linearContainer, radioHigh, radioLow, radioMedium);
    }
    // Runs only after a break; getResourceName turns the kept int id into its package:type/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
