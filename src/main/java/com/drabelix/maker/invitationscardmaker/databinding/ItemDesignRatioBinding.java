/*
 * Binds the item_design_ratio layout: a ConstraintLayout root holding a MaterialCardView and two
 * text views, one for the ratio and one for the title. inflate creates the tree, attaches it only
 * when asked, and hands it to bind. bind finds the three children by id in a fixed order and
 * throws on the first one absent, so a returned binding has every field set.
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

public final class ItemDesignRatioBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView cardDesign;

  @NonNull
  public final TextView tvRatio;

  @NonNull
  public final TextView tvTitle;

  private ItemDesignRatioBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView cardDesign, @NonNull TextView tvRatio, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cardDesign = cardDesign;
    this.tvRatio = tvRatio;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDesignRatioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDesignRatioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps the view unattached. The addView below attaches it only when
    // requested and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_design_ratio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDesignRatioBinding bind(@NonNull View rootView) {
    int id;
    // The order cardDesign, tvRatio, tvTitle decides which child is reported. If tvRatio and
    // tvTitle are both missing, the break happens with id equal to R.id.tvRatio, and the message
    // names that child only.
    missingId: {
      id = R.id.cardDesign;
      MaterialCardView cardDesign = ViewBindings.findChildViewById(rootView, id);
      if (cardDesign == null) {
        break missingId;
      }

      id = R.id.tvRatio;
      TextView tvRatio = ViewBindings.findChildViewById(rootView, id);
      if (tvRatio == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ItemDesignRatioBinding((ConstraintLayout) rootView, cardDesign, tvRatio, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
