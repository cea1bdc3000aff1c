/*
 * Binds the dialoge_pro layout: a ConstraintLayout root with a ProgressBar, two MaterialButtons,
 * an ImageView, two MaterialCardViews, a nested ConstraintLayout, a ShapeableImageView and two
 * TextViews. inflate turns the layout into a view tree, and bind resolves all ten children by id
 * in alphabetical order, throwing at the first gap. The returned binding keeps the root private
 * behind getRoot() and exposes each child as a final field that cannot be reassigned.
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
import com.google.android.material.imageview.ShapeableImageView;
import com.drabelix.maker.invitationscardmaker.R;

public final class DialogeProBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The binding only holds this reference; it sets no progress or visibility on it.
   */
  @NonNull
  public final ProgressBar adProgress;

  @NonNull
  public final MaterialButton btnBuyPro;

  @NonNull
  public final ImageView btnCancle;

  @NonNull
  public final MaterialButton btnWatchAd;

  /**
   * One of two MaterialCardViews, cardGetStarted and cardTop, each resolved by its own id.
   */
  @NonNull
  public final MaterialCardView cardGetStarted;

  @NonNull
  public final MaterialCardView cardTop;

  @NonNull
  public final ConstraintLayout containerButtons;

  /**
   * ShapeableImageView comes from the Material library. bind requires the view under imgTemplate
   * to be that class or a subclass.
   */
  @NonNull
  public final ShapeableImageView imgTemplate;

  @NonNull
  public final TextView tvCanBeEdit;

  @NonNull
  public final TextView tvLockedTemplate;

  private DialogeProBinding(@NonNull ConstraintLayout rootView, @NonNull ProgressBar adProgress,
      @NonNull MaterialButton btnBuyPro, @NonNull ImageView btnCancle,
      @NonNull MaterialButton btnWatchAd, @NonNull MaterialCardView cardGetStarted,
      @NonNull MaterialCardView cardTop, @NonNull ConstraintLayout containerButtons,
      @NonNull ShapeableImageView imgTemplate, @NonNull TextView tvCanBeEdit,
      @NonNull TextView tvLockedTemplate) {
    this.rootView = rootView;
    this.adProgress = adProgress;
    this.btnBuyPro = btnBuyPro;
    this.btnCancle = btnCancle;
    this.btnWatchAd = btnWatchAd;
    this.cardGetStarted = cardGetStarted;
    this.cardTop = cardTop;
    this.containerButtons = containerButtons;
    this.imgTemplate = imgTemplate;
    this.tvCanBeEdit = tvCanBeEdit;
    this.tvLockedTemplate = tvLockedTemplate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogeProBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogeProBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and adding by hand means bind gets the layout root in
    // both cases. Passing true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialoge_pro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogeProBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // id is declared outside the block so the code after it can still read the last id tried.
    missingId: {
      // adProgress is checked first, so a layout that lacks both it and any later view reports
      // adProgress.
      id = R.id.adProgress;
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

      id = R.id.containerButtons;
      ConstraintLayout containerButtons = ViewBindings.findChildViewById(rootView, id);
      if (containerButtons == null) {
        break missingId;
      }

      id = R.id.imgTemplate;
      ShapeableImageView imgTemplate = ViewBindings.findChildViewById(rootView, id);
      if (imgTemplate == null) {
        break missingId;
      }

      id = R.id.tvCanBeEdit;
      TextView tvCanBeEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvCanBeEdit == null) {
        break missingId;
      }

      id = R.id.tvLockedTemplate;
      TextView tvLockedTemplate = ViewBindings.findChildViewById(rootView, id);
      if (tvLockedTemplate == null) {
        break missingId;
      }

      // Needs ten non-null views plus the cast root; a root of another class throws
      // ClassCastException instead.
      return new DialogeProBinding((ConstraintLayout) rootView, adProgress, btnBuyPro, btnCancle,
          btnWatchAd, cardGetStarted, cardTop, containerButtons, imgTemplate, tvCanBeEdit,
          tvLockedTemplate);
    }
    // Turns the numeric id into its package:id/name form, for example
    // com.drabelix.maker.invitationscardmaker:id/imgTemplate, for the message below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
