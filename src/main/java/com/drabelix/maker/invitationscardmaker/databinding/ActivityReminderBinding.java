/*
 * Builds a typed holder for the activity_reminder layout. The inflate methods create the view
 * tree, and bind finds each required child by id, throwing a NullPointerException that names the
 * first missing one. Instances come only from bind, after all lookups succeed, so no field is
 * null. The toolbar is held as a nested ToolbarSecondaryBinding, and the root is exposed both
 * through getRoot and as main.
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
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drabelix.maker.invitationscardmaker.R;

public final class ActivityReminderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout bannerAd;

  @NonNull
  public final AppCompatButton btnSetReminder;

  @NonNull
  public final ConstraintLayout containerPlaceholder;

  /**
   * A Guideline is a view too, so if it is missing from the layout, bind fails as it would for any
   * other required view.
   */
  @NonNull
  public final Guideline guideline6;

  @NonNull
  public final ImageView imgPlaceHolder;

  /**
   * A nested binding, not a raw view; the toolbar's children are reached through its fields.
   */
  @NonNull
  public final ToolbarSecondaryBinding layoutToolbar;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvCreateReminder;

  private ActivityReminderBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout bannerAd, @NonNull AppCompatButton btnSetReminder,
      @NonNull ConstraintLayout containerPlaceholder, @NonNull Guideline guideline6,
      @NonNull ImageView imgPlaceHolder, @NonNull ToolbarSecondaryBinding layoutToolbar,
      @NonNull ConstraintLayout main, @NonNull RecyclerView recyclerView,
      @NonNull TextView tvCreateReminder) {
    this.rootView = rootView;
    this.bannerAd = bannerAd;
    this.btnSetReminder = btnSetReminder;
    this.containerPlaceholder = containerPlaceholder;
    this.guideline6 = guideline6;
    this.imgPlaceHolder = imgPlaceHolder;
    this.layoutToolbar = layoutToolbar;
    this.main = main;
    this.recyclerView = recyclerView;
    this.tvCreateReminder = tvCreateReminder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReminderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates detached and then adds the root only when attachToParent is true; passing true with a
   * null parent throws a NullPointerException at addView.
   */
  @NonNull
  public static ActivityReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value the layout's own root, which is the view bind must
    // receive.
    View root = inflater.inflate(R.layout.activity_reminder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a ConstraintLayout, or the cast throws ClassCastException; the lookups search
   * only below the root.
   */
  @NonNull
  public static ActivityReminderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.bannerAd;
      FrameLayout bannerAd = ViewBindings.findChildViewById(rootView, id);
      if (bannerAd == null) {
        break missingId;
      }

      id = R.id.btnSetReminder;
      AppCompatButton btnSetReminder = ViewBindings.findChildViewById(rootView, id);
      if (btnSetReminder == null) {
        break missingId;
      }

      id = R.id.containerPlaceholder;
      ConstraintLayout containerPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (containerPlaceholder == null) {
        break missingId;
      }

      id = R.id.guideline6;
      Guideline guideline6 = ViewBindings.findChildViewById(rootView, id);
      if (guideline6 == null) {
        break missingId;
      }

      id = R.id.imgPlaceHolder;
      ImageView imgPlaceHolder = ViewBindings.findChildViewById(rootView, id);
      if (imgPlaceHolder == null) {
        break missingId;
      }

      id = R.id.layoutToolbar;
      // Fetched as a plain View; only its own binding, bound on the next line, knows its concrete
      // type.
      View layoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbar == null) {
        break missingId;
      }
      // Any exception thrown by the nested bind propagates from here, before recyclerView and
      // tvCreateReminder are looked up.
      ToolbarSecondaryBinding binding_layoutToolbar = ToolbarSecondaryBinding.bind(layoutToolbar);

      // No lookup happens here, so id is unchanged. If recyclerView is then missing, id is reset
      // to R.id.recyclerView before the break, and that is the id reported.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvCreateReminder;
      TextView tvCreateReminder = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateReminder == null) {
        break missingId;
      }

      return new ActivityReminderBinding((ConstraintLayout) rootView, bannerAd, btnSetReminder,
          containerPlaceholder, guideline6, imgPlaceHolder, binding_layoutToolbar, main,
          recyclerView, tvCreateReminder);
    }
    // getResourceName gives the full package:type/entry name, so the message names the missing
    // view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
