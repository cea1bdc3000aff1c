/*
 * Builds one object of final, typed references to the views of the activity_premium_five layout,
 * so callers can reach each view without looking it up again. Both inflate overloads build the
 * view tree from R.layout.activity_premium_five and then pass its root to bind. bind resolves each
 * child by ID in a fixed order and calls the private constructor only after every lookup has
 * succeeded. The root must be a ConstraintLayout, and it is stored both as rootView, which getRoot
 * returns, and as the public field main. If a child is absent, bind stops at the first missing one
 * and throws a NullPointerException naming that ID, so no binding is built with an unresolved
 * view.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.drabelix.maker.invitationscardmaker.R;

/**
 * ViewBinding implementation for activity_premium_five.xml
 */
public final class ActivityPremiumFiveBinding implements ViewBinding {

    /**
     * Kept private and exposed only through getRoot, which narrows the ViewBinding contract's
     * return type to ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Each public field is final and assigned once by the constructor, so a binding keeps pointing
     * at the same views for its whole life.
     */
    @NonNull
    public final ImageView bgShade;

    @NonNull
    public final MaterialButton btnBuy;

    @NonNull
    public final ImageView btnClosePro;

    @NonNull
    public final ConstraintLayout constraintLayout4;

    @NonNull
    public final ConstraintLayout containerBottom;

    @NonNull
    public final ConstraintLayout containerBottomText;

    @NonNull
    public final ConstraintLayout containerMiddle;

    @NonNull
    public final ConstraintLayout containerTop;

    @NonNull
    public final ImageView ivPro;

    @NonNull
    public final ImageView ivSecurity;

    /**
     * Holds the same object as rootView, because bind casts the root instead of searching for a
     * child with this ID.
     */
    @NonNull
    public final ConstraintLayout main;

    @NonNull
    public final NestedScrollView nestedScrollView2;

    @NonNull
    public final TextView textView4;

    @NonNull
    public final TextView textView5;

    @NonNull
    public final TextView tvMaker;

    @NonNull
    public final TextView tvMaker1;

    @NonNull
    public final TextView tvMaker3;

    @NonNull
    public final TextView tvNoComitment;

    @NonNull
    public final TextView tvPriceMonthly;

    @NonNull
    public final TextView tvPrivaciyPolicy;

    @NonNull
    public final TextView tvSubsDetails;

    @NonNull
    public final TextView tvTermsofUse;

    /**
     * Private, so bind is the only way to get an instance, and it calls this only after every
     * lookup has returned a non-null view.
     */
    private ActivityPremiumFiveBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView bgShade,
            @NonNull MaterialButton btnBuy,
            @NonNull ImageView btnClosePro,
            @NonNull ConstraintLayout constraintLayout4,
            @NonNull ConstraintLayout containerBottom,
            @NonNull ConstraintLayout containerBottomText,
            @NonNull ConstraintLayout containerMiddle,
            @NonNull ConstraintLayout containerTop,
            @NonNull ImageView ivPro,
            @NonNull ImageView ivSecurity,
            @NonNull ConstraintLayout main,
            @NonNull NestedScrollView nestedScrollView2,
            @NonNull TextView textView4,
            @NonNull TextView textView5,
            @NonNull TextView tvMaker,
            @NonNull TextView tvMaker1,
            @NonNull TextView tvMaker3,
            @NonNull TextView tvNoComitment,
            @NonNull TextView tvPriceMonthly,
            @NonNull TextView tvPrivaciyPolicy,
            @NonNull TextView tvSubsDetails,
            @NonNull TextView tvTermsofUse) {
        this.rootView = rootView;
        this.bgShade = bgShade;
        this.btnBuy = btnBuy;
        this.btnClosePro = btnClosePro;
        this.constraintLayout4 = constraintLayout4;
        this.containerBottom = containerBottom;
        this.containerBottomText = containerBottomText;
        this.containerMiddle = containerMiddle;
        this.containerTop = containerTop;
        this.ivPro = ivPro;
        this.ivSecurity = ivSecurity;
        this.main = main;
        this.nestedScrollView2 = nestedScrollView2;
        this.textView4 = textView4;
        this.textView5 = textView5;
        this.tvMaker = tvMaker;
        this.tvMaker1 = tvMaker1;
        this.tvMaker3 = tvMaker3;
        this.tvNoComitment = tvNoComitment;
        this.tvPriceMonthly = tvPriceMonthly;
        this.tvPrivaciyPolicy = tvPrivaciyPolicy;
        this.tvSubsDetails = tvSubsDetails;
        this.tvTermsofUse = tvTermsofUse;
    }

    /**
     * Returns the view that was passed to bind, with no lookup or copy.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attachment, so the root gets no parent-derived layout
     * parameters until the caller places it.
     */
    @NonNull
    public static ActivityPremiumFiveBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, because parent.addView is called on it
     * directly.
     */
    @NonNull
    public static ActivityPremiumFiveBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passes false to the inflater even when attaching, so the parent can supply layout
        // parameters while the explicit addView below does the attaching.
        View root = inflater.inflate(R.layout.activity_premium_five, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding runs after any attach, so a missing-view failure can leave the inflated root
        // already added to parent.
        return bind(root);
    }

    /**
     * Checks run in the order the views are listed, and the first missing view ends the search, so
     * later missing views are never reported.
     */
    @NonNull
    public static ActivityPremiumFiveBinding bind(@NonNull View rootView) {
        // Always set to an ID before the lookup that may fail, so after a break it names exactly
        // the view that was not found.
        int id;

        // Any missing required view leaves this block with its ID still in "id".
        missingId: {
            // findChildViewById searches the descendants of rootView for this ID and returns null
            // when none matches, which is what each following null check relies on.
            id = R.id.bg_shade;
            ImageView bgShade = ViewBindings.findChildViewById(rootView, id);
            if (bgShade == null) {
                break missingId;
            }

            id = R.id.btnBuy;
            MaterialButton btnBuy = ViewBindings.findChildViewById(rootView, id);
            if (btnBuy == null) {
                break missingId;
            }

            id = R.id.btnClosePro;
            ImageView btnClosePro = ViewBindings.findChildViewById(rootView, id);
            if (btnClosePro == null) {
                break missingId;
            }

            id = R.id.constraintLayout4;
            ConstraintLayout constraintLayout4 = ViewBindings.findChildViewById(rootView, id);
            if (constraintLayout4 == null) {
                break missingId;
            }

            id = R.id.containerBottom;
            ConstraintLayout containerBottom = ViewBindings.findChildViewById(rootView, id);
            if (containerBottom == null) {
                break missingId;
            }

            id = R.id.containerBottomText;
            ConstraintLayout containerBottomText = ViewBindings.findChildViewById(rootView, id);
            if (containerBottomText == null) {
                break missingId;
            }

            id = R.id.containerMiddle;
            ConstraintLayout containerMiddle = ViewBindings.findChildViewById(rootView, id);
            if (containerMiddle == null) {
                break missingId;
            }

            id = R.id.containerTop;
            ConstraintLayout containerTop = ViewBindings.findChildViewById(rootView, id);
            if (containerTop == null) {
                break missingId;
            }

            id = R.id.ivPro;
            ImageView ivPro = ViewBindings.findChildViewById(rootView, id);
            if (ivPro == null) {
                break missingId;
            }

            id = R.id.ivSecurity;
            ImageView ivSecurity = ViewBindings.findChildViewById(rootView, id);
            if (ivSecurity == null) {
                break missingId;
            }

            // A non-ConstraintLayout root fails here with a ClassCastException, not through the
            // missing-view path; id still holds R.id.ivSecurity at this point, because the root is
            // never looked up by ID.
            ConstraintLayout main = (ConstraintLayout) rootView;

            id = R.id.nestedScrollView2;
            NestedScrollView nestedScrollView2 = ViewBindings.findChildViewById(rootView, id);
            if (nestedScrollView2 == null) {
                break missingId;
            }

            id = R.id.textView4;
            TextView textView4 = ViewBindings.findChildViewById(rootView, id);
            if (textView4 == null) {
                break missingId;
            }

            id = R.id.textView5;
            TextView textView5 = ViewBindings.findChildViewById(rootView, id);
            if (textView5 == null) {
                break missingId;
            }

            id = R.id.tvMaker;
            TextView tvMaker = ViewBindings.findChildViewById(rootView, id);
            if (tvMaker == null) {
                break missingId;
            }

            id = R.id.tvMaker1;
            TextView tvMaker1 = ViewBindings.findChildViewById(rootView, id);
            if (tvMaker1 == null) {
                break missingId;
            }

            id = R.id.tvMaker3;
            TextView tvMaker3 = ViewBindings.findChildViewById(rootView, id);
            if (tvMaker3 == null) {
                break missingId;
            }

            id = R.id.tvNoComitment;
            TextView tvNoComitment = ViewBindings.findChildViewById(rootView, id);
            if (tvNoComitment == null) {
                break missingId;
            }

            id = R.id.tvPriceMonthly;
            TextView tvPriceMonthly = ViewBindings.findChildViewById(rootView, id);
            if (tvPriceMonthly == null) {
                break missingId;
            }

            id = R.id.tvPrivaciyPolicy;
            TextView tvPrivaciyPolicy = ViewBindings.findChildViewById(rootView, id);
            if (tvPrivaciyPolicy == null) {
                break missingId;
            }

            id = R.id.tvSubsDetails;
            TextView tvSubsDetails = ViewBindings.findChildViewById(rootView, id);
            if (tvSubsDetails == null) {
                break missingId;
            }

            id = R.id.tvTermsofUse;
            TextView tvTermsofUse = ViewBindings.findChildViewById(rootView, id);
            if (tvTermsofUse == null) {
                break missingId;
            }

            // Reached only when all twenty-one lookups have succeeded; the root is passed twice,
            // as rootView and again through main.
            return new ActivityPremiumFiveBinding((ConstraintLayout) rootView,
                    bgShade,
                    btnBuy,
                    btnClosePro,
                    constraintLayout4,
                    containerBottom,
                    containerBottomText,
                    containerMiddle,
                    containerTop,
                    ivPro,
                    ivSecurity,
                    main,
                    nestedScrollView2,
                    textView4,
                    textView5,
                    tvMaker,
                    tvMaker1,
                    tvMaker3,
                    tvNoComitment,
                    tvPriceMonthly,
                    tvPrivaciyPolicy,
                    tvSubsDetails,
                    tvTermsofUse);
        }
        // For R.id.btnBuy the name reads like
        // "com.drabelix.maker.invitationscardmaker:id/btnBuy", tying the error to the layout
        // entry.
        String resourceName = rootView.getResources().getResourceName(id);
        // Because of the labeled break, this line runs only after a failed lookup; on success the
        // method has already returned inside the block.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
