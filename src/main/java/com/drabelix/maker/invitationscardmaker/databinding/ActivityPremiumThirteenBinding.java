/*
 * Holds typed references to the views of the activity_premium_thirteen layout, so callers reach
 * each child through a field instead of repeated lookups. Both inflate overloads inflate that
 * layout and hand the new root to bind. bind finds each required child by ID and stops at the
 * first one that is absent, throwing with its resource name; otherwise it passes every view it
 * found to the private constructor. The constructor stores them in public final fields, and
 * getRoot returns the root, so the references stay fixed for the binding's whole life.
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
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.drabelix.maker.invitationscardmaker.R;

public final class ActivityPremiumThirteenBinding implements ViewBinding {
    /**
     * The root passed to bind, kept private and exposed only through getRoot. It is the same
     * object as the public main field, because bind casts the root itself into both rather than
     * looking either one up.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView bgShade;

    /**
     * Typed as ImageFilterView, a constraintlayout utility subclass of ImageView, so callers get
     * its extra image filter and rounding setters without a cast.
     */
    @NonNull
    public final ImageFilterView btnClosePro;

    /**
     * Typed MaterialCardView rather than a Button subclass, so only View and card methods such as
     * setOnClickListener or setStrokeColor are reachable here without a cast. tvPurchaseBtn is a
     * separate TextView field with its own ID.
     */
    @NonNull
    public final MaterialCardView btnPurchase;

    /**
     * One of five MaterialCardView fields named for plans. Each is looked up on its own, so a
     * layout lacking any one of them makes bind fail as a whole rather than leaving that card
     * unset.
     */
    @NonNull
    public final MaterialCardView cardLifeTimePlan;

    @NonNull
    public final MaterialCardView cardMonthlyFreeTrailPlan;

    @NonNull
    public final MaterialCardView cardMonthlyPlan;

    @NonNull
    public final MaterialCardView cardWeeklyPlan;

    @NonNull
    public final MaterialCardView cardYearlyPlan;

    /**
     * Six ConstraintLayout fields besides main are children found by ID: constraintLayout4 and the
     * five container fields. Only main is the root itself.
     */
    @NonNull
    public final ConstraintLayout constraintLayout4;

    @NonNull
    public final ConstraintLayout containerBottom;

    @NonNull
    public final ConstraintLayout containerBottomText;

    @NonNull
    public final ConstraintLayout containerMiddle;

    @NonNull
    public final ConstraintLayout containerPackages;

    @NonNull
    public final ConstraintLayout containerTop;

    /**
     * A Guideline is a ConstraintLayout helper view. The binding only holds the reference, so
     * moving it goes through the Guideline's own setters or its layout params.
     */
    @NonNull
    public final Guideline guideline7;

    @NonNull
    public final ImageView ivSecurity;

    /**
     * Refers to the same view as rootView and getRoot. bind does not look it up but casts the
     * root, so this field is present whenever the root is a ConstraintLayout.
     */
    @NonNull
    public final ConstraintLayout main;

    @NonNull
    public final NestedScrollView nestedScrollView2;

    @NonNull
    public final ImageView shimmerView;

    @NonNull
    public final TextView textView5;

    @NonNull
    public final TextView tvBuyOnce;

    @NonNull
    public final TextView tvFeatureFour;

    @NonNull
    public final TextView tvFeatureOne;

    @NonNull
    public final TextView tvFeatureThree;

    @NonNull
    public final TextView tvFeatureTwo;

    @NonNull
    public final TextView tvGo;

    @NonNull
    public final TextView tvLifeTimePlan;

    @NonNull
    public final TextView tvLifeTimePrice;

    @NonNull
    public final TextView tvLifeTimeSubInfo;

    @NonNull
    public final TextView tvManageSubs;

    /**
     * tvMonthlyBestValue and tvMonthlyBestValue2 use two distinct IDs, and both are required. A
     * layout that keeps only one of them fails bind on the other.
     */
    @NonNull
    public final TextView tvMonthlyBestValue;

    @NonNull
    public final TextView tvMonthlyBestValue2;

    @NonNull
    public final TextView tvMonthlyFreeTrailPlan;

    @NonNull
    public final TextView tvMonthlyFreeTrailPrice;

    @NonNull
    public final TextView tvMonthlyFreeTrailPricePerWeek;

    @NonNull
    public final TextView tvMonthlyPlan;

    @NonNull
    public final TextView tvMonthlyPrice;

    @NonNull
    public final TextView tvMonthlyPricePerWeek;

    @NonNull
    public final TextView tvMonthlySubInfo;

    @NonNull
    public final TextView tvMonthlyTrailSubInfo;

    @NonNull
    public final TextView tvNoComitment;

    @NonNull
    public final TextView tvNoComitmentCancel;

    @NonNull
    public final TextView tvPremium;

    @NonNull
    public final TextView tvPrivaciyPolicy;

    @NonNull
    public final TextView tvProSubHeader;

    @NonNull
    public final TextView tvPurchaseBtn;

    /**
     * Despite the tv prefix this field is a LinearLayout, so TextView methods such as setText are
     * not available on it without a cast to something else.
     */
    @NonNull
    public final LinearLayout tvSubsDetailscontainer;

    @NonNull
    public final TextView tvSubsPlanHeader;

    @NonNull
    public final TextView tvTermsofUse;

    @NonNull
    public final TextView tvWeeklyPlan;

    @NonNull
    public final TextView tvWeeklyPrice;

    @NonNull
    public final TextView tvWeeklyPricePerDay;

    @NonNull
    public final TextView tvWeeklySubInfo;

    @NonNull
    public final TextView tvYearlyPlan;

    @NonNull
    public final TextView tvYearlyPrice;

    @NonNull
    public final TextView tvYearlyPricePerMonth;

    @NonNull
    public final TextView tvYearlySubInfo;

    /**
     * Takes the root first and then every public view in field declaration order, 58 arguments in
     * all, and only stores them. Because it is private and has no defaults, bind is the one path
     * that must supply every argument.
     */
    private ActivityPremiumThirteenBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView bgShade, @NonNull ImageFilterView btnClosePro,
            @NonNull MaterialCardView btnPurchase, @NonNull MaterialCardView cardLifeTimePlan,
            @NonNull MaterialCardView cardMonthlyFreeTrailPlan,
            @NonNull MaterialCardView cardMonthlyPlan, @NonNull MaterialCardView cardWeeklyPlan,
            @NonNull MaterialCardView cardYearlyPlan, @NonNull ConstraintLayout constraintLayout4,
            @NonNull ConstraintLayout containerBottom, @NonNull ConstraintLayout containerBottomText,
            @NonNull ConstraintLayout containerMiddle, @NonNull ConstraintLayout containerPackages,
            @NonNull ConstraintLayout containerTop, @NonNull Guideline guideline7,
            @NonNull ImageView ivSecurity, @NonNull ConstraintLayout main,
            @NonNull NestedScrollView nestedScrollView2, @NonNull ImageView shimmerView,
            @NonNull TextView textView5, @NonNull TextView tvBuyOnce,
            @NonNull TextView tvFeatureFour, @NonNull TextView tvFeatureOne,
            @NonNull TextView tvFeatureThree, @NonNull TextView tvFeatureTwo,
            @NonNull TextView tvGo, @NonNull TextView tvLifeTimePlan,
            @NonNull TextView tvLifeTimePrice, @NonNull TextView tvLifeTimeSubInfo,
            @NonNull TextView tvManageSubs, @NonNull TextView tvMonthlyBestValue,
            @NonNull TextView tvMonthlyBestValue2, @NonNull TextView tvMonthlyFreeTrailPlan,
            @NonNull TextView tvMonthlyFreeTrailPrice,
            @NonNull TextView tvMonthlyFreeTrailPricePerWeek, @NonNull TextView tvMonthlyPlan,
            @NonNull TextView tvMonthlyPrice, @NonNull TextView tvMonthlyPricePerWeek,
            @NonNull TextView tvMonthlySubInfo, @NonNull TextView tvMonthlyTrailSubInfo,
            @NonNull TextView tvNoComitment, @NonNull TextView tvNoComitmentCancel,
            @NonNull TextView tvPremium, @NonNull TextView tvPrivaciyPolicy,
            @NonNull TextView tvProSubHeader, @NonNull TextView tvPurchaseBtn,
            @NonNull LinearLayout tvSubsDetailscontainer, @NonNull TextView tvSubsPlanHeader,
            @NonNull TextView tvTermsofUse, @NonNull TextView tvWeeklyPlan,
            @NonNull TextView tvWeeklyPrice, @NonNull TextView tvWeeklyPricePerDay,
            @NonNull TextView tvWeeklySubInfo, @NonNull TextView tvYearlyPlan,
            @NonNull TextView tvYearlyPrice, @NonNull TextView tvYearlyPricePerMonth,
            @NonNull TextView tvYearlySubInfo) {
        // These are plain reference stores with no null checks. The @NonNull guarantees rest
        // entirely on bind having rejected every missing view before calling here.
        this.rootView = rootView;
        this.bgShade = bgShade;
        this.btnClosePro = btnClosePro;
        this.btnPurchase = btnPurchase;
        this.cardLifeTimePlan = cardLifeTimePlan;
        this.cardMonthlyFreeTrailPlan = cardMonthlyFreeTrailPlan;
        this.cardMonthlyPlan = cardMonthlyPlan;
        this.cardWeeklyPlan = cardWeeklyPlan;
        this.cardYearlyPlan = cardYearlyPlan;
        this.constraintLayout4 = constraintLayout4;
        this.containerBottom = containerBottom;
        this.containerBottomText = containerBottomText;
        this.containerMiddle = containerMiddle;
        this.containerPackages = containerPackages;
        this.containerTop = containerTop;
        this.guideline7 = guideline7;
        this.ivSecurity = ivSecurity;
        this.main = main;
        this.nestedScrollView2 = nestedScrollView2;
        this.shimmerView = shimmerView;
        this.textView5 = textView5;
        this.tvBuyOnce = tvBuyOnce;
        this.tvFeatureFour = tvFeatureFour;
        this.tvFeatureOne = tvFeatureOne;
        this.tvFeatureThree = tvFeatureThree;
        this.tvFeatureTwo = tvFeatureTwo;
        this.tvGo = tvGo;
        this.tvLifeTimePlan = tvLifeTimePlan;
        this.tvLifeTimePrice = tvLifeTimePrice;
        this.tvLifeTimeSubInfo = tvLifeTimeSubInfo;
        this.tvManageSubs = tvManageSubs;
        this.tvMonthlyBestValue = tvMonthlyBestValue;
        this.tvMonthlyBestValue2 = tvMonthlyBestValue2;
        this.tvMonthlyFreeTrailPlan = tvMonthlyFreeTrailPlan;
        this.tvMonthlyFreeTrailPrice = tvMonthlyFreeTrailPrice;
        this.tvMonthlyFreeTrailPricePerWeek = tvMonthlyFreeTrailPricePerWeek;
        this.tvMonthlyPlan = tvMonthlyPlan;
        this.tvMonthlyPrice = tvMonthlyPrice;
        this.tvMonthlyPricePerWeek = tvMonthlyPricePerWeek;
        this.tvMonthlySubInfo = tvMonthlySubInfo;
        this.tvMonthlyTrailSubInfo = tvMonthlyTrailSubInfo;
        this.tvNoComitment = tvNoComitment;
        this.tvNoComitmentCancel = tvNoComitmentCancel;
        this.tvPremium = tvPremium;
        this.tvPrivaciyPolicy = tvPrivaciyPolicy;
        this.tvProSubHeader = tvProSubHeader;
        this.tvPurchaseBtn = tvPurchaseBtn;
        this.tvSubsDetailscontainer = tvSubsDetailscontainer;
        this.tvSubsPlanHeader = tvSubsPlanHeader;
        this.tvTermsofUse = tvTermsofUse;
        this.tvWeeklyPlan = tvWeeklyPlan;
        this.tvWeeklyPrice = tvWeeklyPrice;
        this.tvWeeklyPricePerDay = tvWeeklyPricePerDay;
        this.tvWeeklySubInfo = tvWeeklySubInfo;
        this.tvYearlyPlan = tvYearlyPlan;
        this.tvYearlyPrice = tvYearlyPrice;
        this.tvYearlyPricePerMonth = tvYearlyPricePerMonth;
        this.tvYearlySubInfo = tvYearlySubInfo;
    }

    /**
     * Returns the root given to bind, which for either inflate overload is the freshly inflated
     * layout root. It is typed ConstraintLayout because bind casts it before construction.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Shorthand for the three-argument overload with no parent and no attaching. The inflater
     * therefore has no container to build layout params from, and the caller must add the returned
     * root to a view tree itself.
     */
    @NonNull
    public static ActivityPremiumThirteenBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates, optionally attaches, then binds. A true attachToParent needs a non-null parent,
     * because parent.addView is called on it directly.
     */
    @NonNull
    public static ActivityPremiumThirteenBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes false to the inflater even when attaching is wanted, so the inflater returns the
        // layout's own root rather than the parent. The parent, when given, still lets the
        // inflater create layout params that match its type.
        View root = inflater.inflate(R.layout.activity_premium_thirteen, parent, false);
        if (attachToParent) {
            // Attaching after inflation keeps root pointing at the inflated view that bind needs.
            // addView with no index appends the root as the parent's last child.
            parent.addView(root);
        }
        // bind may throw if the layout lacks a required ID. When attachToParent was true, the root
        // has already been added to the parent by the time that happens.
        return bind(root);
    }

    /**
     * Builds a binding from an already inflated root, as inflate does or as a caller may with any
     * view. The root must be a ConstraintLayout or the casts to it throw ClassCastException. Each
     * listed ID must also resolve to a descendant of the matching type.
     */
    @NonNull
    public static ActivityPremiumThirteenBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one ends the
        // lookup and its ID is reported below.
        int id;
        // The labeled block turns each null check into a jump past the return statement, so
        // leaving the block by its end is only possible through a break. At that point id still
        // holds the last ID tried, which is the missing one.
        missingId: {
            id = R.id.bg_shade;
            // findChildViewById is generic, so this assignment casts its result to ImageView. A
            // view with this ID but an unrelated type throws ClassCastException here rather than
            // the missing-view exception.
            ImageView bgShade = ViewBindings.findChildViewById(rootView, id);
            if (bgShade == null) {
                break missingId;
            }

            id = R.id.btnClosePro;
            // A plain ImageView placed under btnClosePro would fail the cast here, since the field
            // demands ImageFilterView.
            ImageFilterView btnClosePro = ViewBindings.findChildViewById(rootView, id);
            if (btnClosePro == null) {
                break missingId;
            }

            id = R.id.btnPurchase;
            MaterialCardView btnPurchase = ViewBindings.findChildViewById(rootView, id);
            if (btnPurchase == null) {
                break missingId;
            }

            id = R.id.cardLifeTimePlan;
            MaterialCardView cardLifeTimePlan = ViewBindings.findChildViewById(rootView, id);
            if (cardLifeTimePlan == null) {
                break missingId;
            }

            id = R.id.cardMonthlyFreeTrailPlan;
            MaterialCardView cardMonthlyFreeTrailPlan = ViewBindings.findChildViewById(rootView, id);
            if (cardMonthlyFreeTrailPlan == null) {
                break missingId;
            }

            id = R.id.cardMonthlyPlan;
            MaterialCardView cardMonthlyPlan = ViewBindings.findChildViewById(rootView, id);
            if (cardMonthlyPlan == null) {
                break missingId;
            }

            id = R.id.cardWeeklyPlan;
            MaterialCardView cardWeeklyPlan = ViewBindings.findChildViewById(rootView, id);
            if (cardWeeklyPlan == null) {
                break missingId;
            }

            id = R.id.cardYearlyPlan;
            MaterialCardView cardYearlyPlan = ViewBindings.findChildViewById(rootView, id);
            if (cardYearlyPlan == null) {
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

            id = R.id.containerPackages;
            ConstraintLayout containerPackages = ViewBindings.findChildViewById(rootView, id);
            if (containerPackages == null) {
                break missingId;
            }

            id = R.id.containerTop;
            ConstraintLayout containerTop = ViewBindings.findChildViewById(rootView, id);
            if (containerTop == null) {
                break missingId;
            }

            id = R.id.guideline7;
            // Guideline is not a ViewGroup, so a different view under guideline7 fails the cast
            // even if it sits in the same place in the layout.
            Guideline guideline7 = ViewBindings.findChildViewById(rootView, id);
            if (guideline7 == null) {
                break missingId;
            }

            id = R.id.ivSecurity;
            ImageView ivSecurity = ViewBindings.findChildViewById(rootView, id);
            if (ivSecurity == null) {
                break missingId;
            }

            // main is the root itself, not a lookup, so it has no null check. This cast runs after
            // the first sixteen lookups, bg_shade through ivSecurity. A root that is not a
            // ConstraintLayout therefore throws ClassCastException here only when all sixteen were
            // found; otherwise the missing-view exception comes first.
            ConstraintLayout main = (ConstraintLayout) rootView;

            id = R.id.nestedScrollView2;
            NestedScrollView nestedScrollView2 = ViewBindings.findChildViewById(rootView, id);
            if (nestedScrollView2 == null) {
                break missingId;
            }

            id = R.id.shimmerView;
            ImageView shimmerView = ViewBindings.findChildViewById(rootView, id);
            if (shimmerView == null) {
                break missingId;
            }

            id = R.id.textView5;
            TextView textView5 = ViewBindings.findChildViewById(rootView, id);
            if (textView5 == null) {
                break missingId;
            }

            id = R.id.tvBuyOnce;
            TextView tvBuyOnce = ViewBindings.findChildViewById(rootView, id);
            if (tvBuyOnce == null) {
                break missingId;
            }

            id = R.id.tvFeatureFour;
            TextView tvFeatureFour = ViewBindings.findChildViewById(rootView, id);
            if (tvFeatureFour == null) {
                break missingId;
            }

            id = R.id.tvFeatureOne;
            TextView tvFeatureOne = ViewBindings.findChildViewById(rootView, id);
            if (tvFeatureOne == null) {
                break missingId;
            }

            id = R.id.tvFeatureThree;
            TextView tvFeatureThree = ViewBindings.findChildViewById(rootView, id);
            if (tvFeatureThree == null) {
                break missingId;
            }

            id = R.id.tvFeatureTwo;
            TextView tvFeatureTwo = ViewBindings.findChildViewById(rootView, id);
            if (tvFeatureTwo == null) {
                break missingId;
            }

            id = R.id.tvGo;
            TextView tvGo = ViewBindings.findChildViewById(rootView, id);
            if (tvGo == null) {
                break missingId;
            }

            id = R.id.tvLifeTimePlan;
            TextView tvLifeTimePlan = ViewBindings.findChildViewById(rootView, id);
            if (tvLifeTimePlan == null) {
                break missingId;
            }

            id = R.id.tvLifeTimePrice;
            TextView tvLifeTimePrice = ViewBindings.findChildViewById(rootView, id);
            if (tvLifeTimePrice == null) {
                break missingId;
            }

            id = R.id.tvLifeTimeSubInfo;
            TextView tvLifeTimeSubInfo = ViewBindings.findChildViewById(rootView, id);
            if (tvLifeTimeSubInfo == null) {
                break missingId;
            }

            id = R.id.tvManageSubs;
            TextView tvManageSubs = ViewBindings.findChildViewById(rootView, id);
            if (tvManageSubs == null) {
                break missingId;
            }

            id = R.id.tvMonthlyBestValue;
            TextView tvMonthlyBestValue = ViewBindings.findChildViewById(rootView, id);
            if (tvMonthlyBestValue == null) {
                break missingId;
            }

            // Looked up separately from tvMonthlyBestValue. Example: if the layout drops only this
            // ID, the first thirty-two lookups succeed and the exception then names
            // tvMonthlyBestValue2.
            id = R.id.tvMonthlyBestValue2;
            TextView tvMonthlyBestValue2 = ViewBindings.findChildViewById(rootView, id);
            if (tvMonthlyBestValue2 == null) {
                break missingId;
            }

            id = R.id.tvMonthlyFreeTrailPlan;
            TextView tvMonthlyFreeTrailPlan = ViewBindings.findChildViewById(rootView, id);
            if (tvMonthlyFreeTrailPlan == null) {
                break missingId;
            }

            id = R.id.tvMonthlyFreeTrailPrice;
            TextView tvMonthlyFreeTrailPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvMonthlyFreeTrailPrice == null) {
                break missingId;
            }

            id = R.id.tvMonthlyFreeTrailPricePerWeek;
            TextView tvMonthlyFreeTrailPricePerWeek = ViewBindings.findChildViewById(rootView, id);
            if (tvMonthlyFreeTrailPricePerWeek == null) {
                break missingId;
            }

            id = R.id.tvMonthlyPlan;
            TextView tvMonthlyPlan = ViewBindings.findChildViewById(rootView, id);
            if (tvMonthlyPlan == null) {
                break missingId;
            }

            id = R.id.tvMonthlyPrice;
            TextView tvMonthlyPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvMonthlyPrice == null) {
                break missingId;
            }

            id = R.id.tvMonthlyPricePerWeek;
            TextView tvMonthlyPricePerWeek = ViewBindings.findChildViewById(rootView, id);
            if (tvMonthlyPricePerWeek == null) {
                break missingId;
            }

            id = R.id.tvMonthlySubInfo;
            TextView tvMonthlySubInfo = ViewBindings.findChildViewById(rootView, id);
            if (tvMonthlySubInfo == null) {
                break missingId;
            }

            id = R.id.tvMonthlyTrailSubInfo;
            TextView tvMonthlyTrailSubInfo = ViewBindings.findChildViewById(rootView, id);
            if (tvMonthlyTrailSubInfo == null) {
                break missingId;
            }

            id = R.id.tvNoComitment;
            TextView tvNoComitment = ViewBindings.findChildViewById(rootView, id);
            if (tvNoComitment == null) {
                break missingId;
            }

            id = R.id.tvNoComitmentCancel;
            TextView tvNoComitmentCancel = ViewBindings.findChildViewById(rootView, id);
            if (tvNoComitmentCancel == null) {
                break missingId;
            }

            id = R.id.tvPremium;
            TextView tvPremium = ViewBindings.findChildViewById(rootView, id);
            if (tvPremium == null) {
                break missingId;
            }

            id = R.id.tvPrivaciyPolicy;
            TextView tvPrivaciyPolicy = ViewBindings.findChildViewById(rootView, id);
            if (tvPrivaciyPolicy == null) {
                break missingId;
            }

            id = R.id.tvProSubHeader;
            TextView tvProSubHeader = ViewBindings.findChildViewById(rootView, id);
            if (tvProSubHeader == null) {
                break missingId;
            }

            id = R.id.tvPurchaseBtn;
            TextView tvPurchaseBtn = ViewBindings.findChildViewById(rootView, id);
            if (tvPurchaseBtn == null) {
                break missingId;
            }

            id = R.id.tvSubsDetailscontainer;
            // The cast target is LinearLayout, so a TextView placed under this ID would throw
            // ClassCastException even though the name begins with tv.
            LinearLayout tvSubsDetailscontainer = ViewBindings.findChildViewById(rootView, id);
            if (tvSubsDetailscontainer == null) {
                break missingId;
            }

            id = R.id.tvSubsPlanHeader;
            TextView tvSubsPlanHeader = ViewBindings.findChildViewById(rootView, id);
            if (tvSubsPlanHeader == null) {
                break missingId;
            }

            id = R.id.tvTermsofUse;
            TextView tvTermsofUse = ViewBindings.findChildViewById(rootView, id);
            if (tvTermsofUse == null) {
                break missingId;
            }

            id = R.id.tvWeeklyPlan;
            TextView tvWeeklyPlan = ViewBindings.findChildViewById(rootView, id);
            if (tvWeeklyPlan == null) {
                break missingId;
            }

            id = R.id.tvWeeklyPrice;
            TextView tvWeeklyPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvWeeklyPrice == null) {
                break missingId;
            }

            id = R.id.tvWeeklyPricePerDay;
            TextView tvWeeklyPricePerDay = ViewBindings.findChildViewById(rootView, id);
            if (tvWeeklyPricePerDay == null) {
                break missingId;
            }

            id = R.id.tvWeeklySubInfo;
            TextView tvWeeklySubInfo = ViewBindings.findChildViewById(rootView, id);
            if (tvWeeklySubInfo == null) {
                break missingId;
            }

            id = R.id.tvYearlyPlan;
            TextView tvYearlyPlan = ViewBindings.findChildViewById(rootView, id);
            if (tvYearlyPlan == null) {
                break missingId;
            }

            id = R.id.tvYearlyPrice;
            TextView tvYearlyPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvYearlyPrice == null) {
                break missingId;
            }

            id = R.id.tvYearlyPricePerMonth;
            TextView tvYearlyPricePerMonth = ViewBindings.findChildViewById(rootView, id);
            if (tvYearlyPricePerMonth == null) {
                break missingId;
            }

            // This is the last lookup. The checks run in the same order as the fields are
            // declared, and that order only decides which ID is reported when several are missing.
            // With both tvWeeklyPrice and tvYearlyPrice absent, the message names tvWeeklyPrice.
            id = R.id.tvYearlySubInfo;
            TextView tvYearlySubInfo = ViewBindings.findChildViewById(rootView, id);
            if (tvYearlySubInfo == null) {
                break missingId;
            }

            // Reached only when all 56 lookups returned non-null. The root is cast again for the
            // rootView parameter, and the same object also goes in as main.
            return new ActivityPremiumThirteenBinding((ConstraintLayout) rootView, bgShade,
                    btnClosePro, btnPurchase, cardLifeTimePlan, cardMonthlyFreeTrailPlan,
                    cardMonthlyPlan, cardWeeklyPlan, cardYearlyPlan, constraintLayout4,
                    containerBottom, containerBottomText, containerMiddle, containerPackages,
                    containerTop, guideline7, ivSecurity, main, nestedScrollView2, shimmerView,
                    textView5, tvBuyOnce, tvFeatureFour, tvFeatureOne, tvFeatureThree, tvFeatureTwo,
                    tvGo, tvLifeTimePlan, tvLifeTimePrice, tvLifeTimeSubInfo, tvManageSubs,
                    tvMonthlyBestValue, tvMonthlyBestValue2, tvMonthlyFreeTrailPlan,
                    tvMonthlyFreeTrailPrice, tvMonthlyFreeTrailPricePerWeek, tvMonthlyPlan,
                    tvMonthlyPrice, tvMonthlyPricePerWeek, tvMonthlySubInfo, tvMonthlyTrailSubInfo,
                    tvNoComitment, tvNoComitmentCancel, tvPremium, tvPrivaciyPolicy, tvProSubHeader,
                    tvPurchaseBtn, tvSubsDetailscontainer, tvSubsPlanHeader, tvTermsofUse,
                    tvWeeklyPlan, tvWeeklyPrice, tvWeeklyPricePerDay, tvWeeklySubInfo, tvYearlyPlan,
                    tvYearlyPrice, tvYearlyPricePerMonth, tvYearlySubInfo);
        }
        // getResourceName turns the integer ID into its package-qualified name of the form
        // package:type/entry, so the message names the view rather than a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        // Failure is a thrown NullPointerException carrying that name rather than a null return,
        // so callers of bind or inflate never receive a partly filled binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
