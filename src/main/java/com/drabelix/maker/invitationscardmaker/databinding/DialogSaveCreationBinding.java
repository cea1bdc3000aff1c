/*
 * Wraps the views of the R.layout.dialog_save_creation layout in an object with one typed,
 * non-null public field per required child. Both inflate overloads create the view tree and hand
 * it to bind, and bind is the only place the private constructor is called. bind fills the fields
 * by looking up each child ID under the root view, in the same order as the fields are declared.
 * If any child is absent, no binding is built and a NullPointerException names the first missing
 * ID. Each instance is immutable once built, so callers read the fields directly after inflating.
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
import com.google.android.material.tabs.TabLayout;
import com.drabelix.maker.invitationscardmaker.R;

public final class DialogSaveCreationBinding implements ViewBinding {
  /**
   * The view that bind was given, cast to ConstraintLayout; getRoot returns this same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The seventeen public fields are final and are set only by the constructor, so they keep
   * pointing at the same views for the life of the binding.
   */
  @NonNull
  public final MaterialButton btnBuyPro;

  @NonNull
  public final MaterialButton btnSave;

  @NonNull
  public final MaterialButton btnWatchAd;

  @NonNull
  public final MaterialCardView cardGetStarted;

  @NonNull
  public final MaterialCardView cardTop;

  @NonNull
  public final ImageView ivCross;

  @NonNull
  public final ImageView ivCrownHigh;

  @NonNull
  public final ImageView ivCrownJPEG;

  @NonNull
  public final ImageView ivCrownMedium;

  @NonNull
  public final ImageView ivCrownPDF;

  @NonNull
  public final ConstraintLayout layoutProBtns;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TabLayout tabLayoutQuality;

  @NonNull
  public final TextView tvDownloadingDetail;

  @NonNull
  public final TextView tvDownloadingMessage;

  @NonNull
  public final TextView tvFormat;

  @NonNull
  public final TextView tvQuality;

  /**
   * Private, so an instance can only come from bind, which calls this only after every lookup has
   * returned a non-null view.
   */
  private DialogSaveCreationBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnBuyPro, @NonNull MaterialButton btnSave,
      @NonNull MaterialButton btnWatchAd, @NonNull MaterialCardView cardGetStarted,
      @NonNull MaterialCardView cardTop, @NonNull ImageView ivCross, @NonNull ImageView ivCrownHigh,
      @NonNull ImageView ivCrownJPEG, @NonNull ImageView ivCrownMedium,
      @NonNull ImageView ivCrownPDF, @NonNull ConstraintLayout layoutProBtns,
      @NonNull TabLayout tabLayout, @NonNull TabLayout tabLayoutQuality,
      @NonNull TextView tvDownloadingDetail, @NonNull TextView tvDownloadingMessage,
      @NonNull TextView tvFormat, @NonNull TextView tvQuality) {
    this.rootView = rootView;
    this.btnBuyPro = btnBuyPro;
    this.btnSave = btnSave;
    this.btnWatchAd = btnWatchAd;
    this.cardGetStarted = cardGetStarted;
    this.cardTop = cardTop;
    this.ivCross = ivCross;
    this.ivCrownHigh = ivCrownHigh;
    this.ivCrownJPEG = ivCrownJPEG;
    this.ivCrownMedium = ivCrownMedium;
    this.ivCrownPDF = ivCrownPDF;
    this.layoutProBtns = layoutProBtns;
    this.tabLayout = tabLayout;
    this.tabLayoutQuality = tabLayoutQuality;
    this.tvDownloadingDetail = tvDownloadingDetail;
    this.tvDownloadingMessage = tvDownloadingMessage;
    this.tvFormat = tvFormat;
    this.tvQuality = tvQuality;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSaveCreationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSaveCreationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here and attaches separately below, so inflate returns the layout's own
    // root rather than the parent.
    View root = inflater.inflate(R.layout.dialog_save_creation, parent, false);
    // attachToParent set to true with a null parent ends in a NullPointerException from
    // parent.addView.
    if (attachToParent) {
      parent.addView(root);
    }
    // The view is added to the parent before bind runs, so a missing child is reported only after
    // the parent already holds the root.
    return bind(root);
  }

  @NonNull
  public static DialogSaveCreationBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out and its ID is reported.
    int id;
    // The block is exited normally only by the return at its end, so the code after it runs only
    // after a break, with id still holding the lookup that failed.
    missingId: {
      // The order of the checks decides which ID is reported: if both btnSave and tvQuality are
      // missing, the error names btnSave, because btnSave is checked first.
      id = R.id.btnBuyPro;
      MaterialButton btnBuyPro = ViewBindings.findChildViewById(rootView, id);
      if (btnBuyPro == null) {
        break missingId;
      }

      id = R.id.btnSave;
      MaterialButton btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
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

      id = R.id.ivCross;
      ImageView ivCross = ViewBindings.findChildViewById(rootView, id);
      if (ivCross == null) {
        break missingId;
      }

      id = R.id.ivCrownHigh;
      ImageView ivCrownHigh = ViewBindings.findChildViewById(rootView, id);
      if (ivCrownHigh == null) {
        break missingId;
      }

      id = R.id.ivCrownJPEG;
      ImageView ivCrownJPEG = ViewBindings.findChildViewById(rootView, id);
      if (ivCrownJPEG == null) {
        break missingId;
      }

      id = R.id.ivCrownMedium;
      ImageView ivCrownMedium = ViewBindings.findChildViewById(rootView, id);
      if (ivCrownMedium == null) {
        break missingId;
      }

      id = R.id.ivCrownPDF;
      ImageView ivCrownPDF = ViewBindings.findChildViewById(rootView, id);
      if (ivCrownPDF == null) {
        break missingId;
      }

      id = R.id.layoutProBtns;
      ConstraintLayout layoutProBtns = ViewBindings.findChildViewById(rootView, id);
      if (layoutProBtns == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tabLayoutQuality;
      TabLayout tabLayoutQuality = ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutQuality == null) {
        break missingId;
      }

      id = R.id.tvDownloadingDetail;
      TextView tvDownloadingDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvDownloadingDetail == null) {
        break missingId;
      }

      id = R.id.tvDownloadingMessage;
      TextView tvDownloadingMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvDownloadingMessage == null) {
        break missingId;
      }

      id = R.id.tvFormat;
      TextView tvFormat = ViewBindings.findChildViewById(rootView, id);
      if (tvFormat == null) {
        break missingId;
      }

      id = R.id.tvQuality;
      TextView tvQuality = ViewBindings.findChildViewById(rootView, id);
      if (tvQuality == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root view is not a ConstraintLayout, even when
      // every child was found.
      return new DialogSaveCreationBinding((ConstraintLayout) rootView, btnBuyPro, btnSave,
          btnWatchAd, cardGetStarted, cardTop, ivCross, ivCrownHigh, ivCrownJPEG, ivCrownMedium,
          ivCrownPDF, layoutProBtns, tabLayout, tabLayoutQuality, tvDownloadingDetail,
          tvDownloadingMessage, tvFormat, tvQuality);
    }
    // getResourceName returns the full resource name in package:type/entry form, so a missing
    // btnWatchAd would be reported with an ID ending in id/btnWatchAd.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
