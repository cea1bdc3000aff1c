/*
 * Wraps one inflated card layout and exposes its required child views as final fields, so callers
 * read them without repeated lookups. Either inflate overload creates the card from its layout
 * resource and passes the root to bind. bind looks up each child, stops at the first absent one,
 * and otherwise builds the immutable binding. The root card is held twice, once privately for
 * getRoot and once as llMainRecyclerColorLayout.
 */
package com.drabelix.maker.invitationscardmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.drabelix.maker.invitationscardmaker.R;

public final class ItemTemplatesHomeBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final View bgMenu;

  @NonNull
  public final ImageView imgFavrt;

  @NonNull
  public final ImageView imgMenu;

  @NonNull
  public final ImageFilterView imgPro;

  @NonNull
  public final ImageView imgRemoveFavrt;

  @NonNull
  public final ImageView itemTemplate;

  /**
   * Same object as the root card: bind fills it by casting the root, not by a lookup.
   */
  @NonNull
  public final MaterialCardView llMainRecyclerColorLayout;

  @NonNull
  public final ProgressBar progress;

  private ItemTemplatesHomeBinding(@NonNull MaterialCardView rootView, @NonNull View bgMenu,
      @NonNull ImageView imgFavrt, @NonNull ImageView imgMenu, @NonNull ImageFilterView imgPro,
      @NonNull ImageView imgRemoveFavrt, @NonNull ImageView itemTemplate,
      @NonNull MaterialCardView llMainRecyclerColorLayout, @NonNull ProgressBar progress) {
    this.rootView = rootView;
    this.bgMenu = bgMenu;
    this.imgFavrt = imgFavrt;
    this.imgMenu = imgMenu;
    this.imgPro = imgPro;
    this.imgRemoveFavrt = imgRemoveFavrt;
    this.itemTemplate = itemTemplate;
    this.llMainRecyclerColorLayout = llMainRecyclerColorLayout;
    this.progress = progress;
  }

  /**
   * Returns the card that bind received, the top of this binding's view tree.
   */
  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so layout attributes on the card's root element do
   * not become layout params.
   */
  @NonNull
  public static ItemTemplatesHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating with attach false still lets a non-null parent supply layout params. The card is
   * then added by hand only when attachToParent is true, so a true flag with a null parent throws
   * at addView. Binding runs after any attach.
   */
  @NonNull
  public static ItemTemplatesHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_templates_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTemplatesHomeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported by its resource name.
    int id;
    // Lookups run in field order, and id always holds the last id tried, so on failure it names
    // the first absent view. For example, a layout lacking imgMenu fails there without checking
    // imgPro or anything after it.
    missingId: {
      id = R.id.bgMenu;
      View bgMenu = ViewBindings.findChildViewById(rootView, id);
      if (bgMenu == null) {
        break missingId;
      }

      id = R.id.imgFavrt;
      ImageView imgFavrt = ViewBindings.findChildViewById(rootView, id);
      if (imgFavrt == null) {
        break missingId;
      }

      id = R.id.imgMenu;
      ImageView imgMenu = ViewBindings.findChildViewById(rootView, id);
      if (imgMenu == null) {
        break missingId;
      }

      id = R.id.imgPro;
      ImageFilterView imgPro = ViewBindings.findChildViewById(rootView, id);
      if (imgPro == null) {
        break missingId;
      }

      id = R.id.imgRemoveFavrt;
      ImageView imgRemoveFavrt = ViewBindings.findChildViewById(rootView, id);
      if (imgRemoveFavrt == null) {
        break missingId;
      }

      id = R.id.itemTemplate;
      ImageView itemTemplate = ViewBindings.findChildViewById(rootView, id);
      if (itemTemplate == null) {
        break missingId;
      }

      // The root cast to its card type; a root of another type throws ClassCastException here
      // instead of the missing-view error.
      MaterialCardView llMainRecyclerColorLayout = (MaterialCardView) rootView;

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      return new ItemTemplatesHomeBinding((MaterialCardView) rootView, bgMenu, imgFavrt, imgMenu,
          imgPro, imgRemoveFavrt, itemTemplate, llMainRecyclerColorLayout, progress);
    }
    // getResourceName returns the full package:type/entry form, and that name is carried in a
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
