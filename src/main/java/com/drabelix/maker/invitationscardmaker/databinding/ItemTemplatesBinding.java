/*
 * Binds the item_templates layout: a MaterialCardView root plus seven child views found by id,
 * among them a progress bar and an ImageFilterView. The inflate overloads inflate the layout and
 * pass the root to bind. bind checks each child in a fixed order and throws naming the first one
 * missing. The root is stored twice, as the private rootView and as the public
 * llMainRecyclerColorLayout, so both refer to one object.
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

public final class ItemTemplatesBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * Plain View type, so any widget with this id passes the lookup.
   */
  @NonNull
  public final View bgMenu;

  @NonNull
  public final ImageView imgFavrt;

  @NonNull
  public final ImageView imgMenu;

  /**
   * ImageFilterView from the ConstraintLayout utils package; the lookup's declared type must match
   * the layout's widget, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ImageFilterView imgPro;

  @NonNull
  public final ImageView imgRemoveFavrt;

  @NonNull
  public final ImageView itemTemplate;

  /**
   * Not a child: bind assigns the root itself here, so it is the same card returned by getRoot.
   */
  @NonNull
  public final MaterialCardView llMainRecyclerColorLayout;

  @NonNull
  public final ProgressBar progress;

  /**
   * Private; built only by bind after all seven lookups succeed.
   */
  private ItemTemplatesBinding(@NonNull MaterialCardView rootView, @NonNull View bgMenu,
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

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTemplatesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTemplatesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the root and only borrows the parent's
    // layout params; attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_templates, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTemplatesBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    // Lookup order is bgMenu, imgFavrt, imgMenu, imgPro, imgRemoveFavrt, itemTemplate, progress.
    // If imgMenu and progress are both absent, only imgMenu is reported.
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

      // Cast from the root rather than looked up, so id is not updated and this step can never
      // break out of the block; a root of another type throws ClassCastException instead.
      MaterialCardView llMainRecyclerColorLayout = (MaterialCardView) rootView;

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      // rootView and llMainRecyclerColorLayout are passed as the same object.
      return new ItemTemplatesBinding((MaterialCardView) rootView, bgMenu, imgFavrt, imgMenu,
          imgPro, imgRemoveFavrt, itemTemplate, llMainRecyclerColorLayout, progress);
    }
    // id holds the last id assigned before the break, which is the id of the view that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
