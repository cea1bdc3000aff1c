/*
 * Binds the small_native_placeholder layout, a ConstraintLayout whose four children use the same
 * ids as the small_native ad layout but are held only as plain View. bind looks them up in order
 * and throws an exception naming the first id it cannot find; otherwise it builds the binding
 * around the cast root.
 */
package com.drabelix.maker.invitationscardmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drabelix.maker.invitationscardmaker.R;

public final class SmallNativePlaceholderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so a widget of any type under this id satisfies bind, and callers get no
   * widget-specific methods.
   */
  @NonNull
  public final View adAppIcon;

  @NonNull
  public final View adCallToAction;

  @NonNull
  public final View adHeadline;

  @NonNull
  public final View adLabel;

  private SmallNativePlaceholderBinding(@NonNull ConstraintLayout rootView, @NonNull View adAppIcon,
      @NonNull View adCallToAction, @NonNull View adHeadline, @NonNull View adLabel) {
    this.rootView = rootView;
    this.adAppIcon = adAppIcon;
    this.adCallToAction = adCallToAction;
    this.adHeadline = adHeadline;
    this.adLabel = adLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SmallNativePlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SmallNativePlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; when attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.small_native_placeholder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SmallNativePlaceholderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Four lookups run in order. If ad_app_icon is found but ad_call_to_action is not, id holds
    // R.id.ad_call_to_action at the break and the ad_headline and adLabel lookups never run.
    missingId: {
      id = R.id.ad_app_icon;
      View adAppIcon = ViewBindings.findChildViewById(rootView, id);
      if (adAppIcon == null) {
        break missingId;
      }

      id = R.id.ad_call_to_action;
      View adCallToAction = ViewBindings.findChildViewById(rootView, id);
      if (adCallToAction == null) {
        break missingId;
      }

      id = R.id.ad_headline;
      View adHeadline = ViewBindings.findChildViewById(rootView, id);
      if (adHeadline == null) {
        break missingId;
      }

      id = R.id.adLabel;
      View adLabel = ViewBindings.findChildViewById(rootView, id);
      if (adLabel == null) {
        break missingId;
      }

      // Throws ClassCastException unless the root is a ConstraintLayout.
      return new SmallNativePlaceholderBinding((ConstraintLayout) rootView, adAppIcon,
          adCallToAction, adHeadline, adLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
