/*
 * Binds the loading_lotti layout, a ConstraintLayout holding one Lottie animation view, to a typed
 * field. inflate creates the tree and passes it to bind. bind requires the logo child and throws a
 * NullPointerException naming R.id.logo if it is missing.
 */
package com.drabelix.maker.invitationscardmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.drabelix.maker.invitationscardmaker.R;

public final class LoadingLottiBinding implements ViewBinding {
    public final LottieAnimationView logo;
    private final ConstraintLayout rootView;

    private LoadingLottiBinding(ConstraintLayout rootView, LottieAnimationView logo) {
        this.rootView = rootView;
        this.logo = logo;
    }

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * With no parent, layout attributes on the root are not applied as layout params, and the view
     * stays unattached.
     */
    public static LoadingLottiBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LoadingLottiBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.loading_lotti, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static LoadingLottiBinding bind(View rootView) {
        int id = R.id.logo;
        LottieAnimationView logo = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
        if (logo != null) {
            // This is the only path that returns; the root must be a ConstraintLayout or the cast
            // throws.
            return new LoadingLottiBinding((ConstraintLayout) rootView, logo);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
