/*
 * Inflates R.layout.dialog_limited_time_offer and exposes its root ConstraintLayout plus eleven
 * child views as typed final fields, so callers reach them without their own findViewById calls.
 * Both inflate overloads end in bind, which looks each id up under the root and calls the private
 * constructor only when all eleven are found. Otherwise bind throws a NullPointerException naming
 * the first id that failed, so a built instance never holds a null view.
 */
package com.drabelix.maker.invitationscardmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.drabelix.maker.invitationscardmaker.R;

public final class DialogLimitedTimeOfferBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Like every public field below, this is set once in the constructor from a lookup that bind
     * has already checked for null.
     */
    @NonNull
    public final MaterialButton btnPurchase;

    @NonNull
    public final MaterialCardView cardContent;

    @NonNull
    public final ConstraintLayout constraintLayout4;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final LinearLayout layoutFeatures;

    @NonNull
    public final TextView textView5;

    @NonNull
    public final TextView tvDescription;

    @NonNull
    public final TextView tvLimitedTimeOffer;

    @NonNull
    public final TextView tvPrivaciyPolicy;

    @NonNull
    public final TextView tvTermsofUse;

    @NonNull
    public final TextView tvUnlockAll;

    /**
     * Private, so bind is the only way to build an instance; it stores the references as given and
     * does no checks of its own.
     */
    private DialogLimitedTimeOfferBinding(@NonNull ConstraintLayout rootView,
            @NonNull MaterialButton btnPurchase, @NonNull MaterialCardView cardContent,
            @NonNull ConstraintLayout constraintLayout4, @NonNull ImageView ivClose,
            @NonNull LinearLayout layoutFeatures, @NonNull TextView textView5,
            @NonNull TextView tvDescription, @NonNull TextView tvLimitedTimeOffer,
            @NonNull TextView tvPrivaciyPolicy, @NonNull TextView tvTermsofUse,
            @NonNull TextView tvUnlockAll) {
        this.rootView = rootView;
        this.btnPurchase = btnPurchase;
        this.cardContent = cardContent;
        this.constraintLayout4 = constraintLayout4;
        this.ivClose = ivClose;
        this.layoutFeatures = layoutFeatures;
        this.textView5 = textView5;
        this.tvDescription = tvDescription;
        this.tvLimitedTimeOffer = tvLimitedTimeOffer;
        this.tvPrivaciyPolicy = tvPrivaciyPolicy;
        this.tvTermsofUse = tvTermsofUse;
        this.tvUnlockAll = tvUnlockAll;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the same object that was passed to bind, typed as ConstraintLayout because bind
        // casts it before construction.
        return rootView;
    }

    @NonNull
    public static DialogLimitedTimeOfferBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogLimitedTimeOfferBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed so it can supply layout params, but attach is false so the returned
        // View is the layout's own root rather than the parent, which is what bind must receive.
        View root = inflater.inflate(R.layout.dialog_limited_time_offer, parent, false);
        if (attachToParent) {
            // Adding afterwards gives the same tree as attaching during inflation; attachToParent
            // true with a null parent throws here, before bind runs.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogLimitedTimeOfferBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is not found.
        int id;
        missingId: {
            // Each lookup searches the children of rootView, not rootView itself, and the result
            // is cast to the declared type, so a view with this id but another class throws
            // ClassCastException rather than the missing-view error.
            id = R.id.btnPurchase;
            MaterialButton btnPurchase = ViewBindings.findChildViewById(rootView, id);
            if (btnPurchase == null) {
                break missingId;
            }

            // The order of these checks decides which id the error names: if btnPurchase is found
            // and cardContent is not, the message names cardContent even when later views are
            // missing too.
            id = R.id.cardContent;
            MaterialCardView cardContent = ViewBindings.findChildViewById(rootView, id);
            if (cardContent == null) {
                break missingId;
            }

            id = R.id.constraintLayout4;
            ConstraintLayout constraintLayout4 = ViewBindings.findChildViewById(rootView, id);
            if (constraintLayout4 == null) {
                break missingId;
            }

            id = R.id.ivClose;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.layoutFeatures;
            LinearLayout layoutFeatures = ViewBindings.findChildViewById(rootView, id);
            if (layoutFeatures == null) {
                break missingId;
            }

            id = R.id.textView5;
            TextView textView5 = ViewBindings.findChildViewById(rootView, id);
            if (textView5 == null) {
                break missingId;
            }

            id = R.id.tvDescription;
            TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
            if (tvDescription == null) {
                break missingId;
            }

            id = R.id.tvLimitedTimeOffer;
            TextView tvLimitedTimeOffer = ViewBindings.findChildViewById(rootView, id);
            if (tvLimitedTimeOffer == null) {
                break missingId;
            }

            id = R.id.tvPrivaciyPolicy;
            TextView tvPrivaciyPolicy = ViewBindings.findChildViewById(rootView, id);
            if (tvPrivaciyPolicy == null) {
                break missingId;
            }

            id = R.id.tvTermsofUse;
            TextView tvTermsofUse = ViewBindings.findChildViewById(rootView, id);
            if (tvTermsofUse == null) {
                break missingId;
            }

            id = R.id.tvUnlockAll;
            TextView tvUnlockAll = ViewBindings.findChildViewById(rootView, id);
            if (tvUnlockAll == null) {
                break missingId;
            }

            // Reached only when all eleven lookups returned non-null; the cast then requires the
            // inflated root to be a ConstraintLayout, and any other root type fails here.
            return new DialogLimitedTimeOfferBinding((ConstraintLayout) rootView, btnPurchase,
                    cardContent, constraintLayout4, ivClose, layoutFeatures, textView5,
                    tvDescription, tvLimitedTimeOffer, tvPrivaciyPolicy, tvTermsofUse,
                    tvUnlockAll);
        }
        // getResourceName turns the integer id into its full resource name, such as
        // package:id/cardContent, so the message shows which view is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
