/*
 * Binds item_language: a ConstraintLayout root with a MaterialCardView cardLanguage, two
 * ImageViews ivLanguageFlag and ivSelectedTick, and a TextView exposed as languageName. Both
 * inflate overloads end in bind, which checks the four children in that order. bind stores them in
 * final public fields and returns only when all four are present.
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

public final class ItemLanguageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView cardLanguage;

  @NonNull
  public final ImageView ivLanguageFlag;

  @NonNull
  public final ImageView ivSelectedTick;

  /**
   * The layout id is language_name, while this field uses the camel-case form, so searching the
   * code for one spelling misses the other.
   */
  @NonNull
  public final TextView languageName;

  private ItemLanguageBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView cardLanguage, @NonNull ImageView ivLanguageFlag,
      @NonNull ImageView ivSelectedTick, @NonNull TextView languageName) {
    this.rootView = rootView;
    this.cardLanguage = cardLanguage;
    this.ivLanguageFlag = ivLanguageFlag;
    this.ivSelectedTick = ivSelectedTick;
    this.languageName = languageName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only provides layout params and bind always gets the
    // layout's own root.
    View root = inflater.inflate(R.layout.item_language, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLanguageBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id to report it.
    int id;
    // With four checks in order, if only ivSelectedTick is missing, the first two pass, id becomes
    // R.id.ivSelectedTick, and the third check breaks out before language_name is ever looked up.
    missingId: {
      id = R.id.cardLanguage;
      MaterialCardView cardLanguage = ViewBindings.findChildViewById(rootView, id);
      if (cardLanguage == null) {
        break missingId;
      }

      id = R.id.ivLanguageFlag;
      ImageView ivLanguageFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivLanguageFlag == null) {
        break missingId;
      }

      id = R.id.ivSelectedTick;
      ImageView ivSelectedTick = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectedTick == null) {
        break missingId;
      }

      id = R.id.language_name;
      TextView languageName = ViewBindings.findChildViewById(rootView, id);
      if (languageName == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new ItemLanguageBinding((ConstraintLayout) rootView, cardLanguage, ivLanguageFlag,
          ivSelectedTick, languageName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
