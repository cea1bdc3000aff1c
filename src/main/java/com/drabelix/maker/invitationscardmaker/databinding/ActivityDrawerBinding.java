/*
 * Wraps the views of the drawer screen's layout so callers get typed fields instead of repeated id
 * lookups. A caller either inflates the layout through one of the inflate overloads or hands an
 * existing root to bind. Both routes end in bind, which looks up each child view by id in a fixed
 * order and builds the object only when every lookup succeeds. The first missing id stops the
 * search and is reported by name in a NullPointerException. The small native ad area is exposed as
 * its own nested binding object rather than as a plain view.
 */
package com.drabelix.maker.invitationscardmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.drabelix.maker.invitationscardmaker.R;

/**
 * Immutable holder of view references: every field is final and set once in the constructor, and
 * the only constructor call in this class is at the end of bind, after all lookups have returned
 * non-null views.
 */
public final class ActivityDrawerBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot; it is the same object as the public main
     * field, since bind casts the one root view for both.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Found under R.id.bannerAd; it is the first lookup in bind, so when it is absent the error
     * names it regardless of what else is missing.
     */
    @NonNull
    public final FrameLayout bannerAd;

    /**
     * Looked up under R.id.btn_drawer, so the layout id is spelled differently from the field
     * name; renaming one without the other breaks bind.
     */
    @NonNull
    public final ImageView btnDrawer;

    @NonNull
    public final MaterialCardView cardChangeLanguage;

    @NonNull
    public final MaterialCardView cardMoreApps;

    @NonNull
    public final MaterialCardView cardMyProfile;

    @NonNull
    public final MaterialCardView cardPrivacyPolicy;

    @NonNull
    public final MaterialCardView cardRateUs;

    @NonNull
    public final MaterialCardView cardReportAnIssue;

    @NonNull
    public final MaterialCardView cardShareApp;

    @NonNull
    public final MaterialCardView cardTermsConditions;

    @NonNull
    public final MaterialCardView cardUpgradePremium;

    /**
     * Looked up directly by its own id, separately from the nested binding held in
     * nativeAdInclude.
     */
    @NonNull
    public final ConstraintLayout containerNativeAd;

    @NonNull
    public final ImageView ivChangeLanguage;

    @NonNull
    public final ImageView ivDiamond;

    @NonNull
    public final ImageView ivIconProfile;

    @NonNull
    public final ImageView ivIconShareApp;

    @NonNull
    public final ImageView ivMoreApps;

    @NonNull
    public final ImageView ivPrivacyPolicy;

    @NonNull
    public final ImageView ivRateUs;

    @NonNull
    public final ImageView ivReportIssue;

    @NonNull
    public final ImageView ivTermsConditions;

    @NonNull
    public final ConstraintLayout layoutAds;

    @NonNull
    public final LinearLayout layoutGeneral;

    @NonNull
    public final LinearLayout layoutOthers;

    /**
     * Looked up under R.id.layout_tool_bar, another id whose spelling differs from the field name.
     */
    @NonNull
    public final ConstraintLayout layoutToolBar;

    /**
     * Not looked up by id: bind fills it by casting the root view, so it is never checked for null
     * and always equals getRoot().
     */
    @NonNull
    public final ConstraintLayout main;

    /**
     * A nested binding rather than a view; bind finds the included view by R.id.nativeAdInclude
     * and then binds that view's own children through IncludeSmallNativeAdLayoutBinding.bind.
     */
    @NonNull
    public final IncludeSmallNativeAdLayoutBinding nativeAdInclude;

    @NonNull
    public final TextView tvApptitle;

    @NonNull
    public final TextView tvChangeLanguage;

    @NonNull
    public final TextView tvGeneral;

    @NonNull
    public final TextView tvMyProfile;

    @NonNull
    public final TextView tvOther;

    @NonNull
    public final TextView tvPremium;

    @NonNull
    public final TextView tvPrivacyPolicy;

    @NonNull
    public final TextView tvRateUs;

    @NonNull
    public final TextView tvShareApp;

    @NonNull
    public final TextView tvUpgradeTo;

    /**
     * Private, so instances come only from bind; the constructor runs no checks of its own and
     * relies on bind having rejected any null view before calling it.
     */
    private ActivityDrawerBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout bannerAd,
                                  @NonNull ImageView btnDrawer, @NonNull MaterialCardView cardChangeLanguage,
                                  @NonNull MaterialCardView cardMoreApps, @NonNull MaterialCardView cardMyProfile,
                                  @NonNull MaterialCardView cardPrivacyPolicy, @NonNull MaterialCardView cardRateUs,
                                  @NonNull MaterialCardView cardReportAnIssue, @NonNull MaterialCardView cardShareApp,
                                  @NonNull MaterialCardView cardTermsConditions,
                                  @NonNull MaterialCardView cardUpgradePremium,
                                  @NonNull ConstraintLayout containerNativeAd, @NonNull ImageView ivChangeLanguage,
                                  @NonNull ImageView ivDiamond, @NonNull ImageView ivIconProfile,
                                  @NonNull ImageView ivIconShareApp, @NonNull ImageView ivMoreApps,
                                  @NonNull ImageView ivPrivacyPolicy, @NonNull ImageView ivRateUs,
                                  @NonNull ImageView ivReportIssue, @NonNull ImageView ivTermsConditions,
                                  @NonNull ConstraintLayout layoutAds, @NonNull LinearLayout layoutGeneral,
                                  @NonNull LinearLayout layoutOthers, @NonNull ConstraintLayout layoutToolBar,
                                  @NonNull ConstraintLayout main, @NonNull IncludeSmallNativeAdLayoutBinding nativeAdInclude,
                                  @NonNull TextView tvApptitle, @NonNull TextView tvChangeLanguage,
                                  @NonNull TextView tvGeneral, @NonNull TextView tvMyProfile,
                                  @NonNull TextView tvOther, @NonNull TextView tvPremium,
                                  @NonNull TextView tvPrivacyPolicy, @NonNull TextView tvRateUs,
                                  @NonNull TextView tvShareApp, @NonNull TextView tvUpgradeTo) {
        // Plain field stores in parameter order; because the parameter list is long and many
        // neighbouring parameters share a type, swapping two arguments in bind would still compile
        // and silently bind the wrong view.
        this.rootView = rootView;
        this.bannerAd = bannerAd;
        this.btnDrawer = btnDrawer;
        this.cardChangeLanguage = cardChangeLanguage;
        this.cardMoreApps = cardMoreApps;
        this.cardMyProfile = cardMyProfile;
        this.cardPrivacyPolicy = cardPrivacyPolicy;
        this.cardRateUs = cardRateUs;
        this.cardReportAnIssue = cardReportAnIssue;
        this.cardShareApp = cardShareApp;
        this.cardTermsConditions = cardTermsConditions;
        this.cardUpgradePremium = cardUpgradePremium;
        this.containerNativeAd = containerNativeAd;
        this.ivChangeLanguage = ivChangeLanguage;
        this.ivDiamond = ivDiamond;
        this.ivIconProfile = ivIconProfile;
        this.ivIconShareApp = ivIconShareApp;
        this.ivMoreApps = ivMoreApps;
        this.ivPrivacyPolicy = ivPrivacyPolicy;
        this.ivRateUs = ivRateUs;
        this.ivReportIssue = ivReportIssue;
        this.ivTermsConditions = ivTermsConditions;
        this.layoutAds = layoutAds;
        this.layoutGeneral = layoutGeneral;
        this.layoutOthers = layoutOthers;
        this.layoutToolBar = layoutToolBar;
        this.main = main;
        this.nativeAdInclude = nativeAdInclude;
        this.tvApptitle = tvApptitle;
        this.tvChangeLanguage = tvChangeLanguage;
        this.tvGeneral = tvGeneral;
        this.tvMyProfile = tvMyProfile;
        this.tvOther = tvOther;
        this.tvPremium = tvPremium;
        this.tvPrivacyPolicy = tvPrivacyPolicy;
        this.tvRateUs = tvRateUs;
        this.tvShareApp = tvShareApp;
        this.tvUpgradeTo = tvUpgradeTo;
    }

    /**
     * Satisfies ViewBinding; the result is the view a caller passes to setContentView or adds to a
     * container.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the layout root's own layout parameters have nothing to be
     * resolved against and the result is left unattached.
     */
    @NonNull
    public static ActivityDrawerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true the parent must be non-null, since the code adds the root to it
     * directly; with a null parent and true the addView call throws.
     */
    @NonNull
    public static ActivityDrawerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                boolean attachToParent) {
        // The inflater is always told not to attach; passing the parent here still lets it build
        // layout parameters for the root from the parent's type, and attaching happens by hand
        // just below.
        View root = inflater.inflate(R.layout.activity_drawer, parent, false);
        // Attaching before bind means the returned binding's root is already a child of parent
        // when the caller receives it.
        if (attachToParent) {
            parent.addView(root);
        }
        // Inflation and lookup are kept separate so that inflate and a direct bind on an existing
        // view share one validation path.
        return bind(root);
    }

    /**
     * Requires rootView to be a ConstraintLayout and to contain every id listed below; any other
     * root type fails on the cast with ClassCastException, while a missing child fails with
     * NullPointerException.
     */
    @NonNull
    public static ActivityDrawerBinding bind(@NonNull View rootView) {
        // Always holds the id of the lookup currently being tried, so after an early break it
        // identifies exactly the view that was not found.
        int id;
        // Labelled block: each failed lookup breaks out of it, skipping the return and falling
        // through to the throw after the block.
        missingId: {
            id = R.id.bannerAd;
            // findChildViewById searches rootView's descendants for the id and returns null when
            // none matches, which is what each check below tests.
            FrameLayout bannerAd = ViewBindings.findChildViewById(rootView, id);
            if (bannerAd == null) {
                break missingId;
            }

            // Lookups run in a fixed order and stop at the first failure; for example, if both
            // btn_drawer and tvRateUs were absent, the message would name btn_drawer only.
            id = R.id.btn_drawer;
            ImageView btnDrawer = ViewBindings.findChildViewById(rootView, id);
            if (btnDrawer == null) {
                break missingId;
            }

            id = R.id.cardChangeLanguage;
            MaterialCardView cardChangeLanguage = ViewBindings.findChildViewById(rootView, id);
            if (cardChangeLanguage == null) {
                break missingId;
            }

            id = R.id.cardMoreApps;
            MaterialCardView cardMoreApps = ViewBindings.findChildViewById(rootView, id);
            if (cardMoreApps == null) {
                break missingId;
            }

            id = R.id.cardMyProfile;
            MaterialCardView cardMyProfile = ViewBindings.findChildViewById(rootView, id);
            if (cardMyProfile == null) {
                break missingId;
            }

            id = R.id.cardPrivacyPolicy;
            MaterialCardView cardPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
            if (cardPrivacyPolicy == null) {
                break missingId;
            }

            id = R.id.cardRateUs;
            MaterialCardView cardRateUs = ViewBindings.findChildViewById(rootView, id);
            if (cardRateUs == null) {
                break missingId;
            }

            id = R.id.cardReportAnIssue;
            MaterialCardView cardReportAnIssue = ViewBindings.findChildViewById(rootView, id);
            if (cardReportAnIssue == null) {
                break missingId;
            }

            id = R.id.cardShareApp;
            MaterialCardView cardShareApp = ViewBindings.findChildViewById(rootView, id);
            if (cardShareApp == null) {
                break missingId;
            }

            id = R.id.cardTermsConditions;
            MaterialCardView cardTermsConditions = ViewBindings.findChildViewById(rootView, id);
            if (cardTermsConditions == null) {
                break missingId;
            }

            id = R.id.cardUpgradePremium;
            MaterialCardView cardUpgradePremium = ViewBindings.findChildViewById(rootView, id);
            if (cardUpgradePremium == null) {
                break missingId;
            }

            // This container and the nested ad binding further down are located independently,
            // each by its own id under rootView.
            id = R.id.containerNativeAd;
            ConstraintLayout containerNativeAd = ViewBindings.findChildViewById(rootView, id);
            if (containerNativeAd == null) {
                break missingId;
            }

            id = R.id.ivChangeLanguage;
            ImageView ivChangeLanguage = ViewBindings.findChildViewById(rootView, id);
            if (ivChangeLanguage == null) {
                break missingId;
            }

            id = R.id.ivDiamond;
            ImageView ivDiamond = ViewBindings.findChildViewById(rootView, id);
            if (ivDiamond == null) {
                break missingId;
            }

            id = R.id.ivIconProfile;
            ImageView ivIconProfile = ViewBindings.findChildViewById(rootView, id);
            if (ivIconProfile == null) {
                break missingId;
            }

            id = R.id.ivIconShareApp;
            ImageView ivIconShareApp = ViewBindings.findChildViewById(rootView, id);
            if (ivIconShareApp == null) {
                break missingId;
            }

            id = R.id.ivMoreApps;
            ImageView ivMoreApps = ViewBindings.findChildViewById(rootView, id);
            if (ivMoreApps == null) {
                break missingId;
            }

            id = R.id.ivPrivacyPolicy;
            ImageView ivPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
            if (ivPrivacyPolicy == null) {
                break missingId;
            }

            id = R.id.ivRateUs;
            ImageView ivRateUs = ViewBindings.findChildViewById(rootView, id);
            if (ivRateUs == null) {
                break missingId;
            }

            id = R.id.ivReportIssue;
            ImageView ivReportIssue = ViewBindings.findChildViewById(rootView, id);
            if (ivReportIssue == null) {
                break missingId;
            }

            id = R.id.ivTermsConditions;
            ImageView ivTermsConditions = ViewBindings.findChildViewById(rootView, id);
            if (ivTermsConditions == null) {
                break missingId;
            }

            id = R.id.layoutAds;
            ConstraintLayout layoutAds = ViewBindings.findChildViewById(rootView, id);
            if (layoutAds == null) {
                break missingId;
            }

            id = R.id.layoutGeneral;
            LinearLayout layoutGeneral = ViewBindings.findChildViewById(rootView, id);
            if (layoutGeneral == null) {
                break missingId;
            }

            id = R.id.layoutOthers;
            LinearLayout layoutOthers = ViewBindings.findChildViewById(rootView, id);
            if (layoutOthers == null) {
                break missingId;
            }

            // The id uses underscores, unlike the field name; both spellings must match the layout
            // for this step to succeed.
            id = R.id.layout_tool_bar;
            ConstraintLayout layoutToolBar = ViewBindings.findChildViewById(rootView, id);
            if (layoutToolBar == null) {
                break missingId;
            }

            // Reuses the root instead of searching for it, so main can never be the cause of a
            // missing-view error.
            ConstraintLayout main = (ConstraintLayout) rootView;

            // Looked up as a plain View because only the included layout's root is needed here;
            // its children are checked by the nested bind.
            id = R.id.nativeAdInclude;
            View nativeAdInclude = ViewBindings.findChildViewById(rootView, id);
            if (nativeAdInclude == null) {
                break missingId;
            }
            // The nested bind can throw its own missing-view error for a child inside the included
            // layout, before any of the text views below are checked.
            IncludeSmallNativeAdLayoutBinding nativeAdIncludeBinding =
                    IncludeSmallNativeAdLayoutBinding.bind(nativeAdInclude);

            id = R.id.tvApptitle;
            TextView tvApptitle = ViewBindings.findChildViewById(rootView, id);
            if (tvApptitle == null) {
                break missingId;
            }

            id = R.id.tvChangeLanguage;
            TextView tvChangeLanguage = ViewBindings.findChildViewById(rootView, id);
            if (tvChangeLanguage == null) {
                break missingId;
            }

            id = R.id.tvGeneral;
            TextView tvGeneral = ViewBindings.findChildViewById(rootView, id);
            if (tvGeneral == null) {
                break missingId;
            }

            id = R.id.tvMyProfile;
            TextView tvMyProfile = ViewBindings.findChildViewById(rootView, id);
            if (tvMyProfile == null) {
                break missingId;
            }

            id = R.id.tvOther;
            TextView tvOther = ViewBindings.findChildViewById(rootView, id);
            if (tvOther == null) {
                break missingId;
            }

            id = R.id.tvPremium;
            TextView tvPremium = ViewBindings.findChildViewById(rootView, id);
            if (tvPremium == null) {
                break missingId;
            }

            id = R.id.tvPrivacyPolicy;
            TextView tvPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
            if (tvPrivacyPolicy == null) {
                break missingId;
            }

            id = R.id.tvRateUs;
            TextView tvRateUs = ViewBindings.findChildViewById(rootView, id);
            if (tvRateUs == null) {
                break missingId;
            }

            id = R.id.tvShareApp;
            TextView tvShareApp = ViewBindings.findChildViewById(rootView, id);
            if (tvShareApp == null) {
                break missingId;
            }

            // Last lookup; reaching past it means every required view exists, so the constructor
            // below receives only non-null references.
            id = R.id.tvUpgradeTo;
            TextView tvUpgradeTo = ViewBindings.findChildViewById(rootView, id);
            if (tvUpgradeTo == null) {
                break missingId;
            }

            // The root is passed twice in effect, once cast as rootView and once as main, so
            // getRoot() and main refer to the same view.
            return new ActivityDrawerBinding((ConstraintLayout) rootView, bannerAd, btnDrawer,
                    cardChangeLanguage, cardMoreApps, cardMyProfile, cardPrivacyPolicy, cardRateUs,
                    cardReportAnIssue, cardShareApp, cardTermsConditions, cardUpgradePremium,
                    containerNativeAd, ivChangeLanguage, ivDiamond, ivIconProfile, ivIconShareApp,
                    ivMoreApps, ivPrivacyPolicy, ivRateUs, ivReportIssue, ivTermsConditions, layoutAds,
                    layoutGeneral, layoutOthers, layoutToolBar, main, nativeAdIncludeBinding,
                    tvApptitle, tvChangeLanguage, tvGeneral, tvMyProfile, tvOther, tvPremium,
                    tvPrivacyPolicy, tvRateUs, tvShareApp, tvUpgradeTo);
        }
        // Reached only through a break; getResourceName turns the numeric id into its readable
        // resource name for the message, and an id unknown to the root's resources would make this
        // call throw instead.
        String resourceName = rootView.getResources().getResourceName(id);
        // Surfaces a layout and binding mismatch at bind time, so callers fail immediately instead
        // of holding a binding with a null field.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

}
