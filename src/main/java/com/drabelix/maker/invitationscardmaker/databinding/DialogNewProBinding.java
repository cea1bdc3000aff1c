/*
 * Inflates R.layout.dialog_new_pro and binds its root MaterialCardView plus twenty-eight child
 * views to typed final fields. Callers use either inflate overload or call bind on a view they
 * already hold; all paths end in bind, which looks up the ids one by one in a fixed order and
 * builds the instance only after every lookup succeeds. A failed lookup aborts with a
 * NullPointerException carrying the resource name of that id, so no partly filled binding is ever
 * returned.
 */
package com.drabelix.maker.invitationscardmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.drabelix.maker.invitationscardmaker.R;

/**
 * Implements ViewBinding so code written against that interface can call getRoot without knowing
 * this layout's root type.
 */
public final class DialogNewProBinding implements ViewBinding {
    @NonNull
    private final MaterialCardView rootView;

    /**
     * Every public field is final and non-null once constructed, because the constructor is
     * reachable only from bind after its null checks.
     */
    @NonNull
    public final AppCompatButton btnBuy;

    /**
     * Three of the bound children share the root's class, MaterialCardView; the lookups cannot
     * return the root itself because they search only beneath it.
     */
    @NonNull
    public final MaterialCardView btnOfferMonthly;

    @NonNull
    public final MaterialCardView btnOfferWeekly;

    @NonNull
    public final MaterialCardView btnOfferYearly;

    @NonNull
    public final ImageView closeButton;

    @NonNull
    public final ConstraintLayout constraintLayout4;

    @NonNull
    public final ConstraintLayout containerBottomText;

    @NonNull
    public final ConstraintLayout containerMonthlyOffer;

    @NonNull
    public final ConstraintLayout containerProOffers;

    @NonNull
    public final ConstraintLayout containerWeeklyOffer;

    @NonNull
    public final ConstraintLayout containerYearlyOffer;

    @NonNull
    public final ImageView ivFlowers;

    @NonNull
    public final TextView textView5;

    @NonNull
    public final TextView tvFreeTrial;

    @NonNull
    public final TextView tvNoComitment;

    @NonNull
    public final TextView tvPrceMonthly;

    @NonNull
    public final TextView tvPrceWeekly;

    @NonNull
    public final TextView tvPrceYearly;

    @NonNull
    public final TextView tvPriceDailyFromMonth;

    @NonNull
    public final TextView tvPriceDailyFromYear;

    @NonNull
    public final TextView tvPrivaciyPolicy;

    @NonNull
    public final TextView tvRemoveAds;

    @NonNull
    public final TextView tvSubsDetails;

    @NonNull
    public final TextView tvTermsofUse;

    @NonNull
    public final TextView tvTitleMonthly;

    @NonNull
    public final TextView tvTitleWeekly;

    @NonNull
    public final TextView tvTitleYearly;

    @NonNull
    public final TextView tvUnlimitedAccess;

    /**
     * Takes the root and all twenty-eight children in the same alphabetical order as the lookups
     * in bind, and only assigns them.
     */
    private DialogNewProBinding(@NonNull MaterialCardView rootView, @NonNull AppCompatButton btnBuy,
            @NonNull MaterialCardView btnOfferMonthly, @NonNull MaterialCardView btnOfferWeekly,
            @NonNull MaterialCardView btnOfferYearly, @NonNull ImageView closeButton,
            @NonNull ConstraintLayout constraintLayout4,
            @NonNull ConstraintLayout containerBottomText,
            @NonNull ConstraintLayout containerMonthlyOffer,
            @NonNull ConstraintLayout containerProOffers,
            @NonNull ConstraintLayout containerWeeklyOffer,
            @NonNull ConstraintLayout containerYearlyOffer, @NonNull ImageView ivFlowers,
            @NonNull TextView textView5, @NonNull TextView tvFreeTrial,
            @NonNull TextView tvNoComitment, @NonNull TextView tvPrceMonthly,
            @NonNull TextView tvPrceWeekly, @NonNull TextView tvPrceYearly,
            @NonNull TextView tvPriceDailyFromMonth, @NonNull TextView tvPriceDailyFromYear,
            @NonNull TextView tvPrivaciyPolicy, @NonNull TextView tvRemoveAds,
            @NonNull TextView tvSubsDetails, @NonNull TextView tvTermsofUse,
            @NonNull TextView tvTitleMonthly, @NonNull TextView tvTitleWeekly,
            @NonNull TextView tvTitleYearly, @NonNull TextView tvUnlimitedAccess) {
        this.rootView = rootView;
        this.btnBuy = btnBuy;
        this.btnOfferMonthly = btnOfferMonthly;
        this.btnOfferWeekly = btnOfferWeekly;
        this.btnOfferYearly = btnOfferYearly;
        this.closeButton = closeButton;
        this.constraintLayout4 = constraintLayout4;
        this.containerBottomText = containerBottomText;
        this.containerMonthlyOffer = containerMonthlyOffer;
        this.containerProOffers = containerProOffers;
        this.containerWeeklyOffer = containerWeeklyOffer;
        this.containerYearlyOffer = containerYearlyOffer;
        this.ivFlowers = ivFlowers;
        this.textView5 = textView5;
        this.tvFreeTrial = tvFreeTrial;
        this.tvNoComitment = tvNoComitment;
        this.tvPrceMonthly = tvPrceMonthly;
        this.tvPrceWeekly = tvPrceWeekly;
        this.tvPrceYearly = tvPrceYearly;
        this.tvPriceDailyFromMonth = tvPriceDailyFromMonth;
        this.tvPriceDailyFromYear = tvPriceDailyFromYear;
        this.tvPrivaciyPolicy = tvPrivaciyPolicy;
        this.tvRemoveAds = tvRemoveAds;
        this.tvSubsDetails = tvSubsDetails;
        this.tvTermsofUse = tvTermsofUse;
        this.tvTitleMonthly = tvTitleMonthly;
        this.tvTitleWeekly = tvTitleWeekly;
        this.tvTitleYearly = tvTitleYearly;
        this.tvUnlimitedAccess = tvUnlimitedAccess;
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
        // Returns the root typed as MaterialCardView, matching the cast bind applies before
        // construction.
        return rootView;
    }

    @NonNull
    public static DialogNewProBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root gets no parent layout params and is not added to
        // any view group; the caller must place getRoot itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogNewProBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is false here even when a parent is given, so inflate returns the layout's root
        // instead of the parent, which bind must receive.
        View root = inflater.inflate(R.layout.dialog_new_pro, parent, false);
        if (attachToParent) {
            // attachToParent true requires a non-null parent; with null this call throws before
            // any view is bound.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogNewProBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is not found.
        int id;
        missingId: {
            // If rootView is not a ViewGroup, this first lookup already returns null and the error
            // names btnBuy even though every view may exist in the layout.
            id = R.id.btnBuy;
            AppCompatButton btnBuy = ViewBindings.findChildViewById(rootView, id);
            if (btnBuy == null) {
                break missingId;
            }

            // Each findChildViewById call walks the hierarchy again from the root's children, so
            // bind performs twenty-eight separate searches.
            id = R.id.btnOfferMonthly;
            MaterialCardView btnOfferMonthly = ViewBindings.findChildViewById(rootView, id);
            if (btnOfferMonthly == null) {
                break missingId;
            }

            id = R.id.btnOfferWeekly;
            MaterialCardView btnOfferWeekly = ViewBindings.findChildViewById(rootView, id);
            if (btnOfferWeekly == null) {
                break missingId;
            }

            id = R.id.btnOfferYearly;
            MaterialCardView btnOfferYearly = ViewBindings.findChildViewById(rootView, id);
            if (btnOfferYearly == null) {
                break missingId;
            }

            // The returned view is cast to the declared type on assignment; if the layout gives
            // this id to a view of another class, bind throws ClassCastException instead of the
            // missing-view error.
            id = R.id.closeButton;
            ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
            if (closeButton == null) {
                break missingId;
            }

            // If two views share an id, the first one found under the earliest child of rootView
            // is bound and the other is not reachable through this class.
            id = R.id.constraintLayout4;
            ConstraintLayout constraintLayout4 = ViewBindings.findChildViewById(rootView, id);
            if (constraintLayout4 == null) {
                break missingId;
            }

            id = R.id.containerBottomText;
            ConstraintLayout containerBottomText = ViewBindings.findChildViewById(rootView, id);
            if (containerBottomText == null) {
                break missingId;
            }

            id = R.id.containerMonthlyOffer;
            ConstraintLayout containerMonthlyOffer = ViewBindings.findChildViewById(rootView, id);
            if (containerMonthlyOffer == null) {
                break missingId;
            }

            id = R.id.containerProOffers;
            ConstraintLayout containerProOffers = ViewBindings.findChildViewById(rootView, id);
            if (containerProOffers == null) {
                break missingId;
            }

            id = R.id.containerWeeklyOffer;
            ConstraintLayout containerWeeklyOffer = ViewBindings.findChildViewById(rootView, id);
            if (containerWeeklyOffer == null) {
                break missingId;
            }

            id = R.id.containerYearlyOffer;
            ConstraintLayout containerYearlyOffer = ViewBindings.findChildViewById(rootView, id);
            if (containerYearlyOffer == null) {
                break missingId;
            }

            id = R.id.ivFlowers;
            ImageView ivFlowers = ViewBindings.findChildViewById(rootView, id);
            if (ivFlowers == null) {
                break missingId;
            }

            // Lookups run in alphabetical order of id name, and only the first null is reported,
            // so with both textView5 and tvFreeTrial absent the message names textView5 alone.
            id = R.id.textView5;
            TextView textView5 = ViewBindings.findChildViewById(rootView, id);
            if (textView5 == null) {
                break missingId;
            }

            id = R.id.tvFreeTrial;
            TextView tvFreeTrial = ViewBindings.findChildViewById(rootView, id);
            if (tvFreeTrial == null) {
                break missingId;
            }

            id = R.id.tvNoComitment;
            TextView tvNoComitment = ViewBindings.findChildViewById(rootView, id);
            if (tvNoComitment == null) {
                break missingId;
            }

            id = R.id.tvPrceMonthly;
            TextView tvPrceMonthly = ViewBindings.findChildViewById(rootView, id);
            if (tvPrceMonthly == null) {
                break missingId;
            }

            id = R.id.tvPrceWeekly;
            TextView tvPrceWeekly = ViewBindings.findChildViewById(rootView, id);
            if (tvPrceWeekly == null) {
                break missingId;
            }

            id = R.id.tvPrceYearly;
            TextView tvPrceYearly = ViewBindings.findChildViewById(rootView, id);
            if (tvPrceYearly == null) {
                break missingId;
            }

            // Reached only when all ids before it resolved; a missing view earlier in the list
            // stops bind before this search runs.
            id = R.id.tvPriceDailyFromMonth;
            TextView tvPriceDailyFromMonth = ViewBindings.findChildViewById(rootView, id);
            if (tvPriceDailyFromMonth == null) {
                break missingId;
            }

            id = R.id.tvPriceDailyFromYear;
            TextView tvPriceDailyFromYear = ViewBindings.findChildViewById(rootView, id);
            if (tvPriceDailyFromYear == null) {
                break missingId;
            }

            id = R.id.tvPrivaciyPolicy;
            TextView tvPrivaciyPolicy = ViewBindings.findChildViewById(rootView, id);
            if (tvPrivaciyPolicy == null) {
                break missingId;
            }

            id = R.id.tvRemoveAds;
            TextView tvRemoveAds = ViewBindings.findChildViewById(rootView, id);
            if (tvRemoveAds == null) {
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

            id = R.id.tvTitleMonthly;
            TextView tvTitleMonthly = ViewBindings.findChildViewById(rootView, id);
            if (tvTitleMonthly == null) {
                break missingId;
            }

            id = R.id.tvTitleWeekly;
            TextView tvTitleWeekly = ViewBindings.findChildViewById(rootView, id);
            if (tvTitleWeekly == null) {
                break missingId;
            }

            id = R.id.tvTitleYearly;
            TextView tvTitleYearly = ViewBindings.findChildViewById(rootView, id);
            if (tvTitleYearly == null) {
                break missingId;
            }

            // Last lookup; passing it means every required child was found and the constructor can
            // run.
            id = R.id.tvUnlimitedAccess;
            TextView tvUnlimitedAccess = ViewBindings.findChildViewById(rootView, id);
            if (tvUnlimitedAccess == null) {
                break missingId;
            }

            // The cast requires the inflated root to be a MaterialCardView; any other root type
            // throws ClassCastException here, after all lookups have succeeded.
            return new DialogNewProBinding((MaterialCardView) rootView, btnBuy, btnOfferMonthly,
                    btnOfferWeekly, btnOfferYearly, closeButton, constraintLayout4,
                    containerBottomText, containerMonthlyOffer, containerProOffers,
                    containerWeeklyOffer, containerYearlyOffer, ivFlowers, textView5, tvFreeTrial,
                    tvNoComitment, tvPrceMonthly, tvPrceWeekly, tvPrceYearly,
                    tvPriceDailyFromMonth, tvPriceDailyFromYear, tvPrivaciyPolicy, tvRemoveAds,
                    tvSubsDetails, tvTermsofUse, tvTitleMonthly, tvTitleWeekly, tvTitleYearly,
                    tvUnlimitedAccess);
        }
        // id still holds the value assigned just before the failed break, so the name, of the form
        // package:id/entry, identifies exactly the view that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
