/*
 * Binds the activity_share_rsvp layout's views to typed final fields. inflate creates the layout
 * and passes its root to bind. bind walks the required ids in a fixed order and wraps three
 * included layouts in their own bindings: two button previews and a shimmer placeholder. It then
 * calls the private constructor, which stores every reference once. When a view is absent, no
 * instance is built; bind instead throws NullPointerException with the resource name of the first
 * id it could not find.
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

public final class ActivityShareRsvpBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnBack;

  /**
   * btnCopyLink and btnViewRsvp share one binding class but are bound to different included views,
   * so their children are distinct objects.
   */
  @NonNull
  public final ItemButtonPreviewBinding btnCopyLink;

  @NonNull
  public final ImageView btnPro;

  @NonNull
  public final ImageView btnShareRsvp;

  @NonNull
  public final ItemButtonPreviewBinding btnViewRsvp;

  @NonNull
  public final ConstraintLayout containerButtons;

  @NonNull
  public final ConstraintLayout containerMain;

  @NonNull
  public final MaterialCardView designCard;

  @NonNull
  public final ImageView imgCard;

  @NonNull
  public final ImageView imgWaterMark;

  @NonNull
  public final ShimmerTemplatePreviewBinding layoutShimmer;

  @NonNull
  public final ConstraintLayout layoutToolBar;

  /**
   * Not a descendant: bind casts the root view itself into this field.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final TextView tvTitle;

  private ActivityShareRsvpBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnBack,
      @NonNull ItemButtonPreviewBinding btnCopyLink, @NonNull ImageView btnPro,
      @NonNull ImageView btnShareRsvp, @NonNull ItemButtonPreviewBinding btnViewRsvp,
      @NonNull ConstraintLayout containerButtons, @NonNull ConstraintLayout containerMain,
      @NonNull MaterialCardView designCard, @NonNull ImageView imgCard,
      @NonNull ImageView imgWaterMark, @NonNull ShimmerTemplatePreviewBinding layoutShimmer,
      @NonNull ConstraintLayout layoutToolBar, @NonNull ConstraintLayout main,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnCopyLink = btnCopyLink;
    this.btnPro = btnPro;
    this.btnShareRsvp = btnShareRsvp;
    this.btnViewRsvp = btnViewRsvp;
    this.containerButtons = containerButtons;
    this.containerMain = containerMain;
    this.designCard = designCard;
    this.imgCard = imgCard;
    this.imgWaterMark = imgWaterMark;
    this.layoutShimmer = layoutShimmer;
    this.layoutToolBar = layoutToolBar;
    this.main = main;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShareRsvpBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params are not derived from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShareRsvpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the inflater size the root for that parent.
    // Attaching is left to the addView call below.
    View root = inflater.inflate(R.layout.activity_share_rsvp, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true; otherwise addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShareRsvpBinding bind(@NonNull View rootView) {
    // Views are looked up in order; the id of the first missing one is reported below.
    int id;
    // Any break skips the constructor call and falls through to the throw after this block. The
    // variable id tells which lookup failed.
    missingId: {
      id = R.id.btnBack;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnCopyLink;
      // Found as a plain View; its concrete type is left to ItemButtonPreviewBinding.bind, which
      // also checks the include's own children.
      View btnCopyLink = ViewBindings.findChildViewById(rootView, id);
      if (btnCopyLink == null) {
        break missingId;
      }
      ItemButtonPreviewBinding binding_btnCopyLink = ItemButtonPreviewBinding.bind(btnCopyLink);

      id = R.id.btnPro;
      ImageView btnPro = ViewBindings.findChildViewById(rootView, id);
      if (btnPro == null) {
        break missingId;
      }

      id = R.id.btnShareRsvp;
      ImageView btnShareRsvp = ViewBindings.findChildViewById(rootView, id);
      if (btnShareRsvp == null) {
        break missingId;
      }

      id = R.id.btnViewRsvp;
      View btnViewRsvp = ViewBindings.findChildViewById(rootView, id);
      if (btnViewRsvp == null) {
        break missingId;
      }
      ItemButtonPreviewBinding binding_btnViewRsvp = ItemButtonPreviewBinding.bind(btnViewRsvp);

      id = R.id.containerButtons;
      ConstraintLayout containerButtons = ViewBindings.findChildViewById(rootView, id);
      if (containerButtons == null) {
        break missingId;
      }

      id = R.id.containerMain;
      ConstraintLayout containerMain = ViewBindings.findChildViewById(rootView, id);
      if (containerMain == null) {
        break missingId;
      }

      id = R.id.designCard;
      MaterialCardView designCard = ViewBindings.findChildViewById(rootView, id);
      if (designCard == null) {
        break missingId;
      }

      id = R.id.imgCard;
      ImageView imgCard = ViewBindings.findChildViewById(rootView, id);
      if (imgCard == null) {
        break missingId;
      }

      id = R.id.imgWaterMark;
      ImageView imgWaterMark = ViewBindings.findChildViewById(rootView, id);
      if (imgWaterMark == null) {
        break missingId;
      }

      id = R.id.layoutShimmer;
      View layoutShimmer = ViewBindings.findChildViewById(rootView, id);
      if (layoutShimmer == null) {
        break missingId;
      }
      // Binding the shimmer include can throw too, if that layout is missing one of its own
      // required views.
      ShimmerTemplatePreviewBinding binding_layoutShimmer = ShimmerTemplatePreviewBinding.bind(layoutShimmer);

      id = R.id.layoutToolBar;
      ConstraintLayout layoutToolBar = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolBar == null) {
        break missingId;
      }

      // Runs after the layoutToolBar lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException only once the earlier views have been found.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ActivityShareRsvpBinding((ConstraintLayout) rootView, btnBack, binding_btnCopyLink,
          btnPro, btnShareRsvp, binding_btnViewRsvp, containerButtons, containerMain, designCard,
          imgCard, imgWaterMark, binding_layoutShimmer, layoutToolBar, main, tvTitle);
    }
    // Example: if every view through designCard is found but imgCard is not, id is R.id.imgCard
    // when the block ends. getResourceName then turns it into a package:id/imgCard style name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
