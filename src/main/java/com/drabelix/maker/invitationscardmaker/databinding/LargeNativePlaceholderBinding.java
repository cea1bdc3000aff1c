/*
 * Binds a ConstraintLayout with five required children: four held as plain View and one, hedline,
 * as TextView. inflate creates the layout, optionally attaches it, then hands it to bind. bind
 * looks up each child in field order and throws on the first absent one, otherwise building the
 * binding.
 */
package com.drabelix.maker.invitationscardmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drabelix.maker.invitationscardmaker.R;

public final class LargeNativePlaceholderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so any widget class under this id satisfies bind; the same holds for
   * apppicon, btn and lbl.
   */
  @NonNull
  public final View admedia;

  @NonNull
  public final View apppicon;

  @NonNull
  public final View btn;

  /**
   * The only child checked against a narrower type; a non-TextView under this id throws
   * ClassCastException in bind.
   */
  @NonNull
  public final TextView hedline;

  @NonNull
  public final View lbl;

  private LargeNativePlaceholderBinding(@NonNull ConstraintLayout rootView, @NonNull View admedia,
      @NonNull View apppicon, @NonNull View btn, @NonNull TextView hedline, @NonNull View lbl) {
    this.rootView = rootView;
    this.admedia = admedia;
    this.apppicon = apppicon;
    this.btn = btn;
    this.hedline = hedline;
    this.lbl = lbl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LargeNativePlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A null parent with attachToParent true throws at addView. Otherwise the root is returned
   * unattached, for the caller to place.
   */
  @NonNull
  public static LargeNativePlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.large_native_placeholder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LargeNativePlaceholderBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported by its resource name.
    int id;
    // Checks run admedia, apppicon, btn, hedline, lbl. If several are absent, the message names
    // the earliest in that order, for example apppicon when apppicon and lbl are both missing.
    missingId: {
      id = R.id.admedia;
      View admedia = ViewBindings.findChildViewById(rootView, id);
      if (admedia == null) {
        break missingId;
      }

      id = R.id.apppicon;
      View apppicon = ViewBindings.findChildViewById(rootView, id);
      if (apppicon == null) {
        break missingId;
      }

      id = R.id.btn;
      View btn = ViewBindings.findChildViewById(rootView, id);
      if (btn == null) {
        break missingId;
      }

      id = R.id.hedline;
      TextView hedline = ViewBindings.findChildViewById(rootView, id);
      if (hedline == null) {
        break missingId;
      }

      id = R.id.lbl;
      View lbl = ViewBindings.findChildViewById(rootView, id);
      if (lbl == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after every lookup succeeds; another root type
      // throws ClassCastException here.
      return new LargeNativePlaceholderBinding((ConstraintLayout) rootView, admedia, apppicon, btn,
          hedline, lbl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
