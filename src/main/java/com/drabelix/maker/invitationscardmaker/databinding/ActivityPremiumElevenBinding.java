/*
 * Gives typed access to the views of the activity_premium_eleven layout, whose root is a
 * ConstraintLayout, and makes sure at construction that each of them exists. Both inflate
 * overloads build the tree from that layout and pass its root to bind. bind checks twenty-five
 * child ids one after another, and the first id with no matching view stops the checks and is
 * reported by name in a NullPointerException. The root appears twice: privately as rootView for
 * getRoot, and publicly as main. Nothing is looked up after construction, so the fields can be
 * read repeatedly without cost or null checks.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.drabelix.maker.invitationscardmaker.R;

/**
 * The only way to get an instance is bind, via the private constructor, so a binding that exists
 * has every listed view. Its fields reflect the tree passed to bind and are never refreshed.
 */
public final class ActivityPremiumElevenBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot; it is the same ConstraintLayout object that bind
   * also places in main.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnBuy;

  @NonNull
  public final ImageView btnClosePro;

  @NonNull
  public final MaterialCardView btnOfferLifetime;

  @NonNull
  public final MaterialCardView btnOfferMonthly;

  @NonNull
  public final MaterialCardView btnOfferYearly;

  @NonNull
  public final ConstraintLayout constraintLayout4;

  @NonNull
  public final ConstraintLayout containerBottomText;

  @NonNull
  public final ConstraintLayout containerLifetimeOffer;

  @NonNull
  public final ConstraintLayout containerMonthlyOffer;

  @NonNull
  public final ConstraintLayout containerProOffers;

  @NonNull
  public final ConstraintLayout containerYearlyOffer;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final ImageView imageView6;

  /**
   * Filled by casting the root passed to bind, not by an id lookup, so it always refers to the
   * same object as rootView.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView tvNoComitment;

  @NonNull
  public final TextView tvPrceLifeTime;

  @NonNull
  public final TextView tvPrceMonthly;

  @NonNull
  public final TextView tvPriceWeekly;

  @NonNull
  public final TextView tvPrivaciyPolicy;

  @NonNull
  public final TextView tvReadyToGo;

  @NonNull
  public final TextView tvSubsDetails;

  @NonNull
  public final TextView tvTermsofUse;

  @NonNull
  public final TextView tvTitleLifeTime;

  @NonNull
  public final TextView tvTitleMonthly;

  @NonNull
  public final TextView tvTitleWeekly;

  /**
   * Plain assignment of the given references with no checks of its own; it relies on bind, its
   * only caller, having rejected every null lookup first.
   */
  private ActivityPremiumElevenBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnBuy, @NonNull ImageView btnClosePro,
      @NonNull MaterialCardView btnOfferLifetime, @NonNull MaterialCardView btnOfferMonthly,
      @NonNull MaterialCardView btnOfferYearly, @NonNull ConstraintLayout constraintLayout4,
      @NonNull ConstraintLayout containerBottomText,
      @NonNull ConstraintLayout containerLifetimeOffer,
      @NonNull ConstraintLayout containerMonthlyOffer,
      @NonNull ConstraintLayout containerProOffers,
      @NonNull ConstraintLayout containerYearlyOffer, @NonNull ImageView imageView5,
      @NonNull ImageView imageView6, @NonNull ConstraintLayout main, @NonNull TextView textView5,
      @NonNull TextView tvNoComitment, @NonNull TextView tvPrceLifeTime,
      @NonNull TextView tvPrceMonthly, @NonNull TextView tvPriceWeekly,
      @NonNull TextView tvPrivaciyPolicy, @NonNull TextView tvReadyToGo,
      @NonNull TextView tvSubsDetails, @NonNull TextView tvTermsofUse,
      @NonNull TextView tvTitleLifeTime, @NonNull TextView tvTitleMonthly,
      @NonNull TextView tvTitleWeekly) {
    this.rootView = rootView;
    this.btnBuy = btnBuy;
    this.btnClosePro = btnClosePro;
    this.btnOfferLifetime = btnOfferLifetime;
    this.btnOfferMonthly = btnOfferMonthly;
    this.btnOfferYearly = btnOfferYearly;
    this.constraintLayout4 = constraintLayout4;
    this.containerBottomText = containerBottomText;
    this.containerLifetimeOffer = containerLifetimeOffer;
    this.containerMonthlyOffer = containerMonthlyOffer;
    this.containerProOffers = containerProOffers;
    this.containerYearlyOffer = containerYearlyOffer;
    this.imageView5 = imageView5;
    this.imageView6 = imageView6;
    this.main = main;
    this.textView5 = textView5;
    this.tvNoComitment = tvNoComitment;
    this.tvPrceLifeTime = tvPrceLifeTime;
    this.tvPrceMonthly = tvPrceMonthly;
    this.tvPriceWeekly = tvPriceWeekly;
    this.tvPrivaciyPolicy = tvPrivaciyPolicy;
    this.tvReadyToGo = tvReadyToGo;
    this.tvSubsDetails = tvSubsDetails;
    this.tvTermsofUse = tvTermsofUse;
    this.tvTitleLifeTime = tvTitleLifeTime;
    this.tvTitleMonthly = tvTitleMonthly;
    this.tvTitleWeekly = tvTitleWeekly;
  }

  /**
   * Returns the stored root without any lookup. This is the view to attach or set as content after
   * inflating without a parent.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attaching. The returned root is detached, and its layout
   * params are not derived from any container.
   */
  @NonNull
  public static ActivityPremiumElevenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; otherwise the addView call below fails
   * with NullPointerException.
   */
  @NonNull
  public static ActivityPremiumElevenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, whatever attachToParent says, so the returned View is always
    // the layout root. The parent argument only lets the inflater build layout params for it.
    View root = inflater.inflate(R.layout.activity_premium_eleven, parent, false);
    // Manual attach after inflation. The root is added as the parent's last child, and bind then
    // runs on the root alone.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds a tree that was already inflated from this layout, or from one with the same ids. The
   * root must be a ConstraintLayout. Each child lookup must succeed and return a view of the
   * declared class, or the method throws.
   */
  @NonNull
  public static ActivityPremiumElevenBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The first null lookup breaks out of this block to the throw below. Because id is reassigned
    // just before each lookup, it holds exactly the id that failed when control lands after the
    // block.
    missingId: {
      id = R.id.btnBuy;
      // findChildViewById infers its return type from the assignment, so a view of the wrong class
      // under this id would fail here with ClassCastException instead of being reported as
      // missing.
      MaterialButton btnBuy = ViewBindings.findChildViewById(rootView, id);
      if (btnBuy == null) {
        break missingId;
      }

      id = R.id.btnClosePro;
      ImageView btnClosePro = ViewBindings.findChildViewById(rootView, id);
      if (btnClosePro == null) {
        break missingId;
      }

      id = R.id.btnOfferLifetime;
      MaterialCardView btnOfferLifetime = ViewBindings.findChildViewById(rootView, id);
      if (btnOfferLifetime == null) {
        break missingId;
      }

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

      id = R.id.containerBottomText;
      ConstraintLayout containerBottomText = ViewBindings.findChildViewById(rootView, id);
      if (containerBottomText == null) {
        break missingId;
      }

      id = R.id.containerLifetimeOffer;
      ConstraintLayout containerLifetimeOffer = ViewBindings.findChildViewById(rootView, id);
      if (containerLifetimeOffer == null) {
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

      id = R.id.containerYearlyOffer;
      ConstraintLayout containerYearlyOffer = ViewBindings.findChildViewById(rootView, id);
      if (containerYearlyOffer == null) {
        break missingId;
      }

      id = R.id.imageView5;
      ImageView imageView5 = ViewBindings.findChildViewById(rootView, id);
      if (imageView5 == null) {
        break missingId;
      }

      id = R.id.imageView6;
      ImageView imageView6 = ViewBindings.findChildViewById(rootView, id);
      if (imageView6 == null) {
        break missingId;
      }

      // The root is cast instead of searched for, after thirteen lookups have passed. A root of
      // another class would throw ClassCastException at this point rather than the missing-id
      // exception.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.textView5;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.tvNoComitment;
      TextView tvNoComitment = ViewBindings.findChildViewById(rootView, id);
      if (tvNoComitment == null) {
        break missingId;
      }

      id = R.id.tvPrceLifeTime;
      TextView tvPrceLifeTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPrceLifeTime == null) {
        break missingId;
      }

      id = R.id.tvPrceMonthly;
      TextView tvPrceMonthly = ViewBindings.findChildViewById(rootView, id);
      if (tvPrceMonthly == null) {
        break missingId;
      }

      id = R.id.tvPriceWeekly;
      TextView tvPriceWeekly = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceWeekly == null) {
        break missingId;
      }

      id = R.id.tvPrivaciyPolicy;
      TextView tvPrivaciyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivaciyPolicy == null) {
        break missingId;
      }

      id = R.id.tvReadyToGo;
      TextView tvReadyToGo = ViewBindings.findChildViewById(rootView, id);
      if (tvReadyToGo == null) {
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

      id = R.id.tvTitleLifeTime;
      TextView tvTitleLifeTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleLifeTime == null) {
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

      // Only reachable after all twenty-five lookups returned non-null. The root is passed twice,
      // once as rootView and once as main.
      return new ActivityPremiumElevenBinding((ConstraintLayout) rootView, btnBuy, btnClosePro,
          btnOfferLifetime, btnOfferMonthly, btnOfferYearly, constraintLayout4, containerBottomText,
          containerLifetimeOffer, containerMonthlyOffer, containerProOffers, containerYearlyOffer,
          imageView5, imageView6, main, textView5, tvNoComitment, tvPrceLifeTime, tvPrceMonthly,
          tvPriceWeekly, tvPrivaciyPolicy, tvReadyToGo, tvSubsDetails, tvTermsofUse,
          tvTitleLifeTime, tvTitleMonthly, tvTitleWeekly);
    }
    // Example: if containerProOffers is absent, the checks break with id equal to
    // R.id.containerProOffers, and getResourceName gives "<package>:id/containerProOffers" for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is not caught in this class and propagates to the caller of bind or inflate.
    // No partly filled binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
