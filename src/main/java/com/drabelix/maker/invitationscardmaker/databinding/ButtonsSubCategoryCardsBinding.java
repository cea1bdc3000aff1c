/*
 * Binds the layout R.layout.buttons_sub_category_cards, a ConstraintLayout root holding a
 * MaterialCardView and a TextView, and exposes both as final fields. inflate creates the root and
 * passes it to bind. bind looks up the card and then the title by id and throws, naming the first
 * one absent, so a returned binding always holds both views.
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

public final class ButtonsSubCategoryCardsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView card;

  @NonNull
  public final TextView tvButtonTitle;

  private ButtonsSubCategoryCardsBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView card, @NonNull TextView tvButtonTitle) {
    this.rootView = rootView;
    this.card = card;
    this.tvButtonTitle = tvButtonTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ButtonsSubCategoryCardsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ButtonsSubCategoryCardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached even when a parent is given, so the returned view is this layout's root; a
    // true attachToParent needs a non-null parent to add it to.
    View root = inflater.inflate(R.layout.buttons_sub_category_cards, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ButtonsSubCategoryCardsBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id kept, so the error can name it.
    int id;
    // If both children are absent, the card check breaks first and its id is the one reported.
    missingId: {
      id = R.id.card;
      MaterialCardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.tvButtonTitle;
      TextView tvButtonTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvButtonTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the given root is not a ConstraintLayout.
      return new ButtonsSubCategoryCardsBinding((ConstraintLayout) rootView, card, tvButtonTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
