/*
 * Binds the font-item layout: its LinearLayout root is exposed both through getRoot and as
 * llMainRecyclerFontLayout, plus one required TextView, tvRecyclerItemFont. Every inflate path
 * goes through bind, which casts the root first and then looks up the text view by id.
 */
package com.drabelix.maker.invitationscardmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drabelix.maker.invitationscardmaker.R;

public final class ItemTextFontsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llMainRecyclerFontLayout;

  /**
   * Found below the root by its id; bind throws if the layout lacks it.
   */
  @NonNull
  public final TextView tvRecyclerItemFont;

  private ItemTextFontsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llMainRecyclerFontLayout, @NonNull TextView tvRecyclerItemFont) {
    this.rootView = rootView;
    this.llMainRecyclerFontLayout = llMainRecyclerFontLayout;
    this.tvRecyclerItemFont = tvRecyclerItemFont;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTextFontsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attaching is done by an explicit addView after inflation, so attachToParent true needs a
   * non-null parent. Passing the parent with attach false only lends its layout params.
   */
  @NonNull
  public static ItemTextFontsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_text_fonts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTextFontsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported by its resource name.
    int id;
    // The root cast comes before any id is set, so a root of the wrong type fails with
    // ClassCastException. tvRecyclerItemFont is the only id that can reach the error message.
    missingId: {
      LinearLayout llMainRecyclerFontLayout = (LinearLayout) rootView;

      id = R.id.tvRecyclerItemFont;
      TextView tvRecyclerItemFont = ViewBindings.findChildViewById(rootView, id);
      if (tvRecyclerItemFont == null) {
        break missingId;
      }

      return new ItemTextFontsBinding((LinearLayout) rootView, llMainRecyclerFontLayout,
          tvRecyclerItemFont);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
