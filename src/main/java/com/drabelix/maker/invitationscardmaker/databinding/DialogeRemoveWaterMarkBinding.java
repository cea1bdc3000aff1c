/*
 * Holds typed references to the views of the dialoge_remove_water_mark layout, so callers can
 * reach them without repeated lookups. Either inflate overload inflates the layout and hands its
 * root to bind. bind looks up all sixteen child views by ID in a fixed order and passes them, with
 * the root, to the private constructor. If any lookup returns null, bind throws a
 * NullPointerException naming the first missing ID, so a returned binding always has every field
 * set.
 */
package com.drabelix.maker.invitationscardmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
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
 * Instances are immutable: every field is final and is set once by the constructor, which only
 * bind calls.
 */
public final class DialogeRemoveWaterMarkBinding implements ViewBinding {
/**
 * The layout's root, typed as ConstraintLayout because bind casts the inflated root to that class;
 * callers reach it through getRoot.
 */
@NonNull
private final ConstraintLayout rootView;

@NonNull
public final ProgressBar adProgress;

@NonNull
public final MaterialButton btnBuyPro;

@NonNull
public final ImageView btnCancle;

@NonNull
public final MaterialButton btnWatchAd;

@NonNull
public final MaterialCardView cardGetStarted;

@NonNull
public final MaterialCardView cardTop;

@NonNull
public final ConstraintLayout containerAdTag;

@NonNull
public final ConstraintLayout containerButtons;

@NonNull
public final ImageView imgTemplate;

@NonNull
public final ImageView imgTemplateWithoutWatermarked;

@NonNull
public final ImageView ivWaterMark;

@NonNull
public final ImageView ivWithOutWater;

@NonNull
public final ImageView ivWithWater;

@NonNull
public final TextView tvAd;

@NonNull
public final TextView tvRemoveWatermark;

@NonNull
public final TextView tvWaterMarkDesc;

/**
 * Private, so every instance goes through bind and its null checks; the parameters arrive in the
 * same order that bind looks the views up.
 */
private DialogeRemoveWaterMarkBinding(@NonNull ConstraintLayout rootView,
    @NonNull ProgressBar adProgress, @NonNull MaterialButton btnBuyPro,
    @NonNull ImageView btnCancle, @NonNull MaterialButton btnWatchAd,
    @NonNull MaterialCardView cardGetStarted, @NonNull MaterialCardView cardTop,
    @NonNull ConstraintLayout containerAdTag, @NonNull ConstraintLayout containerButtons,
    @NonNull ImageView imgTemplate, @NonNull ImageView imgTemplateWithoutWatermarked,
    @NonNull ImageView ivWaterMark, @NonNull ImageView ivWithOutWater,
    @NonNull ImageView ivWithWater, @NonNull TextView tvAd, @NonNull TextView tvRemoveWatermark,
    @NonNull TextView tvWaterMarkDesc) {
  this.rootView = rootView;
  this.adProgress = adProgress;
  this.btnBuyPro = btnBuyPro;
  this.btnCancle = btnCancle;
  this.btnWatchAd = btnWatchAd;
  this.cardGetStarted = cardGetStarted;
  this.cardTop = cardTop;
  this.containerAdTag = containerAdTag;
  this.containerButtons = containerButtons;
  this.imgTemplate = imgTemplate;
  this.imgTemplateWithoutWatermarked = imgTemplateWithoutWatermarked;
  this.ivWaterMark = ivWaterMark;
  this.ivWithOutWater = ivWithOutWater;
  this.ivWithWater = ivWithWater;
  this.tvAd = tvAd;
  this.tvRemoveWatermark = tvRemoveWatermark;
  this.tvWaterMarkDesc = tvWaterMarkDesc;
}

@NonNull
@Override
public ConstraintLayout getRoot() {
  return rootView;
}

/**
 * Inflates with no parent, so the root gets no layout params from a container; the caller must add
 * or set the view itself, for example as a dialog's content.
 */
@NonNull
public static DialogeRemoveWaterMarkBinding inflate(@NonNull LayoutInflater inflater) {
  return inflate(inflater, null, false);
}

/**
 * Precondition: parent must be non-null when attachToParent is true, since addView is called on
 * it.
 */
@NonNull
public static DialogeRemoveWaterMarkBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
  // Passing false makes LayoutInflater return the layout's own root rather than the parent, which
  // bind needs; parent still supplies layout params for the root's width and height attributes.
  View root = inflater.inflate(R.layout.dialoge_remove_water_mark, parent, false);
  if (attachToParent) {
    // Attaching by hand after inflation gives the same result as attaching during it, while root
    // keeps pointing at the layout root.
    parent.addView(root);
  }
  return bind(root);
}

@NonNull
public static DialogeRemoveWaterMarkBinding bind(@NonNull View rootView) {
  // A failed lookup breaks out with id holding the missing view's ID.
  int id;
  // Each step stores the ID before the lookup, so a break leaves id naming the view that failed.
  // Order decides the report: with both btnBuyPro and tvAd absent, the block breaks at btnBuyPro
  // and tvAd is never checked.
  missingId: {
    id = R.id.adProgress;
    // findChildViewById searches the root's descendants and returns null when none has the ID; the
    // result is cast to the declared type, so a view of another class here fails with a
    // ClassCastException.
    ProgressBar adProgress = ViewBindings.findChildViewById(rootView, id);
    if (adProgress == null) {
      break missingId;
    }

    id = R.id.btnBuyPro;
    MaterialButton btnBuyPro = ViewBindings.findChildViewById(rootView, id);
    if (btnBuyPro == null) {
      break missingId;
    }

    id = R.id.btnCancle;
    ImageView btnCancle = ViewBindings.findChildViewById(rootView, id);
    if (btnCancle == null) {
      break missingId;
    }

    id = R.id.btnWatchAd;
    MaterialButton btnWatchAd = ViewBindings.findChildViewById(rootView, id);
    if (btnWatchAd == null) {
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

    id = R.id.containerAdTag;
    ConstraintLayout containerAdTag = ViewBindings.findChildViewById(rootView, id);
    if (containerAdTag == null) {
      break missingId;
    }

    id = R.id.containerButtons;
    ConstraintLayout containerButtons = ViewBindings.findChildViewById(rootView, id);
    if (containerButtons == null) {
      break missingId;
    }

    id = R.id.imgTemplate;
    ImageView imgTemplate = ViewBindings.findChildViewById(rootView, id);
    if (imgTemplate == null) {
      break missingId;
    }

    id = R.id.imgTemplateWithoutWatermarked;
    ImageView imgTemplateWithoutWatermarked = ViewBindings.findChildViewById(rootView, id);
    if (imgTemplateWithoutWatermarked == null) {
      break missingId;
    }

    id = R.id.ivWaterMark;
    ImageView ivWaterMark = ViewBindings.findChildViewById(rootView, id);
    if (ivWaterMark == null) {
      break missingId;
    }

    id = R.id.ivWithOutWater;
    ImageView ivWithOutWater = ViewBindings.findChildViewById(rootView, id);
    if (ivWithOutWater == null) {
      break missingId;
    }

    id = R.id.ivWithWater;
    ImageView ivWithWater = ViewBindings.findChildViewById(rootView, id);
    if (ivWithWater == null) {
      break missingId;
    }

    id = R.id.tvAd;
    TextView tvAd = ViewBindings.findChildViewById(rootView, id);
    if (tvAd == null) {
      break missingId;
    }

    id = R.id.tvRemoveWatermark;
    TextView tvRemoveWatermark = ViewBindings.findChildViewById(rootView, id);
    if (tvRemoveWatermark == null) {
      break missingId;
    }

    id = R.id.tvWaterMarkDesc;
    TextView tvWaterMarkDesc = ViewBindings.findChildViewById(rootView, id);
    if (tvWaterMarkDesc == null) {
      break missingId;
    }

    // Reached only when all sixteen lookups succeed; the cast assumes the layout's root is a
    // ConstraintLayout.
    return new DialogeRemoveWaterMarkBinding((ConstraintLayout) rootView, adProgress, btnBuyPro,
        btnCancle, btnWatchAd, cardGetStarted, cardTop, containerAdTag, containerButtons,
        imgTemplate, imgTemplateWithoutWatermarked, ivWaterMark, ivWithOutWater, ivWithWater, tvAd,
        tvRemoveWatermark, tvWaterMarkDesc);
  }
  // getResourceName turns the numeric ID into its package:type/entry form, so the message shows
  // the view's name rather than a number.
  String missingId = rootView.getResources().getResourceName(id);
  // Throwing here instead of returning null means callers never receive a partly bound instance.
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
