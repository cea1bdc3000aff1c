/*
 * Ties the views of the activity_preview layout to typed fields, including a nested binding for an
 * included native-ad layout. Both inflate methods end in bind, which looks up every view by id,
 * wraps the included view in IncludeSmallNativeAdLayoutBinding, and passes the results to the
 * private constructor. If a lookup returns null, bind throws instead of building an object.
 * getRoot then returns the view bind was given.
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

public final class ActivityPreviewBinding implements ViewBinding {
  /**
   * Root view given to bind, cast to ConstraintLayout and returned unchanged by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ConstraintLayout btnExportCreation;

  @NonNull
  public final ImageView btnExportWithoutWatermark;

  @NonNull
  public final ConstraintLayout containerMain;

  @NonNull
  public final ConstraintLayout containerMainItem;

  @NonNull
  public final ConstraintLayout containerNativeAd;

  @NonNull
  public final MaterialCardView designCard;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final ImageView imgCard;

  @NonNull
  public final ImageView ivWaterMark;

  @NonNull
  public final ConstraintLayout layoutAds;

  /**
   * Holds a binding, not a view: bind finds the included layout's root under the nativeAdInclude
   * id and passes it to IncludeSmallNativeAdLayoutBinding.bind, so the included views are reached
   * through that binding.
   */
  @NonNull
  public final IncludeSmallNativeAdLayoutBinding nativeAdInclude;

  @NonNull
  public final MaterialCardView toolbar;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWithoutWatermark;

  /**
   * Private, so bind is the only way to build an instance; it stores arguments that have already
   * passed their null checks.
   */
  private ActivityPreviewBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnBack,
      @NonNull ConstraintLayout btnExportCreation, @NonNull ImageView btnExportWithoutWatermark,
      @NonNull ConstraintLayout containerMain, @NonNull ConstraintLayout containerMainItem,
      @NonNull ConstraintLayout containerNativeAd, @NonNull MaterialCardView designCard,
      @NonNull ImageView imageView4, @NonNull ImageView imgCard, @NonNull ImageView ivWaterMark,
      @NonNull ConstraintLayout layoutAds,
      @NonNull IncludeSmallNativeAdLayoutBinding nativeAdInclude,
      @NonNull MaterialCardView toolbar, @NonNull TextView tvTitle,
      @NonNull TextView tvWithoutWatermark) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnExportCreation = btnExportCreation;
    this.btnExportWithoutWatermark = btnExportWithoutWatermark;
    this.containerMain = containerMain;
    this.containerMainItem = containerMainItem;
    this.containerNativeAd = containerNativeAd;
    this.designCard = designCard;
    this.imageView4 = imageView4;
    this.imgCard = imgCard;
    this.ivWaterMark = ivWaterMark;
    this.layoutAds = layoutAds;
    this.nativeAdInclude = nativeAdInclude;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
    this.tvWithoutWatermark = tvWithoutWatermark;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is attached nowhere and gets no container layout parameters; the
    // caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, because true would make inflate return the parent, while bind
    // needs the layout's own root.
    View root = inflater.inflate(R.layout.activity_preview, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a ConstraintLayout, but the cast happens only at construction, after all
   * lookups succeed, so a missing child is reported before a wrong root type.
   */
  @NonNull
  public static ActivityPreviewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The first null breaks out with id still set to the failed lookup, and later ids are never
    // searched. Example: if btnBack is found but btnExportCreation is not, the exception names
    // btnExportCreation even if other views are missing too.
    missingId: {
      id = R.id.btnBack;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnExportCreation;
      ConstraintLayout btnExportCreation = ViewBindings.findChildViewById(rootView, id);
      if (btnExportCreation == null) {
        break missingId;
      }

      id = R.id.btnExportWithoutWatermark;
      ImageView btnExportWithoutWatermark = ViewBindings.findChildViewById(rootView, id);
      if (btnExportWithoutWatermark == null) {
        break missingId;
      }

      id = R.id.containerMain;
      ConstraintLayout containerMain = ViewBindings.findChildViewById(rootView, id);
      if (containerMain == null) {
        break missingId;
      }

      id = R.id.containerMainItem;
      ConstraintLayout containerMainItem = ViewBindings.findChildViewById(rootView, id);
      if (containerMainItem == null) {
        break missingId;
      }

      id = R.id.containerNativeAd;
      ConstraintLayout containerNativeAd = ViewBindings.findChildViewById(rootView, id);
      if (containerNativeAd == null) {
        break missingId;
      }

      id = R.id.designCard;
      MaterialCardView designCard = ViewBindings.findChildViewById(rootView, id);
      if (designCard == null) {
        break missingId;
      }

      id = R.id.imageView4;
      ImageView imageView4 = ViewBindings.findChildViewById(rootView, id);
      if (imageView4 == null) {
        break missingId;
      }

      id = R.id.imgCard;
      ImageView imgCard = ViewBindings.findChildViewById(rootView, id);
      if (imgCard == null) {
        break missingId;
      }

      id = R.id.ivWaterMark;
      ImageView ivWaterMark = ViewBindings.findChildViewById(rootView, id);
      if (ivWaterMark == null) {
        break missingId;
      }

      id = R.id.layoutAds;
      ConstraintLayout layoutAds = ViewBindings.findChildViewById(rootView, id);
      if (layoutAds == null) {
        break missingId;
      }

      id = R.id.nativeAdInclude;
      // Looked up as a plain View, since only the nested binding needs its type; the null check
      // comes first, so the nested bind is never given null.
      View nativeAdInclude = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdInclude == null) {
        break missingId;
      }
      // The nested bind runs before the toolbar, tvTitle and tvWithoutWatermark lookups, so any
      // failure it raises surfaces ahead of theirs.
      IncludeSmallNativeAdLayoutBinding binding_nativeAdInclude = IncludeSmallNativeAdLayoutBinding.bind(nativeAdInclude);

      id = R.id.toolbar;
      MaterialCardView toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvWithoutWatermark;
      TextView tvWithoutWatermark = ViewBindings.findChildViewById(rootView, id);
      if (tvWithoutWatermark == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded; the constructor receives the nested binding,
      // not the included view.
      return new ActivityPreviewBinding((ConstraintLayout) rootView, btnBack, btnExportCreation,
          btnExportWithoutWatermark, containerMain, containerMainItem, containerNativeAd,
          designCard, imageView4, imgCard, ivWaterMark, layoutAds, binding_nativeAdInclude, toolbar,
          tvTitle, tvWithoutWatermark);
    }
    // getResourceName turns the numeric id into a resource name such as package:id/name, so the
    // message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
