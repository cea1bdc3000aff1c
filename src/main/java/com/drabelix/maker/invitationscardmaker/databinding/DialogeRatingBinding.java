/*
 * Binds the dialoge_rating layout, a ConstraintLayout root containing an ImageView, a
 * MaterialButton, two MaterialCardViews, a nested ConstraintLayout, a RatingBar and a TextView.
 * inflate builds the tree, and bind either finds the seven children by id or throws. Callers then
 * read values such as the rating from the public fields.
 */
package com.drabelix.maker.invitationscardmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.drabelix.maker.invitationscardmaker.R;

public final class DialogeRatingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnLater;

  @NonNull
  public final MaterialButton btnSubmit;

  @NonNull
  public final MaterialCardView cardGetStarted;

  @NonNull
  public final MaterialCardView cardTop;

  @NonNull
  public final ConstraintLayout containerButtons;

  /**
   * The binding only holds this RatingBar; reading or setting its rating is left to whoever uses
   * the binding.
   */
  @NonNull
  public final RatingBar ratingBar;

  /**
   * Named view2 in the layout but typed TextView, so bind fails with ClassCastException if another
   * view class sits under that id.
   */
  @NonNull
  public final TextView view2;

  private DialogeRatingBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnLater,
      @NonNull MaterialButton btnSubmit, @NonNull MaterialCardView cardGetStarted,
      @NonNull MaterialCardView cardTop, @NonNull ConstraintLayout containerButtons,
      @NonNull RatingBar ratingBar, @NonNull TextView view2) {
    this.rootView = rootView;
    this.btnLater = btnLater;
    this.btnSubmit = btnSubmit;
    this.cardGetStarted = cardGetStarted;
    this.cardTop = cardTop;
    this.containerButtons = containerButtons;
    this.ratingBar = ratingBar;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogeRatingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogeRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params. The attach flag is applied separately so bind sees
    // the layout root, and attaching with a null parent throws at addView.
    View root = inflater.inflate(R.layout.dialoge_rating, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogeRatingBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // The block has one normal exit, the return inside it. Every failed lookup leaves through
    // break and falls through to the error code.
    missingId: {
      id = R.id.btnLater;
      ImageView btnLater = ViewBindings.findChildViewById(rootView, id);
      if (btnLater == null) {
        break missingId;
      }

      id = R.id.btnSubmit;
      MaterialButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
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

      id = R.id.ratingBar;
      RatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      // The last check; reaching it means the six earlier views were all found.
      id = R.id.view2;
      TextView view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout, which getRoot() then returns with
      // that type.
      return new DialogeRatingBinding((ConstraintLayout) rootView, btnLater, btnSubmit,
          cardGetStarted, cardTop, containerButtons, ratingBar, view2);
    }
    // If only ratingBar is missing, id still holds R.id.ratingBar and this yields
    // com.drabelix.maker.invitationscardmaker:id/ratingBar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
