/*
 * Binds the menu_item_right_icon layout, a LinearLayout with an icon and a text label, to two
 * typed fields. inflate creates the tree and hands it to bind. bind requires both children and
 * otherwise throws a NullPointerException naming the first one missing.
 */
package com.drabelix.maker.invitationscardmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drabelix.maker.invitationscardmaker.R;

public final class MenuItemRightIconBinding implements ViewBinding {
    public final ImageView menuIcon;
    public final TextView menuText;
    private final LinearLayout rootView;

    private MenuItemRightIconBinding(LinearLayout rootView, ImageView menuIcon, TextView menuText) {
        this.rootView = rootView;
        this.menuIcon = menuIcon;
        this.menuText = menuText;
    }

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static MenuItemRightIconBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static MenuItemRightIconBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating against parent with attach set to false gives the root layout params for that
        // parent. The later addView attaches it only on request and needs a non-null parent.
        View root = inflater.inflate(R.layout.menu_item_right_icon, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static MenuItemRightIconBinding bind(View rootView) {
        int id = R.id.menu_icon;
        // menu_icon is checked before menu_text, so when both are missing the error names
        // menu_icon.
        ImageView menuIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (menuIcon != null) {
            id = R.id.menu_text;
            TextView menuText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (menuText != null) {
                // The root must be a LinearLayout or this cast throws ClassCastException.
                return new MenuItemRightIconBinding((LinearLayout) rootView, menuIcon, menuText);
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
