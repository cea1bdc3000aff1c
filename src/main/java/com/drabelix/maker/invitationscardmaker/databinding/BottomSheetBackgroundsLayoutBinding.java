/*
 * Gives typed access to the views of the bottom_sheet_backgrounds_layout layout. inflate builds
 * the view tree, bind finds each required child by id, and the private constructor stores them in
 * final fields. Callers can then reach the views without their own lookups. bind either returns a
 * binding with all six children set or throws.
 */
package com.drabelix.maker.invitationscardmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drabelix.maker.invitationscardmaker.R;

public final class BottomSheetBackgroundsLayoutBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot. It is the same view that was passed to bind, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView recViewBgCategories;

  @NonNull
  public final RecyclerView recViewStickers;

  @NonNull
  public final View seprater;

  @NonNull
  public final ConstraintLayout topLayout;

  private BottomSheetBackgroundsLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout2, @NonNull ImageView ivBack,
      @NonNull RecyclerView recViewBgCategories, @NonNull RecyclerView recViewStickers,
      @NonNull View seprater, @NonNull ConstraintLayout topLayout) {
    this.rootView = rootView;
    this.constraintLayout2 = constraintLayout2;
    this.ivBack = ivBack;
    this.recViewBgCategories = recViewBgCategories;
    this.recViewStickers = recViewStickers;
    this.seprater = seprater;
    this.topLayout = topLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetBackgroundsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach. The root then gets no layout parameters from a parent
    // and stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetBackgroundsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build the root's layout parameters, and
    // attaching happens separately below. attachToParent true with a null parent fails at addView
    // with a NullPointerException.
    View root = inflater.inflate(R.layout.bottom_sheet_backgrounds_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetBackgroundsLayoutBinding bind(@NonNull View rootView) {
    // The first missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Lookups run in this fixed order, so if both constraintLayout2 and ivBack are absent, only
      // constraintLayout2 is reported.
      id = R.id.constraintLayout2;
      ConstraintLayout constraintLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout2 == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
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

      id = R.id.topLayout;
      ConstraintLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      // Reached only when all six lookups found a view. The cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new BottomSheetBackgroundsLayoutBinding((ConstraintLayout) rootView, constraintLayout2,
          ivBack, recViewBgCategories, recViewStickers, seprater, topLayout);
    }
    // id still holds the child that was not found, and getResourceName turns it into its full
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
