/*
 * Binds the smart_input_alart layout: a RelativeLayout root holding a header RelativeLayout, a
 * title, an EditText and two action views, one a TextView and the other an ImageView. Inflating
 * builds the tree and passes it to bind, which finds the five children by id in order, casts the
 * root and builds the binding. The first missing id stops bind with an exception naming it.
 */
package com.drabelix.maker.invitationscardmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drabelix.maker.invitationscardmaker.R;

public final class SmartInputAlartBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnAction1;

  /**
   * btnAction2 is an ImageView while btnAction1 is a TextView, so code that sets text or images
   * must use the matching field.
   */
  @NonNull
  public final ImageView btnAction2;

  /**
   * A RelativeLayout found inside the root, distinct from the root itself.
   */
  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final EditText smartTextInputClass;

  @NonNull
  public final TextView txtTitle;

  private SmartInputAlartBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnAction1,
      @NonNull ImageView btnAction2, @NonNull RelativeLayout header,
      @NonNull EditText smartTextInputClass, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.btnAction1 = btnAction1;
    this.btnAction2 = btnAction2;
    this.header = header;
    this.smartTextInputClass = smartTextInputClass;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SmartInputAlartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SmartInputAlartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, so the root RelativeLayout is returned; attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.smart_input_alart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SmartInputAlartBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // For example, if btnAction1, btnAction2 and header are found but smartTextInputClass is not,
    // id holds R.id.smartTextInputClass at the break and the txtTitle lookup is skipped.
    missingId: {
      id = R.id.btnAction1;
      TextView btnAction1 = ViewBindings.findChildViewById(rootView, id);
      if (btnAction1 == null) {
        break missingId;
      }

      id = R.id.btnAction2;
      ImageView btnAction2 = ViewBindings.findChildViewById(rootView, id);
      if (btnAction2 == null) {
        break missingId;
      }

      id = R.id.header;
      RelativeLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.smartTextInputClass;
      EditText smartTextInputClass = ViewBindings.findChildViewById(rootView, id);
      if (smartTextInputClass == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Throws ClassCastException unless the root is a RelativeLayout.
      return new SmartInputAlartBinding((RelativeLayout) rootView, btnAction1, btnAction2, header,
          smartTextInputClass, txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
