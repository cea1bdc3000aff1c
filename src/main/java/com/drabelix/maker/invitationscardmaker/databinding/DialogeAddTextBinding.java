/*
 * Binds the views of the R.layout.dialoge_add_text layout, including an EditText and two
 * ConstraintLayout containers, to typed public fields. The inflate overloads produce the view tree
 * and delegate to bind. bind resolves each of six required child IDs in field order and builds the
 * instance through the private constructor only when all are present. A missing child makes bind
 * throw a NullPointerException carrying that view's resource name.
 */
package com.drabelix.maker.invitationscardmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drabelix.maker.invitationscardmaker.R;

public final class DialogeAddTextBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout addTextLayout;

  @NonNull
  public final TextView btnClose;

  @NonNull
  public final TextView btnTick;

  @NonNull
  public final EditText etAddText;

  @NonNull
  public final ConstraintLayout toolBar;

  @NonNull
  public final TextView tvAddEditText;

  /**
   * Only bind calls this, so each field is non-null.
   */
  private DialogeAddTextBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout addTextLayout, @NonNull TextView btnClose, @NonNull TextView btnTick,
      @NonNull EditText etAddText, @NonNull ConstraintLayout toolBar,
      @NonNull TextView tvAddEditText) {
    this.rootView = rootView;
    this.addTextLayout = addTextLayout;
    this.btnClose = btnClose;
    this.btnTick = btnTick;
    this.etAddText = etAddText;
    this.toolBar = toolBar;
    this.tvAddEditText = tvAddEditText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogeAddTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogeAddTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent fixed to false keeps the returned view the layout root, which
    // bind then wraps.
    View root = inflater.inflate(R.layout.dialoge_add_text, parent, false);
    // Passing true without a parent fails with a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogeAddTextBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out and its ID is reported.
    int id;
    // Code after this block runs only when a check breaks out, since the block's last statement
    // returns.
    missingId: {
      id = R.id.addTextLayout;
      ConstraintLayout addTextLayout = ViewBindings.findChildViewById(rootView, id);
      if (addTextLayout == null) {
        break missingId;
      }

      id = R.id.btnClose;
      TextView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnTick;
      TextView btnTick = ViewBindings.findChildViewById(rootView, id);
      if (btnTick == null) {
        break missingId;
      }

      id = R.id.etAddText;
      EditText etAddText = ViewBindings.findChildViewById(rootView, id);
      if (etAddText == null) {
        break missingId;
      }

      id = R.id.toolBar;
      ConstraintLayout toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.tvAddEditText;
      TextView tvAddEditText = ViewBindings.findChildViewById(rootView, id);
      if (tvAddEditText == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here.
      return new DialogeAddTextBinding((ConstraintLayout) rootView, addTextLayout, btnClose, btnTick,
          etAddText, toolBar, tvAddEditText);
    }
    // For a missing etAddText the message would end in id/etAddText, since getResourceName returns
    // package:type/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
