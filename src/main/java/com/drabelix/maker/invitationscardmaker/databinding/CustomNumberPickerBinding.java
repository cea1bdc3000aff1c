/*
 * Binds the custom_number_picker layout, whose root is a LinearLayout. The root holds minus and
 * plus image views and an EditText for the number. inflate and bind follow a lookup-then-construct
 * path: all three children must be present or bind throws naming the first missing one.
 */
package com.drabelix.maker.invitationscardmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drabelix.maker.invitationscardmaker.R;

public final class CustomNumberPickerBinding implements ViewBinding {
  /**
   * Typed as LinearLayout to match the layout root. bind casts the root to it, so a different root
   * type fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnMinus;

  @NonNull
  public final ImageView btnPlus;

  @NonNull
  public final EditText tvNumber;

  private CustomNumberPickerBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnMinus,
      @NonNull ImageView btnPlus, @NonNull EditText tvNumber) {
    this.rootView = rootView;
    this.btnMinus = btnMinus;
    this.btnPlus = btnPlus;
    this.tvNumber = tvNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomNumberPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomNumberPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so the layout's own root comes back for bind. A true
    // attachToParent needs a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.custom_number_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomNumberPickerBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, breaks out with its id set.
    int id;
    missingId: {
      // The layout ids use underscores while the field names use camel case. A search by field
      // name will not find these ids.
      id = R.id.btn_minus;
      ImageView btnMinus = ViewBindings.findChildViewById(rootView, id);
      if (btnMinus == null) {
        break missingId;
      }

      id = R.id.btn_plus;
      ImageView btnPlus = ViewBindings.findChildViewById(rootView, id);
      if (btnPlus == null) {
        break missingId;
      }

      id = R.id.tv_number;
      EditText tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      return new CustomNumberPickerBinding((LinearLayout) rootView, btnMinus, btnPlus, tvNumber);
    }
    // Only reached through a break, so id holds the first of the three ids that had no matching
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
