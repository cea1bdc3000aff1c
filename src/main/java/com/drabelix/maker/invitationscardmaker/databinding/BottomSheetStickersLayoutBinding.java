/*
 * Holds typed references to the four children of the stickers bottom sheet layout: two
 * RecyclerViews, a ConstraintLayout and a plain View. inflate reads
 * R.layout.bottom_sheet_stickers_layout and passes the root to bind; bind looks up each child by
 * id in order and either builds the binding or throws, naming the first id not found. The private
 * constructor means every instance comes from bind with all four views present.
 */
package com.drabelix.maker.invitationscardmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drabelix.maker.invitationscardmaker.R;

public final class BottomSheetStickersLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final RecyclerView recViewBgCategories;

  @NonNull
  public final RecyclerView recViewStickers;

  /**
   * Typed only as View, so bind accepts any widget class under this id.
   */
  @NonNull
  public final View seprater;

  private BottomSheetStickersLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout2, @NonNull RecyclerView recViewBgCategories,
      @NonNull RecyclerView recViewStickers, @NonNull View seprater) {
    this.rootView = rootView;
    this.constraintLayout2 = constraintLayout2;
    this.recViewBgCategories = recViewBgCategories;
    this.recViewStickers = recViewStickers;
    this.seprater = seprater;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetStickersLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetStickersLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only lends layout params here; attaching happens below so that the
    // returned root is the layout's own view, not the parent.
    View root = inflater.inflate(R.layout.bottom_sheet_stickers_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetStickersLayoutBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id kept, so the error can name it.
    int id;
    // Four lookups that stop at the first miss; if only seprater is absent, the three earlier ones
    // succeed and id ends as R.id.seprater.
    missingId: {
      id = R.id.constraintLayout2;
      ConstraintLayout constraintLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout2 == null) {
        break missingId;
      }

      id = R.id.recViewBgCategories;
      RecyclerView recViewBgCategories = ViewBindings.findChildViewById(rootView, id);
      if (recViewBgCategories == null) {
        break missingId;
      }

      id = R.id.recViewStickers;
      RecyclerView recViewStickers = ViewBindings.findChildViewById(rootView, id);
      if (recViewStickers == null) {
        break missingId;
      }

      id = R.id.seprater;
      View seprater = ViewBindings.findChildViewById(rootView, id);
      if (seprater == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException when bind is handed a view that is not a
      // ConstraintLayout.
      return new BottomSheetStickersLayoutBinding((ConstraintLayout) rootView, constraintLayout2,
          recViewBgCategories, recViewStickers, seprater);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
