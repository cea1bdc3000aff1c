/*
 * Gives typed, direct access to the views of the activity_premium_sixteen layout, whose root must
 * be a ScrollView. Both inflate overloads inflate that layout and pass the resulting root to bind.
 * bind looks up each required child by id and either throws on the first one it cannot find or
 * hands them all to the private constructor. The fields are final and set only in that
 * constructor, so a binding never changes which views it points at, although the views themselves
 * remain mutable. getRoot and the main field return the same ScrollView.
 */
package com.drabelix.maker.invitationscardmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.ScrollView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.drabelix.maker.invitationscardmaker.R;

/**
 * Final, and its only constructor is private, so instances come solely from bind, either directly
 * or through one of the inflate overloads.
 */
public final class ActivityPremiumSixteenBinding implements ViewBinding {
   /**
    * Holds the same object as main; it stays private so that getRoot is the accessor the
    * ViewBinding interface exposes.
    */
   @NonNull
   private final ScrollView rootView;

   @NonNull
   public final MaterialButton btnPurchase;

   @NonNull
   public final MaterialCardView cardFreeTrial;

   @NonNull
   public final MaterialCardView cardMonthlyPlan;

   @NonNull
   public final MaterialCardView cardWeeklyPlan;

   @NonNull
   public final ConstraintLayout constraintLayout4;

   @NonNull
   public final Switch freeTrialSwitch;

   @NonNull
   public final Guideline guideline12;

   @NonNull
   public final ImageView imageView8;

   @NonNull
   public final ImageView ivBestValue;

   @NonNull
   public final ImageView ivCheckBox;

   @NonNull
   public final ImageView ivClose;

   @NonNull
   public final ImageView ivCrown;

   @NonNull
   public final LinearLayout layoutFeatures;

   /**
    * Not found by id like the other fields: bind casts the layout root itself into this field, so
    * it is identical to what getRoot returns.
    */
   @NonNull
   public final ScrollView main;

   @NonNull
   public final RadioButton radioSelectMonthly;

   @NonNull
   public final RadioButton radioWeeklySelected;

   @NonNull
   public final ShimmerFrameLayout shimmerBtn;

   @NonNull
   public final TextView textView5;

   @NonNull
   public final TextView tv3DayFreeTrial;

   @NonNull
   public final TextView tvEnableFreeTrial;

   @NonNull
   public final TextView tvGetPremium;

   @NonNull
   public final TextView tvMonthlyPricePerWeek;

   @NonNull
   public final TextView tvNoPaymentNow;

   @NonNull
   public final TextView tvPerMonthPrice;

   @NonNull
   public final TextView tvPerWeekPrice;

   @NonNull
   public final TextView tvPrivaciyPolicy;

   @NonNull
   public final TextView tvPro;

   @NonNull
   public final TextView tvSubsDetails;

   @NonNull
   public final TextView tvTermsofUse;

   @NonNull
   public final TextView tvUnlockAll;

   /**
    * Private, so bind is the only caller; it relies on bind having already rejected every null and
    * stores each argument as given.
    */
   private ActivityPremiumSixteenBinding(@NonNull ScrollView rootView, @NonNull MaterialButton btnPurchase,
         @NonNull MaterialCardView cardFreeTrial, @NonNull MaterialCardView cardMonthlyPlan,
         @NonNull MaterialCardView cardWeeklyPlan, @NonNull ConstraintLayout constraintLayout4,
         @NonNull Switch freeTrialSwitch, @NonNull Guideline guideline12, @NonNull ImageView imageView8,
         @NonNull ImageView ivBestValue, @NonNull ImageView ivCheckBox, @NonNull ImageView ivClose,
         @NonNull ImageView ivCrown, @NonNull LinearLayout layoutFeatures, @NonNull ScrollView main,
         @NonNull RadioButton radioSelectMonthly, @NonNull RadioButton radioWeeklySelected,
         @NonNull ShimmerFrameLayout shimmerBtn, @NonNull TextView textView5, @NonNull TextView tv3DayFreeTrial,
         @NonNull TextView tvEnableFreeTrial, @NonNull TextView tvGetPremium, @NonNull TextView tvMonthlyPricePerWeek,
         @NonNull TextView tvNoPaymentNow, @NonNull TextView tvPerMonthPrice, @NonNull TextView tvPerWeekPrice,
         @NonNull TextView tvPrivaciyPolicy, @NonNull TextView tvPro, @NonNull TextView tvSubsDetails,
         @NonNull TextView tvTermsofUse, @NonNull TextView tvUnlockAll) {
      this.rootView = rootView;
      this.btnPurchase = btnPurchase;
      this.cardFreeTrial = cardFreeTrial;
      this.cardMonthlyPlan = cardMonthlyPlan;
      this.cardWeeklyPlan = cardWeeklyPlan;
      this.constraintLayout4 = constraintLayout4;
      this.freeTrialSwitch = freeTrialSwitch;
      this.guideline12 = guideline12;
      this.imageView8 = imageView8;
      this.ivBestValue = ivBestValue;
      this.ivCheckBox = ivCheckBox;
      this.ivClose = ivClose;
      this.ivCrown = ivCrown;
      this.layoutFeatures = layoutFeatures;
      this.main = main;
      this.radioSelectMonthly = radioSelectMonthly;
      this.radioWeeklySelected = radioWeeklySelected;
      this.shimmerBtn = shimmerBtn;
      this.textView5 = textView5;
      this.tv3DayFreeTrial = tv3DayFreeTrial;
      this.tvEnableFreeTrial = tvEnableFreeTrial;
      this.tvGetPremium = tvGetPremium;
      this.tvMonthlyPricePerWeek = tvMonthlyPricePerWeek;
      this.tvNoPaymentNow = tvNoPaymentNow;
      this.tvPerMonthPrice = tvPerMonthPrice;
      this.tvPerWeekPrice = tvPerWeekPrice;
      this.tvPrivaciyPolicy = tvPrivaciyPolicy;
      this.tvPro = tvPro;
      this.tvSubsDetails = tvSubsDetails;
      this.tvTermsofUse = tvTermsofUse;
      this.tvUnlockAll = tvUnlockAll;
   }

   @Override
   @NonNull
   public ScrollView getRoot() {
      // Declared as ScrollView rather than View, so callers can use scroll methods on the root
      // without casting.
      return this.rootView;
   }

   @NonNull
   public static ActivityPremiumSixteenBinding inflate(@NonNull LayoutInflater inflater) {
      // With no parent there are no container layout params, and the returned root is detached, so
      // the caller must attach it, for example by passing getRoot() to an activity's content view.
      return inflate(inflater, null, false);
   }

   @NonNull
   public static ActivityPremiumSixteenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
         boolean attachToParent) {
      // attachToRoot is always false here, so inflate returns the layout's own root rather than
      // parent, which is what bind needs; parent only supplies layout params, and attaching is
      // done by hand on the next lines.
      View root = inflater.inflate(R.layout.activity_premium_sixteen, parent, false);
      if (attachToParent) {
         // Passing true for attachToParent requires a non-null parent, because the null from the
         // one-argument overload would fail on this call.
         parent.addView(root);
      }
      return bind(root);
   }

   @NonNull
   public static ActivityPremiumSixteenBinding bind(@NonNull View rootView) {
      // Every view is required; the first one missing is reported by its resource name.
      int id;
      // Each lookup stores its id in id before searching, and a null result breaks out of this
      // labeled block. The code after the block is reached only through such a break, so id always
      // holds the missing view's id there. Lookups run in the order written: if btnPurchase is
      // found but cardFreeTrial is not, id is R.id.cardFreeTrial and no later view is checked.
      missingId: {
         id = R.id.btnPurchase;
         MaterialButton btnPurchase = ViewBindings.findChildViewById(rootView, id);
         if (btnPurchase == null) {
            break missingId;
         }

         id = R.id.cardFreeTrial;
         MaterialCardView cardFreeTrial = ViewBindings.findChildViewById(rootView, id);
         if (cardFreeTrial == null) {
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

         id = R.id.constraintLayout4;
         ConstraintLayout constraintLayout4 = ViewBindings.findChildViewById(rootView, id);
         if (constraintLayout4 == null) {
            break missingId;
         }

         id = R.id.freeTrialSwitch;
         Switch freeTrialSwitch = ViewBindings.findChildViewById(rootView, id);
         if (freeTrialSwitch == null) {
            break missingId;
         }

         id = R.id.guideline12;
         Guideline guideline12 = ViewBindings.findChildViewById(rootView, id);
         if (guideline12 == null) {
            break missingId;
         }

         id = R.id.imageView8;
         ImageView imageView8 = ViewBindings.findChildViewById(rootView, id);
         if (imageView8 == null) {
            break missingId;
         }

         id = R.id.ivBestValue;
         ImageView ivBestValue = ViewBindings.findChildViewById(rootView, id);
         if (ivBestValue == null) {
            break missingId;
         }

         id = R.id.ivCheckBox;
         ImageView ivCheckBox = ViewBindings.findChildViewById(rootView, id);
         if (ivCheckBox == null) {
            break missingId;
         }

         id = R.id.ivClose;
         ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
         if (ivClose == null) {
            break missingId;
         }

         id = R.id.ivCrown;
         ImageView ivCrown = ViewBindings.findChildViewById(rootView, id);
         if (ivCrown == null) {
            break missingId;
         }

         id = R.id.layoutFeatures;
         LinearLayout layoutFeatures = ViewBindings.findChildViewById(rootView, id);
         if (layoutFeatures == null) {
            break missingId;
         }

         // No lookup for main because it is the root itself. If the root is not a ScrollView, this
         // cast throws ClassCastException instead of the missing-view error below.
         ScrollView main = (ScrollView) rootView;

         id = R.id.radioSelectMonthly;
         RadioButton radioSelectMonthly = ViewBindings.findChildViewById(rootView, id);
         if (radioSelectMonthly == null) {
            break missingId;
         }

         id = R.id.radioWeeklySelected;
         RadioButton radioWeeklySelected = ViewBindings.findChildViewById(rootView, id);
         if (radioWeeklySelected == null) {
            break missingId;
         }

         id = R.id.shimmerBtn;
         ShimmerFrameLayout shimmerBtn = ViewBindings.findChildViewById(rootView, id);
         if (shimmerBtn == null) {
            break missingId;
         }

         id = R.id.textView5;
         TextView textView5 = ViewBindings.findChildViewById(rootView, id);
         if (textView5 == null) {
            break missingId;
         }

         id = R.id.tv3DayFreeTrial;
         TextView tv3DayFreeTrial = ViewBindings.findChildViewById(rootView, id);
         if (tv3DayFreeTrial == null) {
            break missingId;
         }

         id = R.id.tvEnableFreeTrial;
         TextView tvEnableFreeTrial = ViewBindings.findChildViewById(rootView, id);
         if (tvEnableFreeTrial == null) {
            break missingId;
         }

         id = R.id.tvGetPremium;
         TextView tvGetPremium = ViewBindings.findChildViewById(rootView, id);
         if (tvGetPremium == null) {
            break missingId;
         }

         id = R.id.tvMonthlyPricePerWeek;
         TextView tvMonthlyPricePerWeek = ViewBindings.findChildViewById(rootView, id);
         if (tvMonthlyPricePerWeek == null) {
            break missingId;
         }

         id = R.id.tvNoPaymentNow;
         TextView tvNoPaymentNow = ViewBindings.findChildViewById(rootView, id);
         if (tvNoPaymentNow == null) {
            break missingId;
         }

         id = R.id.tvPerMonthPrice;
         TextView tvPerMonthPrice = ViewBindings.findChildViewById(rootView, id);
         if (tvPerMonthPrice == null) {
            break missingId;
         }

         id = R.id.tvPerWeekPrice;
         TextView tvPerWeekPrice = ViewBindings.findChildViewById(rootView, id);
         if (tvPerWeekPrice == null) {
            break missingId;
         }

         id = R.id.tvPrivaciyPolicy;
         TextView tvPrivaciyPolicy = ViewBindings.findChildViewById(rootView, id);
         if (tvPrivaciyPolicy == null) {
            break missingId;
         }

         id = R.id.tvPro;
         TextView tvPro = ViewBindings.findChildViewById(rootView, id);
         if (tvPro == null) {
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

         id = R.id.tvUnlockAll;
         TextView tvUnlockAll = ViewBindings.findChildViewById(rootView, id);
         if (tvUnlockAll == null) {
            break missingId;
         }

         // Reached only when every lookup above returned a view. The root is cast again for
         // rootView, so rootView and main end up holding the same object.
         return new ActivityPremiumSixteenBinding((ScrollView) rootView, btnPurchase, cardFreeTrial, cardMonthlyPlan,
               cardWeeklyPlan, constraintLayout4, freeTrialSwitch, guideline12, imageView8, ivBestValue, ivCheckBox,
               ivClose, ivCrown, layoutFeatures, main, radioSelectMonthly, radioWeeklySelected, shimmerBtn, textView5,
               tv3DayFreeTrial, tvEnableFreeTrial, tvGetPremium, tvMonthlyPricePerWeek, tvNoPaymentNow, tvPerMonthPrice,
               tvPerWeekPrice, tvPrivaciyPolicy, tvPro, tvSubsDetails, tvTermsofUse, tvUnlockAll);
      }
      // getResourceName turns the numeric id into its full package:type/entry name, resolved
      // through the root view's resources, so the message is readable.
      String missingId = rootView.getResources().getResourceName(id);
      // Because it is an unchecked exception, it passes straight through inflate to the caller,
      // and no half-built binding is ever returned.
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
