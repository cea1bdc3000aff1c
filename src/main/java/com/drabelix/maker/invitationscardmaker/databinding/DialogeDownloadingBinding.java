/*
 * Binds the dialoge_downloading layout, a ConstraintLayout root holding a MaterialCardView, a
 * Lottie animation view and two TextViews. Both inflate overloads build the tree and pass its root
 * to bind. bind finds each child by id, then either returns a binding whose public final fields
 * point at those views or throws naming the first id it could not find.
 */
package com.drabelix.maker.invitationscardmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;
import com.drabelix.maker.invitationscardmaker.R;

public final class DialogeDownloadingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView cardGetStarted;

  @NonNull
  public final LottieAnimationView downloadingAnim;

  @NonNull
  public final TextView tvDownloadingDetail;

  @NonNull
  public final TextView tvDownloadingMessage;

  /**
   * Private, so instances come only from bind, after every view has been found.
   */
  private DialogeDownloadingBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView cardGetStarted, @NonNull LottieAnimationView downloadingAnim,
      @NonNull TextView tvDownloadingDetail, @NonNull TextView tvDownloadingMessage) {
    this.rootView = rootView;
    this.cardGetStarted = cardGetStarted;
    this.downloadingAnim = downloadingAnim;
    this.tvDownloadingDetail = tvDownloadingDetail;
    this.tvDownloadingMessage = tvDownloadingMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogeDownloadingBinding inflate(@NonNull LayoutInflater inflater) {
    // The root gets no layout params from a container here, so whoever shows the dialog must add
    // getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogeDownloadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so parent only supplies layout params and bind always
    // receives the layout root rather than parent. Attaching is done by hand below, and passing
    // true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialoge_downloading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogeDownloadingBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.cardGetStarted;
      MaterialCardView cardGetStarted = ViewBindings.findChildViewById(rootView, id);
      if (cardGetStarted == null) {
        break missingId;
      }

      id = R.id.downloadingAnim;
      LottieAnimationView downloadingAnim = ViewBindings.findChildViewById(rootView, id);
      if (downloadingAnim == null) {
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

      // The cast requires the layout's root to be a ConstraintLayout; any other class throws
      // ClassCastException here.
      return new DialogeDownloadingBinding((ConstraintLayout) rootView, cardGetStarted,
          downloadingAnim, tvDownloadingDetail, tvDownloadingMessage);
    }
    // getResourceName gives the package:type/name form, such as
    // com.drabelix.maker.invitationscardmaker:id/downloadingAnim when the animation view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
