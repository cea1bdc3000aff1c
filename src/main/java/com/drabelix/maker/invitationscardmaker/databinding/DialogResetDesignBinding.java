/*
 * Inflates R.layout.dialog_reset_design and binds its root ConstraintLayout and six child views to
 * typed final fields. Both inflate overloads end in bind, which builds the instance only after all
 * six ids resolve and otherwise throws a NullPointerException naming the first missing id.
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

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.drabelix.maker.invitationscardmaker.R;

public final class DialogResetDesignBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final MaterialButton btnDismiss;

    @NonNull
    public final MaterialButton btnOkay;

    @NonNull
    public final MaterialCardView cardGetStarted;

    @NonNull
    public final ConstraintLayout containerButtons;

    @NonNull
    public final TextView tvDescriptionNoInternet;

    @NonNull
    public final TextView tvSaveDraft;

    /**
     * Private and reached only from bind, so every field it assigns has already passed a null
     * check.
     */
    private DialogResetDesignBinding(@NonNull ConstraintLayout rootView,
            @NonNull MaterialButton btnDismiss, @NonNull MaterialButton btnOkay,
            @NonNull MaterialCardView cardGetStarted, @NonNull ConstraintLayout containerButtons,
            @NonNull TextView tvDescriptionNoInternet, @NonNull TextView tvSaveDraft) {
        this.rootView = rootView;
        this.btnDismiss = btnDismiss;
        this.btnOkay = btnOkay;
        this.cardGetStarted = cardGetStarted;
        this.containerButtons = containerButtons;
        this.tvDescriptionNoInternet = tvDescriptionNoInternet;
        this.tvSaveDraft = tvSaveDraft;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogResetDesignBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent the root is not attached and gets no parent layout params; the caller
        // places getRoot itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogResetDesignBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false returns the layout's root rather than the parent, which bind
        // needs; attachToParent true with a null parent throws at addView.
        View root = inflater.inflate(R.layout.dialog_reset_design, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogResetDesignBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is not found.
        int id;
        missingId: {
            // Each lookup searches beneath rootView only and casts to the declared type, so a view
            // with a matching id but another class throws ClassCastException.
            id = R.id.btnDismiss;
            MaterialButton btnDismiss = ViewBindings.findChildViewById(rootView, id);
            if (btnDismiss == null) {
                break missingId;
            }

            id = R.id.btnOkay;
            MaterialButton btnOkay = ViewBindings.findChildViewById(rootView, id);
            if (btnOkay == null) {
                break missingId;
            }

            id = R.id.cardGetStarted;
            MaterialCardView cardGetStarted = ViewBindings.findChildViewById(rootView, id);
            if (cardGetStarted == null) {
                break missingId;
            }

            id = R.id.containerButtons;
            ConstraintLayout containerButtons = ViewBindings.findChildViewById(rootView, id);
            if (containerButtons == null) {
                break missingId;
            }

            // Lookups run in alphabetical order of id name and only the first absent one is
            // reported: if containerButtons is present and tvDescriptionNoInternet is not, the
            // message names tvDescriptionNoInternet.
            id = R.id.tvDescriptionNoInternet;
            TextView tvDescriptionNoInternet = ViewBindings.findChildViewById(rootView, id);
            if (tvDescriptionNoInternet == null) {
                break missingId;
            }

            id = R.id.tvSaveDraft;
            TextView tvSaveDraft = ViewBindings.findChildViewById(rootView, id);
            if (tvSaveDraft == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout; the cast fails for any other root type even
            // when all six children were found.
            return new DialogResetDesignBinding((ConstraintLayout) rootView, btnDismiss, btnOkay,
                    cardGetStarted, containerButtons, tvDescriptionNoInternet, tvSaveDraft);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
