/*
 * An onboarding activity that shows three fragment pages in a ViewPager2 with swiping turned off,
 * so pages advance only through goToNextPage, which is public and is also called when back is
 * pressed. On the last page it marks the language screen as shown and then either routes to the
 * pro screen or opens MainActivity. onCreate applies window insets, sets up a SubscriptionPurchase
 * whose callbacks store the yearly SKU and the purchase status in appPreferences, builds the pager
 * and loads a native ad. Last, it creates the RevenueCat paywall launcher, whose result handler
 * records the billing state and, for each handled result, opens MainActivity.
 */
package com.drabelix.maker.invitationscardmaker.ui.onboarding.updated

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.viewpager2.widget.ViewPager2
import com.android.billingclient.api.SkuDetails
import com.drabelix.maker.invitationscardmaker.R
import com.drabelix.maker.invitationscardmaker.ads.OpenApp
import com.drabelix.maker.invitationscardmaker.ads.ump.isInternetAvailable
import com.drabelix.maker.invitationscardmaker.inapp.BillingState
import com.drabelix.maker.invitationscardmaker.inapp.State
import com.drabelix.maker.invitationscardmaker.inapp.SubscriptionPurchase
import com.drabelix.maker.invitationscardmaker.ui.BaseActivity
import com.drabelix.maker.invitationscardmaker.ui.MainActivity
import com.drabelix.maker.invitationscardmaker.ui.fragments.BaseFragment
import com.drabelix.maker.invitationscardmaker.ui.onboarding.updated.fragments.OnboardingFirstFragment
import com.drabelix.maker.invitationscardmaker.ui.onboarding.updated.fragments.OnboardingSecondFragment
import com.drabelix.maker.invitationscardmaker.ui.onboarding.updated.fragments.OnboardingThirdFragment
import com.drabelix.maker.invitationscardmaker.utils.Constants
import com.drabelix.maker.invitationscardmaker.utils.LocaleHelper
import com.drabelix.maker.invitationscardmaker.utils.beGone
import com.drabelix.maker.invitationscardmaker.utils.logClickEvent
import com.drabelix.maker.invitationscardmaker.utils.navigateFirstTimeProAfterSplash
import com.drabelix.maker.invitationscardmaker.utils.startNewActivity
import com.drabelix.maker.invitationscardmaker.utils.withDelay
import com.revenuecat.purchases.ui.revenuecatui.activity.PaywallActivityLauncher
import com.revenuecat.purchases.ui.revenuecatui.activity.PaywallResult
import com.revenuecat.purchases.ui.revenuecatui.activity.PaywallResultHandler
import java.util.Locale
import kotlin.math.abs

class OnboardingScreen : BaseActivity(), PaywallResultHandler {
    /**
     * Inflated lazily, so the first access is the setContentView call in onCreate.
     */
    private val binding by lazy { com.drabelix.maker.invitationscardmaker.databinding.ActivityOnboardingScreenBinding.inflate(layoutInflater) }
    /**
     * Stays null until SubscriptionPurchase reports the yearly product details.
     */
    private var yearlySKU: SkuDetails? = null

    /**
     * Starts empty and is replaced in setupViewPager; goToNextPage compares the pager position
     * against its lastIndex.
     */
    private var fragList: List<BaseFragment> = mutableListOf()

    /**
     * Assigned at the end of onCreate, so calling launchPaywallActivity before then throws, and
     * the catch below only logs that.
     */
    private lateinit var paywallActivityLauncher: PaywallActivityLauncher





    /**
     * Clears OpenApp.isShowingAd before the paywall opens, and onActivityResult sets it back to
     * true. The launcher is asked to show the paywall only if the user lacks the entitlement named
     * by Constants.ENTITLEMENT_ID.
     */
    private fun launchPaywallActivity() {

        try {
            OpenApp.isShowingAd = false
            paywallActivityLauncher.launchIfNeeded(Constants.ENTITLEMENT_ID)

        }catch (e:Exception){
            Log.d("PaywallLaunch", "launchPaywallActivity: "+e.message)
        }



    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // Applies the system bar heights as top and bottom margins on binding.main and returns
        // CONSUMED, so the insets are not passed on to child views.
        ViewCompat.setOnApplyWindowInsetsListener(binding.main) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            val params = v.layoutParams as ViewGroup.MarginLayoutParams
            params.topMargin = systemBars.top
            params.bottomMargin = systemBars.bottom
            v.layoutParams = params
            WindowInsetsCompat.CONSUMED
        }

        logClickEvent(javaClass.simpleName, "user_on")

        // Subscription purchase setup
        subscriptionPurchase =
            SubscriptionPurchase(this, object : SubscriptionPurchase.SubsPurchaseListener {
                override fun monthProductDetailsFetched(skuDetails: SkuDetails) {}
                override fun yearProductDetailsFetched(skuDetails: SkuDetails) {
                    yearlySKU = skuDetails
                }

                override fun weekProductDetailsFetched(skuDetails: SkuDetails) {}
                override fun weekTrialProductDetailsFetched(skuDetails: SkuDetails) {}
                override fun weekObProductDetailsFetched(skuDetails: SkuDetails) {}
                override fun monthNoTrialProductDetailsFetched(skuDetails: SkuDetails) {}
                override fun monthlyOfferProductDetailsFetched(skuDetails: SkuDetails) {}
                // These two callbacks are where the purchase flag that setupNativeAd and startApp
                // read gets written.
                override fun alreadySubscribed() {
                    appPreferences.isAppPurchased = true
                }

                override fun notSubscribed() {
                    appPreferences.isAppPurchased = false
                }
            })

        // When a purchase completes, this opens MainActivity and finishes onboarding, skipping any
        // remaining pages.
        SubscriptionPurchase.purchaseListener = {
            startNewActivity(this, MainActivity::class.java)
            finish()
        }

        try {
            // Only removes the runnable if one is set; the field starts out null.
            adSkipRunnable?.let { adSkipHandler.removeCallbacks(it) }
        } catch (e: Exception) {
        }



        setupViewPager()
        setupNativeAd()

        paywallActivityLauncher = PaywallActivityLauncher(this, this)

    }


    val adSkipHandler = Handler(Looper.getMainLooper())
    var adSkipRunnable: Runnable? = null

    /**
     * Loads the ad only when the device is online, the app is not purchased and the remote flag
     * "onboarding_first_native_enable" is true. In every other case it hides containerAds.
     */
    private fun setupNativeAd() {
        if (isInternetAvailable(this)) {
            if (!appPreferences.isAppPurchased) {
//            Checking if native is enabled or not
                if (appPreferences.getBoolean("onboarding_first_native_enable")) {


                    mediumNativeAdManager.loadNativeAd(
                        appPreferences,
                        binding.nativeAdInclude.splashShimmer,
                        binding.nativeAdInclude.adFrame,
                        appPreferences.getOnboardingSingleNativeId(),
                        if (appPreferences.getInt("native_ad_design_switch") == 1) {
                            R.layout.native_small
                        } else {
                            R.layout.small_native_second
                        }, {

                            // This is the failure callback, which may not run on the main thread,
                            // so the views are hidden inside runOnUiThread.
                            runOnUiThread {
                                beGone(binding.containerNativeAd)
                                beGone(binding.nativeAdInclude.root)
                                beGone(binding.containerAds)
                            }

                        }
                    )

                } else {
                    beGone(binding.containerAds)

                }
            } else {
                beGone(binding.containerAds)

            }
        } else {
            beGone(binding.containerAds)
        }

    }


    private fun setupViewPager() {

        fragList = mutableListOf(
            OnboardingFirstFragment(),
            OnboardingSecondFragment(),
            OnboardingThirdFragment()
        )

        val adapter = OnBoardingAdapter(this, fragList)
        // Swiping is off, so programmatic setCurrentItem calls are the only way to change pages.
        binding.viewPager.isUserInputEnabled = false




        binding.viewPager.adapter = adapter

        // Turning clipping off lets pages that are scaled or shifted by the transformer draw
        // outside the pager's padding.
        binding.viewPager.clipToPadding = false
        binding.viewPager.clipChildren = false
        // Child 0 is the pager's inner view; this removes its overscroll glow and may be a no-op
        // if that child does not exist yet.
        binding.viewPager.getChildAt(0)?.overScrollMode = View.OVER_SCROLL_NEVER

        // Example: position 0 gives scale 1, alpha 1 and no shift. Position 1, the next page fully
        // to the right, gives scale 0.9, alpha 0.7 and a shift of 0.2 of its width to the left.
        // Position -0.5 gives scale 0.95, alpha 0.85 and a shift of 0.1 of its width to the right.
        binding.viewPager.setPageTransformer { page, position ->

            val scale = 1f - abs(position) * 0.1f
            page.scaleX = scale
            page.scaleY = scale
            page.alpha =1f - abs(position)*0.3f
            page.translationX = -position * page.width * 0.2f
        }

        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
        })
    }


    /**
     * With three pages, positions 0 and 1 smooth-scroll forward and position 2 ends onboarding.
     */
    fun goToNextPage() {

        val currentItem = binding.viewPager.currentItem

        if (currentItem < fragList.lastIndex) {
            binding.viewPager.setCurrentItem(currentItem + 1, true)
        } else {
            LocaleHelper.setLanguageShown(this)
            startApp()
        }

    }

    private fun startApp() {
        // The pro screen is shown only when the remote flag is on and neither the subscription nor
        // the lifetime purchase is set; otherwise MainActivity opens.
        if(appPreferences.getBoolean("pro_after_onboarding")&&!appPreferences.isAppPurchased && !appPreferences.isAppPurchasedLifetime){
            navigateFirstTimeProAfterSplash(this, appPreferences)
        }
        else{
            startNewActivity(this, MainActivity::class.java)
            // finish runs 50 ms after MainActivity starts, not right away.
            withDelay(50) {
              finish()
            }

        }
    }


    private lateinit var subscriptionPurchase: SubscriptionPurchase

/**
 * Every branch logs an event, sets State.billingState, updates isAppPurchased, starts MainActivity
 * and finishes this activity after 50 ms.
 */
override fun onActivityResult(result: PaywallResult) {
        OpenApp.isShowingAd = true

    when (result) {
        is PaywallResult.Purchased -> {

            logClickEvent(javaClass.simpleName, "plan_purchased")

            // Purchased and Restored both count as a successful purchase.
            appPreferences.isAppPurchased = true
            State.billingState = BillingState.PURCHASED_SUCCESSFULLY
            startNewActivity(this, MainActivity::class.java)

            withDelay(50) {
                finish()
            }
        }

        is PaywallResult.Restored -> {
            logClickEvent(javaClass.simpleName, "plan_restored")
            State.billingState = BillingState.PURCHASED_SUCCESSFULLY
            appPreferences.isAppPurchased =true
            startNewActivity(this, MainActivity::class.java)
            withDelay(50) {
                finish()
            }
        }

        is PaywallResult.Cancelled -> {
            logClickEvent(javaClass.simpleName, "pro_cancelled")
            // A cancel still leaves onboarding, marking the app as not purchased.
            State.billingState = BillingState.PURCHASING_USER_CANCELLED
            appPreferences.isAppPurchased = false
            startNewActivity(this, MainActivity::class.java)
            withDelay(50) {
                finish()
            }
        }

        is PaywallResult.Error -> {
            // The event name is the error message lowercased in the default locale.
            logClickEvent(
                javaClass.simpleName,
                result.error.message!!.lowercase(Locale.getDefault())
            )
            State.billingState = BillingState.PURCHASING_ERROR
            appPreferences.isAppPurchased = false
            startNewActivity(this, MainActivity::class.java)
            withDelay(50) {
                finish()
            }
        }

    }
}

    /**
     * Back does not leave the screen: it moves to the next page, and on the last page it finishes
     * onboarding.
     */
    override fun onBackPressed() {

        goToNextPage()
    }
}
