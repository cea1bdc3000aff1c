/*
 * Binds the fragment_ad layout, a ConstraintLayout root holding one included native ad layout, and
 * exposes that include as its own nested binding. inflate builds the tree and calls bind. bind
 * finds the include by id, binds it through FullScreenNativeAdLayoutBinding.bind, and throws with
 * the id's resource name when the include is absent.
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

public final class FragmentAdBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the nested binding, not the raw view; the views inside the include are reached through
   * its fields.
   */
  @NonNull
  public final FullScreenNativeAdLayoutBinding nativeAdInclude;

  private FragmentAdBinding(@NonNull ConstraintLayout rootView,
      @NonNull FullScreenNativeAdLayoutBinding nativeAdInclude) {
    this.rootView = rootView;
    this.nativeAdInclude = nativeAdInclude;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAdBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.nativeAdInclude;
      View nativeAdInclude = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdInclude == null) {
        break missingId;
      }
      // The include's root view is passed on, so the nested binding works from the included
      // subtree.
      FullScreenNativeAdLayoutBinding binding_nativeAdInclude = FullScreenNativeAdLayoutBinding.bind(nativeAdInclude);

      return new FragmentAdBinding((ConstraintLayout) rootView, binding_nativeAdInclude);
    }
    // Reached only when the include id was not found under rootView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
