/*
 * Binds the trending-category item: a ConstraintLayout root holding a card, a label image and a
 * title text, each looked up once by id and kept in final fields. inflate creates the root from
 * its layout and passes it to bind. bind checks the three children in order, throws on the first
 * absent one, and otherwise returns the binding.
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

import com.google.android.material.card.MaterialCardView;
import com.drabelix.maker.invitationscardmaker.R;

public final class ItemTrendingCategoriesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The lookup result is assigned to this type, so a view carrying the id but of another class
   * makes bind throw ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final MaterialCardView cardIcon;

  @NonNull
  public final ImageView ivTrendingCategoryLabel;

  @NonNull
  public final TextView tvTitle;

  private ItemTrendingCategoriesBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView cardIcon, @NonNull ImageView ivTrendingCategoryLabel,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cardIcon = cardIcon;
    this.ivTrendingCategoryLabel = ivTrendingCategoryLabel;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTrendingCategoriesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true with a null parent throws at addView; with false, the caller is expected
   * to add getRoot to a parent itself if needed.
   */
  @NonNull
  public static ItemTrendingCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_trending_categories, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTrendingCategoriesBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported by its resource name.
    int id;
    // Checks run cardIcon, then ivTrendingCategoryLabel, then tvTitle. If both the label and the
    // title are absent, only ivTrendingCategoryLabel is reported.
    missingId: {
      id = R.id.cardIcon;
      MaterialCardView cardIcon = ViewBindings.findChildViewById(rootView, id);
      if (cardIcon == null) {
        break missingId;
      }

      id = R.id.ivTrendingCategoryLabel;
      ImageView ivTrendingCategoryLabel = ViewBindings.findChildViewById(rootView, id);
      if (ivTrendingCategoryLabel == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast only after all three lookups succeed, so a non-ConstraintLayout root with
      // every child present throws ClassCastException here.
      return new ItemTrendingCategoriesBinding((ConstraintLayout) rootView, cardIcon,
          ivTrendingCategoryLabel, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
