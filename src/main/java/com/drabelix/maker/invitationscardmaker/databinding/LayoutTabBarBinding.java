/*
 * Binds the layout_tab_bar layout, a RelativeLayout holding an indicator, its wrapper and a tabs
 * wrapper, to typed final fields. inflate builds the tree and hands it to bind, which checks the
 * three children in order and throws on the first missing one, naming it.
 */
package com.drabelix.maker.invitationscardmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drabelix.maker.invitationscardmaker.R;

public final class LayoutTabBarBinding implements ViewBinding {
    private final RelativeLayout rootView;
    public final View viewIndicator;
    public final LinearLayout viewIndicatorWrapper;
    public final LinearLayout viewTabsWrapper;

    private LayoutTabBarBinding(RelativeLayout rootView, View viewIndicator, LinearLayout viewIndicatorWrapper, LinearLayout viewTabsWrapper) {
        this.rootView = rootView;
        this.viewIndicator = viewIndicator;
        this.viewIndicatorWrapper = viewIndicatorWrapper;
        this.viewTabsWrapper = viewTabsWrapper;
    }

    @Override // androidx.viewbinding.ViewBinding
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    public static LayoutTabBarBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LayoutTabBarBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating against parent with attach set to false keeps parent-derived layout params.
        // Attaching happens only through the explicit addView, which needs a non-null parent.
        View root = inflater.inflate(R.layout.layout_tab_bar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static LayoutTabBarBinding bind(View rootView) {
        int id = R.id.view_indicator;
        // There is no cast here, so any View type with this id is accepted. The two wrappers must
        // be LinearLayouts, or their casts throw.
        View viewIndicator = ViewBindings.findChildViewById(rootView, id);
        if (viewIndicator != null) {
            id = R.id.view_indicator_wrapper;
            LinearLayout viewIndicatorWrapper = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (viewIndicatorWrapper != null) {
                id = R.id.view_tabs_wrapper;
                LinearLayout viewTabsWrapper = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                if (viewTabsWrapper != null) {
                    // Casting the root throws ClassCastException if the layout's top view is not a
                    // RelativeLayout.
                    return new LayoutTabBarBinding((RelativeLayout) rootView, viewIndicator, viewIndicatorWrapper, viewTabsWrapper);
                }
            }
        }
        // id still holds whichever of the three ids was checked last, which is the one that came
        // back null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
