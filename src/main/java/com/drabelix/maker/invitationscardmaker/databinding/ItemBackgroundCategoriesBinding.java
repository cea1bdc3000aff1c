/*
 * Binds the item_background_categories layout: a ConstraintLayout root with an indicator view and
 * a title text view. The one-argument inflate passes no parent and does not attach. bind checks
 * both children in order and builds the binding only when both exist; otherwise it throws with the
 * missing child's name.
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

import com.drabelix.maker.invitationscardmaker.R;

public final class ItemBackgroundCategoriesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View indicator;

  @NonNull
  public final TextView tvButtonTitle;

  private ItemBackgroundCategoriesBinding(@NonNull ConstraintLayout rootView,
      @NonNull View indicator, @NonNull TextView tvButtonTitle) {
    this.rootView = rootView;
    this.indicator = indicator;
    this.tvButtonTitle = tvButtonTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBackgroundCategoriesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBackgroundCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added to parent afterwards only on request. parent may
    // be null only when attachToParent is false.
    View root = inflater.inflate(R.layout.item_background_categories, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBackgroundCategoriesBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block exits on the first null lookup. The code after it turns that child's id
    // into its resource name for the exception, so a missing title produces an error naming
    // tvButtonTitle.
    missingId: {
      id = R.id.indicator;
      View indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.tvButtonTitle;
      TextView tvButtonTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvButtonTitle == null) {
        break missingId;
      }

      // indicator is typed as a plain View, so any view class with that id satisfies it.
      return new ItemBackgroundCategoriesBinding((ConstraintLayout) rootView, indicator,
          tvButtonTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
