/*
 * Binds a progress layout with a MaterialCardView and two TextViews, tvAd and tvTitle, under a
 * ConstraintLayout root. The inflate overloads inflate the layout detached, attach it to a parent
 * only when asked, and then delegate to bind. bind looks up the three ids in order and constructs
 * the binding only if all of them exist. Otherwise it throws a NullPointerException naming the
 * first missing id.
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

import com.google.android.material.card.MaterialCardView;
import com.drabelix.maker.invitationscardmaker.R;

public final class InterAdProgressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView cardDialog;

  @NonNull
  public final TextView tvAd;

  @NonNull
  public final TextView tvTitle;

  /**
   * The constructor is private, so every instance comes from bind with all three views already
   * confirmed present.
   */
  private InterAdProgressBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView cardDialog, @NonNull TextView tvAd, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cardDialog = cardDialog;
    this.tvAd = tvAd;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InterAdProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InterAdProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the layout's own root, so bind's
    // ConstraintLayout cast applies to it rather than to the parent.
    View root = inflater.inflate(R.layout.inter_ad_progress, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws a NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InterAdProgressBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookup order is cardDialog, tvAd, tvTitle. If tvAd and tvTitle are both missing, only tvAd
    // appears in the exception.
    missingId: {
      id = R.id.cardDialog;
      MaterialCardView cardDialog = ViewBindings.findChildViewById(rootView, id);
      if (cardDialog == null) {
        break missingId;
      }

      id = R.id.tvAd;
      TextView tvAd = ViewBindings.findChildViewById(rootView, id);
      if (tvAd == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; any other type throws a ClassCastException.
      return new InterAdProgressBinding((ConstraintLayout) rootView, cardDialog, tvAd, tvTitle);
    }
    // Resolves the failed id to its full resource name so the message identifies the view rather
    // than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
