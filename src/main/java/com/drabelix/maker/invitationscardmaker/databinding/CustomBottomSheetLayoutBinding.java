/*
 * Binds the custom_bottom_sheet_layout, a ConstraintLayout root with seven required children.
 * inflate creates the view tree and defers to bind. bind resolves each child by id in field order
 * and constructs the binding only when all seven are found. Otherwise it throws an exception
 * naming the first id it could not find.
 */
package com.drabelix.maker.invitationscardmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drabelix.maker.invitationscardmaker.R;

public final class CustomBottomSheetLayoutBinding implements ViewBinding {
  /**
   * Exposed through getRoot. layoutAd and toolBar are separate ConstraintLayout fields found by
   * id, so they are distinct from this root.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout bannerAd;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final ImageView btnTick;

  @NonNull
  public final ConstraintLayout layoutAd;

  @NonNull
  public final RecyclerView recViewDesigns;

  @NonNull
  public final ConstraintLayout toolBar;

  @NonNull
  public final TextView tvStartFromScratch;

  /**
   * Private, so every instance comes from bind with all seven views already checked as non-null.
   * The parameter order must match the call at the end of bind.
   */
  private CustomBottomSheetLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout bannerAd, @NonNull ImageView btnClose, @NonNull ImageView btnTick,
      @NonNull ConstraintLayout layoutAd, @NonNull RecyclerView recViewDesigns,
      @NonNull ConstraintLayout toolBar, @NonNull TextView tvStartFromScratch) {
    this.rootView = rootView;
    this.bannerAd = bannerAd;
    this.btnClose = btnClose;
    this.btnTick = btnTick;
    this.layoutAd = layoutAd;
    this.recViewDesigns = recViewDesigns;
    this.toolBar = toolBar;
    this.tvStartFromScratch = tvStartFromScratch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomBottomSheetLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomBottomSheetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so it returns the layout's own root for bind. The parent only
    // shapes layout params, and attaching happens below.
    View root = inflater.inflate(R.layout.custom_bottom_sheet_layout, parent, false);
    // addView is called directly on parent, so a true attachToParent requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomBottomSheetLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, breaks out with its id set.
    int id;
    // Each failed lookup breaks out of this block, skipping the return, and leaves id set to the
    // view that was missing.
    missingId: {
      id = R.id.bannerAd;
      FrameLayout bannerAd = ViewBindings.findChildViewById(rootView, id);
      if (bannerAd == null) {
        break missingId;
      }

      id = R.id.btnClose;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnTick;
      ImageView btnTick = ViewBindings.findChildViewById(rootView, id);
      if (btnTick == null) {
        break missingId;
      }

      id = R.id.layoutAd;
      ConstraintLayout layoutAd = ViewBindings.findChildViewById(rootView, id);
      if (layoutAd == null) {
        break missingId;
      }

      id = R.id.recViewDesigns;
      RecyclerView recViewDesigns = ViewBindings.findChildViewById(rootView, id);
      if (recViewDesigns == null) {
        break missingId;
      }

      id = R.id.toolBar;
      ConstraintLayout toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.tvStartFromScratch;
      TextView tvStartFromScratch = ViewBindings.findChildViewById(rootView, id);
      if (tvStartFromScratch == null) {
        break missingId;
      }

      return new CustomBottomSheetLayoutBinding((ConstraintLayout) rootView, bannerAd, btnClose,
          btnTick, layoutAd, recViewDesigns, toolBar, tvStartFromScratch);
    }
    // For example, if recViewDesigns is missing, the first four lookups succeed and the fifth
    // breaks with id equal to R.id.recViewDesigns. Its resource name then ends the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
