/*
 * Gives typed, direct access to the views of the activity_premium_ten layout, whose root must be a
 * ScrollView. The inflate overloads inflate that layout and pass its root to bind. bind finds each
 * required child by id, stops with a NullPointerException naming the first one that is absent, and
 * otherwise builds the binding through the private constructor. All public fields are final and
 * are assigned once there, and getRoot returns the same ScrollView as main.
 */
package com.drabelix.maker.invitationscardmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.drabelix.maker.invitationscardmaker.R;

/**
 * Final with a private constructor, so every instance is produced by bind, directly or through
 * inflate.
 */
public final class ActivityPremiumTenBinding implements ViewBinding {
   /**
    * Same object as the public main field; kept private so that getRoot serves as the ViewBinding
    * root accessor.
    */
   @NonNull
   private final ScrollView rootView;

   @NonNull
   public final MaterialButton btnBuy;

   /**
    * Looked up and stored as an ImageView, so its click handling is whatever is set on that
    * ImageView.
    */
   @NonNull
   public final ImageView btnClosePro;

   @NonNull
   public final MaterialCardView cardFreeTrial;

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
   public final Switch freeTrialSwitch;

   @NonNull
   public final ImageView ivPro;

   @NonNull
   public final ImageView ivSecurity;

   /**
    * Filled by casting the root rather than by an id lookup, so it always equals getRoot().
    */
   @NonNull
   public final ScrollView main;

   @NonNull
   public final TextView textView4;

   @NonNull
   public final TextView textView5;

   @NonNull
   public final TextView textView6;

   @NonNull
   public final TextView tvEnableFreeTrial;

   @NonNull
   public final TextView tvMaker;

   @NonNull
   public final TextView tvMaker1;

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
    * Only bind calls this, after checking every view for null, and each argument is stored without
    * further checks.
    */
   private ActivityPremiumTenBinding(@NonNull ScrollView rootView, @NonNull MaterialButton btnBuy,
         @NonNull ImageView btnClosePro, @NonNull MaterialCardView cardFreeTrial,
         @NonNull ConstraintLayout constraintLayout4, @NonNull ConstraintLayout containerBottom,
         @NonNull ConstraintLayout containerBottomText, @NonNull ConstraintLayout containerMiddle,
         @NonNull ConstraintLayout containerTop, @NonNull Switch freeTrialSwitch, @NonNull ImageView ivPro,
         @NonNull ImageView ivSecurity, @NonNull ScrollView main, @NonNull TextView textView4,
         @NonNull TextView textView5, @NonNull TextView textView6, @NonNull TextView tvEnableFreeTrial,
         @NonNull TextView tvMaker, @NonNull TextView tvMaker1, @NonNull TextView tvNoComitment,
         @NonNull TextView tvPriceMonthly, @NonNull TextView tvPrivaciyPolicy, @NonNull TextView tvSubsDetails,
         @NonNull TextView tvTermsofUse) {
      this.rootView = rootView;
      this.btnBuy = btnBuy;
      this.btnClosePro = btnClosePro;
      this.cardFreeTrial = cardFreeTrial;
      this.constraintLayout4 = constraintLayout4;
      this.containerBottom = containerBottom;
      this.containerBottomText = containerBottomText;
      this.containerMiddle = containerMiddle;
      this.containerTop = containerTop;
      this.freeTrialSwitch = freeTrialSwitch;
      this.ivPro = ivPro;
      this.ivSecurity = ivSecurity;
      this.main = main;
      this.textView4 = textView4;
      this.textView5 = textView5;
      this.textView6 = textView6;
      this.tvEnableFreeTrial = tvEnableFreeTrial;
      this.tvMaker = tvMaker;
      this.tvMaker1 = tvMaker1;
      this.tvNoComitment = tvNoComitment;
      this.tvPriceMonthly = tvPriceMonthly;
      this.tvPrivaciyPolicy = tvPrivaciyPolicy;
      this.tvSubsDetails = tvSubsDetails;
      this.tvTermsofUse = tvTermsofUse;
   }

   @Override
   @NonNull
   public ScrollView getRoot() {
      return this.rootView;
   }

   @NonNull
   public static ActivityPremiumTenBinding inflate(@NonNull LayoutInflater inflater) {
      // Inflates with no parent and no attachment, so the caller receives a detached root and must
      // attach it itself.
      return inflate(inflater, null, false);
   }

   @NonNull
   public static ActivityPremiumTenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
         boolean attachToParent) {
      // Inflating with attachToRoot false makes inflate return the layout root, not parent, so
      // bind searches the right tree; parent is used only to build layout params.
      View root = inflater.inflate(R.layout.activity_premium_ten, parent, false);
      if (attachToParent) {
         // Requires a non-null parent whenever attachToParent is true, because addView is called
         // on it directly.
         parent.addView(root);
      }
      return bind(root);
   }

   @NonNull
   public static ActivityPremiumTenBinding bind(@NonNull View rootView) {
      // Every view is required; the first one missing is reported by its resource name.
      int id;
      // id is set before every search, and a null result breaks out of this block, so after the
      // block id names the absent view. For example, if btnBuy and btnClosePro are found but
      // cardFreeTrial is not, the loop stops at the third lookup with id equal to
      // R.id.cardFreeTrial.
      missingId: {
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

         id = R.id.cardFreeTrial;
         MaterialCardView cardFreeTrial = ViewBindings.findChildViewById(rootView, id);
         if (cardFreeTrial == null) {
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

         id = R.id.freeTrialSwitch;
         Switch freeTrialSwitch = ViewBindings.findChildViewById(rootView, id);
         if (freeTrialSwitch == null) {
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

         // Skips the id search because main is the root. A root of any other type fails here with
         // ClassCastException rather than with the missing-view message.
         ScrollView main = (ScrollView) rootView;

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

         id = R.id.textView6;
         TextView textView6 = ViewBindings.findChildViewById(rootView, id);
         if (textView6 == null) {
            break missingId;
         }

         id = R.id.tvEnableFreeTrial;
         TextView tvEnableFreeTrial = ViewBindings.findChildViewById(rootView, id);
         if (tvEnableFreeTrial == null) {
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

         // Only reached after every lookup above succeeded; the root is cast a second time for
         // rootView, so it is the same instance as main.
         return new ActivityPremiumTenBinding((ScrollView) rootView, btnBuy, btnClosePro, cardFreeTrial,
               constraintLayout4, containerBottom, containerBottomText, containerMiddle, containerTop, freeTrialSwitch,
               ivPro, ivSecurity, main, textView4, textView5, textView6, tvEnableFreeTrial, tvMaker, tvMaker1,
               tvNoComitment, tvPriceMonthly, tvPrivaciyPolicy, tvSubsDetails, tvTermsofUse);
      }
      // Converts the numeric id to its full resource name through the root's resources, so the
      // error names the view rather than a number.
      String missingId = rootView.getResources().getResourceName(id);
      // Unchecked, so it propagates through either inflate overload to the caller, and a binding
      // with a null field is never constructed.
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
