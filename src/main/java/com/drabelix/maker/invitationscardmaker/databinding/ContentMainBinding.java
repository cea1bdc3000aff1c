/*
 * Binds the content_main layout, a ConstraintLayout root holding two buttons. inflate builds the
 * tree and passes it to bind. bind finds both buttons before constructing the object and throws if
 * either one is absent.
 */
package com.drabelix.maker.invitationscardmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drabelix.maker.invitationscardmaker.R;

public final class ContentMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnDrafts;

  @NonNull
  public final Button btnTemplates;

  private ContentMainBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnDrafts,
      @NonNull Button btnTemplates) {
    this.rootView = rootView;
    this.btnDrafts = btnDrafts;
    this.btnTemplates = btnTemplates;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView below, so the returned root is the layout's own root and
    // not the parent. A true attachToParent therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.content_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentMainBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, breaks out with its id set.
    int id;
    // btnDrafts is looked up first. If both buttons are absent, only btnDrafts is named in the
    // error.
    missingId: {
      id = R.id.btnDrafts;
      Button btnDrafts = ViewBindings.findChildViewById(rootView, id);
      if (btnDrafts == null) {
        break missingId;
      }

      id = R.id.btnTemplates;
      Button btnTemplates = ViewBindings.findChildViewById(rootView, id);
      if (btnTemplates == null) {
        break missingId;
      }

      return new ContentMainBinding((ConstraintLayout) rootView, btnDrafts, btnTemplates);
    }
    // id still holds the id of the button whose lookup failed when the break jumped here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
