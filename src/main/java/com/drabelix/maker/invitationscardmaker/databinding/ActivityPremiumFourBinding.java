/*
 * Builds one object of final, typed references to the views of the activity_premium_four layout.
 * Besides plain views and cards, it binds three included items through ItemProScreenFourBinding.
 * Both inflate overloads produce the view tree and then pass its root to bind. bind looks up each
 * child by ID in declaration order, wraps each included item's view in its own nested binding, and
 * calls the private constructor only after every lookup has succeeded. The root must be a
 * ConstraintLayout, and it is kept both as rootView, returned by getRoot, and as main. If any
 * lookup returns null, bind throws a NullPointerException naming the first missing ID, so callers
 * never get a binding with an unresolved view.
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
import com.google.android.material.card.MaterialCardView;
import com.drabelix.maker.invitationscardmaker.R;

/**
 * ViewBinding implementation for activity_premium_four.xml
 */
public final class ActivityPremiumFourBinding implements ViewBinding {

    /**
     * Returned by getRoot with its ConstraintLayout type intact, so callers can use
     * layout-specific methods without casting.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final MaterialButton btnBuy;

    @NonNull
    public final ImageView btnClosePro;

    @NonNull
    public final MaterialCardView btnOfferMonthly;

    @NonNull
    public final MaterialCardView btnOfferYearly;

    @NonNull
    public final ConstraintLayout constraintLayout4;

    @NonNull
    public final ConstraintLayout constraintLayout5;

    @NonNull
    public final ConstraintLayout containerBottomText;

    @NonNull
    public final ConstraintLayout containerMonthlyOffer;

    @NonNull
    public final ConstraintLayout containerProFeatures;

    @NonNull
    public final ConstraintLayout containerProOffers;

    @NonNull
    public final ConstraintLayout containerYearlyOffer;

    @NonNull
    public final ImageView imageView2;

    @NonNull
    public final ImageView ivSecurity;

    /**
     * A nested binding, not a raw view: callers reach the included item's own children through
     * this object. layoutRemoveWaterMark and layoutUnlockTemplates below work the same way and
     * share its type.
     */
    @NonNull
    public final ItemProScreenFourBinding layoutNoAds;

    @NonNull
    public final ItemProScreenFourBinding layoutRemoveWaterMark;

    @NonNull
    public final ItemProScreenFourBinding layoutUnlockTemplates;

    /**
     * The same object as rootView; bind casts the root to produce it and never searches for a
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
    public final ConstraintLayout topCard;

    @NonNull
    public final TextView tvBilledMonth;

    @NonNull
    public final TextView tvMaker;

    @NonNull
    public final TextView tvNoComitment;

    @NonNull
    public final TextView tvPercent;

    @NonNull
    public final TextView tvPrceYearly;

    @NonNull
    public final TextView tvPriceMonthly;

    @NonNull
    public final TextView tvPriceMonthlyFromYear;

    @NonNull
    public final TextView tvPrivaciyPolicy;

    @NonNull
    public final TextView tvSubsDetails;

    @NonNull
    public final TextView tvTermsofUse;

    @NonNull
    public final TextView tvTitleFreeTrail;

    @NonNull
    public final TextView tvTitleMonthly;

    @NonNull
    public final TextView tvTitleYearly;

    /**
     * Private, so bind is the only way to build an instance, and bind calls it only once all
     * thirty-four lookups have produced non-null values.
     */
    private ActivityPremiumFourBinding(@NonNull ConstraintLayout rootView,
            @NonNull MaterialButton btnBuy,
            @NonNull ImageView btnClosePro,
            @NonNull MaterialCardView btnOfferMonthly,
            @NonNull MaterialCardView btnOfferYearly,
            @NonNull ConstraintLayout constraintLayout4,
            @NonNull ConstraintLayout constraintLayout5,
            @NonNull ConstraintLayout containerBottomText,
            @NonNull ConstraintLayout containerMonthlyOffer,
            @NonNull ConstraintLayout containerProFeatures,
            @NonNull ConstraintLayout containerProOffers,
            @NonNull ConstraintLayout containerYearlyOffer,
            @NonNull ImageView imageView2,
            @NonNull ImageView ivSecurity,
            @NonNull ItemProScreenFourBinding layoutNoAds,
            @NonNull ItemProScreenFourBinding layoutRemoveWaterMark,
            @NonNull ItemProScreenFourBinding layoutUnlockTemplates,
            @NonNull ConstraintLayout main,
            @NonNull NestedScrollView nestedScrollView2,
            @NonNull TextView textView4,
            @NonNull TextView textView5,
            @NonNull ConstraintLayout topCard,
            @NonNull TextView tvBilledMonth,
            @NonNull TextView tvMaker,
            @NonNull TextView tvNoComitment,
            @NonNull TextView tvPercent,
            @NonNull TextView tvPrceYearly,
            @NonNull TextView tvPriceMonthly,
            @NonNull TextView tvPriceMonthlyFromYear,
            @NonNull TextView tvPrivaciyPolicy,
            @NonNull TextView tvSubsDetails,
            @NonNull TextView tvTermsofUse,
            @NonNull TextView tvTitleFreeTrail,
            @NonNull TextView tvTitleMonthly,
            @NonNull TextView tvTitleYearly) {
        this.rootView = rootView;
        this.btnBuy = btnBuy;
        this.btnClosePro = btnClosePro;
        this.btnOfferMonthly = btnOfferMonthly;
        this.btnOfferYearly = btnOfferYearly;
        this.constraintLayout4 = constraintLayout4;
        this.constraintLayout5 = constraintLayout5;
        this.containerBottomText = containerBottomText;
        this.containerMonthlyOffer = containerMonthlyOffer;
        this.containerProFeatures = containerProFeatures;
        this.containerProOffers = containerProOffers;
        this.containerYearlyOffer = containerYearlyOffer;
        this.imageView2 = imageView2;
        this.ivSecurity = ivSecurity;
        this.layoutNoAds = layoutNoAds;
        this.layoutRemoveWaterMark = layoutRemoveWaterMark;
        this.layoutUnlockTemplates = layoutUnlockTemplates;
        this.main = main;
        this.nestedScrollView2 = nestedScrollView2;
        this.textView4 = textView4;
        this.textView5 = textView5;
        this.topCard = topCard;
        this.tvBilledMonth = tvBilledMonth;
        this.tvMaker = tvMaker;
        this.tvNoComitment = tvNoComitment;
        this.tvPercent = tvPercent;
        this.tvPrceYearly = tvPrceYearly;
        this.tvPriceMonthly = tvPriceMonthly;
        this.tvPriceMonthlyFromYear = tvPriceMonthlyFromYear;
        this.tvPrivaciyPolicy = tvPrivaciyPolicy;
        this.tvSubsDetails = tvSubsDetails;
        this.tvTermsofUse = tvTermsofUse;
        this.tvTitleFreeTrail = tvTitleFreeTrail;
        this.tvTitleMonthly = tvTitleMonthly;
        this.tvTitleYearly = tvTitleYearly;
    }

    /**
     * Gives back exactly the view that bind received.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Convenience form with no parent, so the returned root is detached and has no layout
     * parameters from a container.
     */
    @NonNull
    public static ActivityPremiumFourBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, since parent.addView is called on it
     * without a check.
     */
    @NonNull
    public static ActivityPremiumFourBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflater is always told not to attach, even when attaching is requested, and the
        // explicit addView below does the attaching instead, so it happens only once.
        View root = inflater.inflate(R.layout.activity_premium_four, parent, false);
        // When attaching, addView runs before bind, so a missing view throws after the root has
        // already joined parent.
        if (attachToParent) {
            parent.addView(root);
        }
        // All lookups happen in bind, so both inflate overloads and a direct bind on an existing
        // view share one validation path.
        return bind(root);
    }

    /**
     * Order matters for error reporting: views are checked in the sequence listed, and only the
     * first one found missing is named in the exception.
     */
    @NonNull
    public static ActivityPremiumFourBinding bind(@NonNull View rootView) {
        // Written just before each lookup, so when a check breaks out of the block it holds the ID
        // that failed, for the message built after the block.
        int id;

        // Any missing required view leaves this block with its ID still in "id".
        missingId: {
            // findChildViewById walks the descendants of rootView and returns null when no view
            // has the ID. The return type is inferred from the variable, so a view of another
            // class under this ID fails with a ClassCastException, not with the missing-view
            // message.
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

            // The two offer cards are typed as MaterialCardView, so the layout must use that class
            // or a subclass under these IDs for the assignment to succeed.
            id = R.id.btnOfferMonthly;
            MaterialCardView btnOfferMonthly = ViewBindings.findChildViewById(rootView, id);
            if (btnOfferMonthly == null) {
                break missingId;
            }

            id = R.id.btnOfferYearly;
            MaterialCardView btnOfferYearly = ViewBindings.findChildViewById(rootView, id);
            if (btnOfferYearly == null) {
                break missingId;
            }

            id = R.id.constraintLayout4;
            ConstraintLayout constraintLayout4 = ViewBindings.findChildViewById(rootView, id);
            if (constraintLayout4 == null) {
                break missingId;
            }

            id = R.id.constraintLayout5;
            ConstraintLayout constraintLayout5 = ViewBindings.findChildViewById(rootView, id);
            if (constraintLayout5 == null) {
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

            id = R.id.containerProFeatures;
            ConstraintLayout containerProFeatures = ViewBindings.findChildViewById(rootView, id);
            if (containerProFeatures == null) {
                break missingId;
            }

            id = R.id.containerProOffers;
            ConstraintLayout containerProOffers = ViewBindings.findChildViewById(rootView, id);
            if (containerProOffers == null) {
                break missingId;
            }

            id = R.id.containerYearlyOffer;
            ConstraintLayout containerYearlyOffer = ViewBindings.findChildViewById(rootView, id);
            if (containerYearlyOffer == null) {
                break missingId;
            }

            id = R.id.imageView2;
            ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
            if (imageView2 == null) {
                break missingId;
            }

            id = R.id.ivSecurity;
            ImageView ivSecurity = ViewBindings.findChildViewById(rootView, id);
            if (ivSecurity == null) {
                break missingId;
            }

            // Included items are looked up as plain View first; only after the null check is the
            // view handed to the nested binding.
            id = R.id.layoutNoAds;
            View layoutNoAdsView = ViewBindings.findChildViewById(rootView, id);
            if (layoutNoAdsView == null) {
                break missingId;
            }
            // Any exception from the nested bind is not caught here, so it propagates out of this
            // method instead of being turned into the missing-view message.
            ItemProScreenFourBinding layoutNoAds = ItemProScreenFourBinding.bind(layoutNoAdsView);

            // Same two steps as layoutNoAds: find the included view by its own ID, then bind it
            // with ItemProScreenFourBinding, so all three included items share one item structure.
            id = R.id.layoutRemoveWaterMark;
            View layoutRemoveWaterMarkView = ViewBindings.findChildViewById(rootView, id);
            if (layoutRemoveWaterMarkView == null) {
                break missingId;
            }
            ItemProScreenFourBinding layoutRemoveWaterMark = ItemProScreenFourBinding
                    .bind(layoutRemoveWaterMarkView);

            // The last included item; if it is found, every nested binding has been built before
            // the remaining plain views are checked.
            id = R.id.layoutUnlockTemplates;
            View layoutUnlockTemplatesView = ViewBindings.findChildViewById(rootView, id);
            if (layoutUnlockTemplatesView == null) {
                break missingId;
            }
            ItemProScreenFourBinding layoutUnlockTemplates = ItemProScreenFourBinding
                    .bind(layoutUnlockTemplatesView);

            // A root that is not a ConstraintLayout fails here with a ClassCastException. id is
            // not updated for the root, so it is never the subject of the missing-view message.
            ConstraintLayout main = (ConstraintLayout) rootView;

            // Lookups resume after the root cast; a failure from here on reports this or a later
            // ID, because id was overwritten for each earlier success.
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

            id = R.id.topCard;
            ConstraintLayout topCard = ViewBindings.findChildViewById(rootView, id);
            if (topCard == null) {
                break missingId;
            }

            id = R.id.tvBilledMonth;
            TextView tvBilledMonth = ViewBindings.findChildViewById(rootView, id);
            if (tvBilledMonth == null) {
                break missingId;
            }

            id = R.id.tvMaker;
            TextView tvMaker = ViewBindings.findChildViewById(rootView, id);
            if (tvMaker == null) {
                break missingId;
            }

            id = R.id.tvNoComitment;
            TextView tvNoComitment = ViewBindings.findChildViewById(rootView, id);
            if (tvNoComitment == null) {
                break missingId;
            }

            id = R.id.tvPercent;
            TextView tvPercent = ViewBindings.findChildViewById(rootView, id);
            if (tvPercent == null) {
                break missingId;
            }

            id = R.id.tvPrceYearly;
            TextView tvPrceYearly = ViewBindings.findChildViewById(rootView, id);
            if (tvPrceYearly == null) {
                break missingId;
            }

            id = R.id.tvPriceMonthly;
            TextView tvPriceMonthly = ViewBindings.findChildViewById(rootView, id);
            if (tvPriceMonthly == null) {
                break missingId;
            }

            id = R.id.tvPriceMonthlyFromYear;
            TextView tvPriceMonthlyFromYear = ViewBindings.findChildViewById(rootView, id);
            if (tvPriceMonthlyFromYear == null) {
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

            id = R.id.tvTitleFreeTrail;
            TextView tvTitleFreeTrail = ViewBindings.findChildViewById(rootView, id);
            if (tvTitleFreeTrail == null) {
                break missingId;
            }

            id = R.id.tvTitleMonthly;
            TextView tvTitleMonthly = ViewBindings.findChildViewById(rootView, id);
            if (tvTitleMonthly == null) {
                break missingId;
            }

            id = R.id.tvTitleYearly;
            TextView tvTitleYearly = ViewBindings.findChildViewById(rootView, id);
            if (tvTitleYearly == null) {
                break missingId;
            }

            // Reached only after every null check has passed; the same root object fills both the
            // rootView and main parameters.
            return new ActivityPremiumFourBinding(
                    (ConstraintLayout) rootView,
                    btnBuy,
                    btnClosePro,
                    btnOfferMonthly,
                    btnOfferYearly,
                    constraintLayout4,
                    constraintLayout5,
                    containerBottomText,
                    containerMonthlyOffer,
                    containerProFeatures,
                    containerProOffers,
                    containerYearlyOffer,
                    imageView2,
                    ivSecurity,
                    layoutNoAds,
                    layoutRemoveWaterMark,
                    layoutUnlockTemplates,
                    main,
                    nestedScrollView2,
                    textView4,
                    textView5,
                    topCard,
                    tvBilledMonth,
                    tvMaker,
                    tvNoComitment,
                    tvPercent,
                    tvPrceYearly,
                    tvPriceMonthly,
                    tvPriceMonthlyFromYear,
                    tvPrivaciyPolicy,
                    tvSubsDetails,
                    tvTermsofUse,
                    tvTitleFreeTrail,
                    tvTitleMonthly,
                    tvTitleYearly);
        }
        // For R.id.tvPercent the name reads like
        // "com.drabelix.maker.invitationscardmaker:id/tvPercent", tying the error to the layout
        // entry.
        String resourceName = rootView.getResources().getResourceName(id);
        // Runs only when a labeled break left the block early; on the success path the method has
        // already returned with a new binding.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
