/*
 * Runs the first-launch onboarding flow: a ViewPager2 of OnboardingPage entries, two of which are
 * empty slots covered by a full-screen native ad, optionally followed by a paid page that sells
 * the yearly subscription. onCreate sets up window insets, a SubscriptionPurchase whose callbacks
 * store the yearly SkuDetails and the purchase state in appPreferences, and the Skip button, and
 * then builds the pager. Most of the behaviour lives in one page-change callback. On each
 * selection it hides the shared controls, chooses between the ad layer and the content, schedules
 * a 5 second auto-advance on ad slots, and swaps title, description and images between a 300 ms
 * fade-out and fade-in. When a purchase is recorded, exits open MainActivity directly; otherwise
 * they show an interstitial first and then call navigateFirstTimeProAfterSplash.
 */
package com.drabelix.maker.invitationscardmaker.ui.onboarding

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updateLayoutParams
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import com.android.billingclient.api.SkuDetails
import com.drabelix.maker.invitationscardmaker.R
import com.drabelix.maker.invitationscardmaker.ads.LargeNativeAdsHelper
import com.drabelix.maker.invitationscardmaker.ads.adShowC
import com.drabelix.maker.invitationscardmaker.ads.utils.AdsExtensions
import com.drabelix.maker.invitationscardmaker.databinding.ActivityOnboardingBinding
import com.drabelix.maker.invitationscardmaker.inapp.SubscriptionPurchase
import com.drabelix.maker.invitationscardmaker.ui.BaseActivity
import com.drabelix.maker.invitationscardmaker.ui.MainActivity
import com.drabelix.maker.invitationscardmaker.ui.onboarding.adapter.ViewPagerAdapter
import com.drabelix.maker.invitationscardmaker.utils.beGone
import com.drabelix.maker.invitationscardmaker.utils.beInVisible
import com.drabelix.maker.invitationscardmaker.utils.beVisible
import com.drabelix.maker.invitationscardmaker.utils.debug
import com.drabelix.maker.invitationscardmaker.utils.logClickEvent
import com.drabelix.maker.invitationscardmaker.utils.navigateFirstTimeProAfterSplash
import com.drabelix.maker.invitationscardmaker.utils.safeClickListener
import com.drabelix.maker.invitationscardmaker.utils.showToast
import com.drabelix.maker.invitationscardmaker.utils.startNewActivity
import com.drabelix.maker.invitationscardmaker.utils.withDelay

class OnboardingActivity : BaseActivity() {
    /**
     * Inflated on first access, which is the setContentView call in onCreate, so every later use
     * of binding works on that same view tree.
     */
    private val binding by lazy {
        ActivityOnboardingBinding.inflate(layoutInflater)
    }
    /**
     * Created in onCreate; the Go Pro handler checks it for null and for isBillingClientReady
     * before it starts a purchase.
     */
    private var subscriptionPurchase: SubscriptionPurchase? = null
    /**
     * Filled by yearProductDetailsFetched and null until billing answers; while it is null, Go Pro
     * only shows the error toast.
     */
    private var yearlySKU: SkuDetails? = null
    /**
     * Bound to the main looper, so the auto-advance runnables run on the UI thread and can touch
     * views directly.
     */
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Holds the most recently scheduled auto-advance runnable, so that the failure callback of the
     * position-4 ad can remove it before it advances by hand.
     */
    private var delayedRunnable: Runnable? = null
    /**
     * Set when the ad requested during setup fails; read when page 1 is selected, to skip that
     * empty slot at once instead of waiting 5 seconds on it.
     */
    private var isAdFailedOnGettingStarted = false
    /**
     * The body is empty and super is not called, so the system back button does nothing while
     * onboarding is shown.
     */
    override fun onBackPressed() {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)



        // Applies the system bar heights as the top and bottom margins of mainContent. Returning
        // CONSUMED keeps the insets from reaching child views, so they are not applied a second
        // time.
        ViewCompat.setOnApplyWindowInsetsListener(binding.mainContent) { view, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            view.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                topMargin = systemBars.top
                bottomMargin = systemBars.bottom
            }
            WindowInsetsCompat.CONSUMED
        }

        logClickEvent(javaClass.simpleName, "user_on")


        // Only three callbacks act. The yearly SkuDetails is cached for the Go Pro button, and the
        // subscription state is written to appPreferences.isAppPurchased, which Skip, Get Started
        // and the page logic read later. The other product callbacks do nothing.
        subscriptionPurchase = SubscriptionPurchase(this,object : SubscriptionPurchase.SubsPurchaseListener {

            override fun yearProductDetailsFetched(skuDetails: SkuDetails) {
                yearlySKU = skuDetails
            }

            override fun alreadySubscribed() {
                appPreferences.isAppPurchased = true
            }

            override fun notSubscribed() {
                appPreferences.isAppPurchased = false
            }

            override fun monthNoTrialProductDetailsFetched(skuDetails: SkuDetails) {
            }

            override fun monthProductDetailsFetched(skuDetails: SkuDetails) {
            }

            override fun monthlyOfferProductDetailsFetched(skuDetails: SkuDetails) {
            }

            override fun weekObProductDetailsFetched(skuDetails: SkuDetails) {
            }

            override fun weekProductDetailsFetched(skuDetails: SkuDetails) {
            }

            override fun weekTrialProductDetailsFetched(skuDetails: SkuDetails) {
            }

        })


        // Shared callback on SubscriptionPurchase; whenever it is invoked, it opens MainActivity
        // and finishes onboarding without the interstitial step that the buttons use.
        SubscriptionPurchase.purchaseListener = {
            startNewActivity(this, MainActivity::class.java)
            finish()

        }

        binding.tvSkip.safeClickListener {
            logClickEvent(javaClass.simpleName, "btn_skip")

            // Subscribed or lifetime users go straight to MainActivity, and finish runs 50 ms
            // after the start call.
            if (appPreferences.isAppPurchased || appPreferences.isAppPurchasedLifetime) {
                startNewActivity(this, MainActivity::class.java)
                withDelay(50) {
                    finish()
                }
            } else {

                // The stored interstitial count is copied into adShowC before the interstitial
                // call; navigation happens only inside that call's completion lambda.
                adShowC = appPreferences.getInt("interstitial_count_key")

                // lifecycleScope ties the ad work to this activity, and finish is again deferred
                // by 50 ms after navigation starts.
                AdsExtensions.showInterstitialAdsFromFirebase(this, lifecycleScope) {
                    navigateFirstTimeProAfterSplash(this, appPreferences)

                    withDelay(50) {
                        finish()
                    }
                }

            }
        }

        // Uses the price cached in appPreferences; yearlySKU is filled asynchronously and is not
        // read here.
        setupViewPager(appPreferences.yearlyPrice)
    }

    /**
     * Builds the page list and installs the page-change callback that drives visibility, ads,
     * auto-advance and button wiring. The index layout is fixed: 0 is the intro, 1 an ad slot, 2
     * and 3 content, 4 an ad slot, 5 the last content page, and 6 the paid page when it is
     * present.
     */
    private fun setupViewPager(yearlyPrice: String) {
        // Pages 1 and 4 are placeholders shown behind the full screen native ad
        val pages = listOf(
            OnboardingPage(
                R.drawable.ob1,
                resources.getString(R.string.photo_invitation_card),
                resources.getString(R.string.create_invitation_card_with_your_own_photo_and_trendy_templates)
            ),
            OnboardingPage
                (
                R.drawable.ob1, "", ""
            ),
            OnboardingPage(
                R.drawable.ob2,
                resources.getString(R.string.custom_invitation_templates),
                resources.getString(R.string.create_invitation_card_for_any_ocassion_festival_and_party_with_variety_of_templates)
            ),
            OnboardingPage(
                R.drawable.ob3,
                resources.getString(R.string.personalize_invitation_card),
                getString(R.string.design_your_card_with_sylish_artworks_nfonts_and_backgrounds)
            ),
            OnboardingPage
                (
                R.drawable.ob1, "", ""
            ),
            OnboardingPage(
                R.drawable.ob4,
                resources.getString(R.string.manage_rsvp_s),
                getString(R.string.stay_updated_on_who_s_attending_your_event_and_track_responses_in_real_time)
            ),
        ).toMutableList()

        // With the premium flag on, a seventh page (index 6) is appended with yearlyPrice
        // formatted into its description. pages.size then becomes 7 instead of 6, and every
        // pages.size - 1 bound below moves with it.
        if (appPreferences.getBoolean("is_onboarding_premium")){
            pages.add(OnboardingPage(
                R.drawable.ob4,
                resources.getString(R.string.unlock_your_creativity_with_pro),
                getString(R.string.enjoy_unlimited_premium_templates_and_an_ad_free_experience_for_just_month,
                    yearlyPrice)
            ))
        }

        // The adapter receives the final list, so the page count is settled before the callback
        // captures pages.
        val adapter = ViewPagerAdapter(pages)
        binding.viewPagerOnboarding.adapter = adapter
        // For users without a purchase, and only if the flag is on, the first full-screen native
        // ad is requested here, ahead of page 1. Only its failure is handled, by setting
        // isAdFailedOnGettingStarted.
        if (!appPreferences.isAppPurchased && !appPreferences.isAppPurchasedLifetime) {
            if (appPreferences.getBoolean("onboarding_full_screen_native")) {
                LargeNativeAdsHelper(this).showFullScreenNativeAd(
                    appPreferences.fullScreenNativeId,
                    binding.fullScreenNativeLayout.nativeAdContainer,
                    onAdFailed = {
                        debug("AD FAILED AFTER GET STRATED", "ONBAORDINGCHECK")
                        isAdFailedOnGettingStarted = true
                    }
                )
            }
        }
        // Ad pages that were already skipped automatically
        val executedPages = mutableSetOf<Int>()
        // Every rule below is keyed on raw indices, so inserting or reordering pages in the list
        // above changes which page gets the ad layer, the arrows or the purchase buttons.
        binding.viewPagerOnboarding.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                debug("ViewPager Position: $position", "ONBAORDINGCHECK")

                // Reaching page 0 or 3, the pages just before each ad slot, clears both marks, so
                // the next forward visit to 1 or 4 auto-advances forward again.
                if (position == 0 || position == 3) {
                    executedPages.remove(1)
                    executedPages.remove(4)
                }
                // Reset on every selection; the branches below turn back on only what the new page
                // needs.
                binding.apply {
                    btGoPro.beInVisible()
                    btnFinishSetup.beInVisible()
                    ivBackArrow.beInVisible()
                    ivNextArrow.beInVisible()
                }

                // On an ad slot the pager itself is hidden, so only the ad layer shows.
                if (position == 1 || position == 4) {
                    binding.viewPagerOnboarding.beInVisible()
                }else{
                    binding.viewPagerOnboarding.beVisible()
                }

                if (position == 1 || position == 4) {
                    // Read before any jump, so currentItem + 1 below is the page after the slot: 2
                    // from slot 1, and 5 from slot 4.
                    val currentItem = binding.viewPagerOnboarding.currentItem
                    // For purchased users, or when the full-screen native flag is off, both else
                    // branches below jump one page forward at once, so the slots pass straight by.
                    if (!appPreferences.isAppPurchased && !appPreferences.isAppPurchasedLifetime) {
                        if (appPreferences.getBoolean(
                                "onboarding_full_screen_native"
                            )
                        ) {
                            // Slot 1 relies on the ad requested during setup. If that request
                            // failed, the slot is skipped right away, and the return leaves the
                            // rest of the work to the selection of page 2 that the jump triggers.
                            if (position == 1 && isAdFailedOnGettingStarted) {
                                binding.viewPagerOnboarding.setCurrentItem(
                                    currentItem + 1,
                                    true
                                )
                                binding.fullScreenNativeLayout.root.beGone()
                                binding.mainContent.beVisible()
                                return
                            }
                            // Slot 4 requests a new ad each time it is selected; this condition
                            // repeats the purchase and flag checks made above.
                            if (position == 4 && !appPreferences.isAppPurchased && !appPreferences.isAppPurchasedLifetime) {
                                if (appPreferences.getBoolean(
                                        "onboarding_full_screen_native"
                                    )
                                ) {

                                    LargeNativeAdsHelper(this@OnboardingActivity).showFullScreenNativeAd(
                                        appPreferences.fullScreenNativeId,
                                        binding.fullScreenNativeLayout.nativeAdContainer,
                                        onAdFailed = {
                                            try {
                                                // On failure, the pending auto-advance is removed
                                                // before the manual jump, so the slot is not left
                                                // twice. Any exception thrown in this block is
                                                // caught and ignored.
                                                delayedRunnable?.let { handler.removeCallbacks(it) }

                                                binding.viewPagerOnboarding.setCurrentItem(
                                                    binding.viewPagerOnboarding.currentItem + 1,
                                                    true
                                                )
                                                binding.fullScreenNativeLayout.root.beGone()
                                                binding.mainContent.beVisible()
                                            } catch (ex: Exception) {

                                            }

                                        }
                                    )
                                }
                            }
                            // The content is hidden and the ad layer shown until a jump, or a
                            // later selection of a content page, restores them.
                            binding.mainContent.beInVisible()
                            binding.fullScreenNativeLayout.root.beVisible()

                            // Move past the ad page after 5 seconds, once per page
                            delayedRunnable = Runnable {
                                // The page is read again when the runnable fires, 5000 ms later;
                                // if the user has already left both slots, nothing happens.
                                val currentItem = binding.viewPagerOnboarding.currentItem
                                if (currentItem == 1 || currentItem == 4) {
                                    // The first timed exit from a slot moves forward and marks the
                                    // slot. If the slot is already marked, as when the user swipes
                                    // back from 2 to 1 before reaching 0 or 3, the exit moves
                                    // backward instead (1 to 0, 4 to 3), and that selection clears
                                    // the marks.
                                    if (currentItem !in executedPages) {
                                        executedPages.add(currentItem)
                                        binding.viewPagerOnboarding.setCurrentItem(
                                            currentItem + 1,
                                            true
                                        )
                                        binding.fullScreenNativeLayout.root.beGone()
                                        binding.mainContent.beVisible()
                                        Log.d(
                                            "TAGGGG",
                                            "onPageSelected: ${binding.viewPagerOnboarding.currentItem}"
                                        )
                                    } else {
                                        binding.viewPagerOnboarding.setCurrentItem(
                                            currentItem - 1,
                                            true
                                        )
                                        binding.fullScreenNativeLayout.root.beGone()
                                        binding.mainContent.beVisible()
                                    }
                                }
                            }
                            // A new runnable is posted on every selection of a slot, always with
                            // the same 5000 ms delay.
                            handler.postDelayed(delayedRunnable!!, 5000)

                        } else {
                            // The full-screen native flag is off, so the slot passes straight to
                            // the next page.
                            binding.viewPagerOnboarding.setCurrentItem(
                                currentItem + 1,
                                true
                            )
                        }
                    } else {
                        // For purchased users the slot is skipped without any ad request.
                        binding.viewPagerOnboarding.setCurrentItem(
                            currentItem + 1,
                            true
                        )
                    }
                } else {
                    // Selecting any page other than a slot hides the ad layer and shows
                    // mainContent again, which also covers leaving a slot by swiping.
                    binding.fullScreenNativeLayout.root.beGone()
                    binding.mainContent.beVisible()
                }

                // Pages 2 and 3 use arrows instead of Get Started. Both arrow listeners are
                // installed again each time one of these pages is selected, and their bounds come
                // from pages.size.
                if (position == 2 || position == 3) {
                    binding.btGetStarted.beInVisible()
                    binding.onIndicators.beVisible()
                    binding.ivBackArrow.beVisible()
                    binding.ivNextArrow.beVisible()


                    binding.ivBackArrow.safeClickListener(400) {
                        logClickEvent(this@OnboardingActivity.javaClass.simpleName, "back_arrow")

                        val currentItem = binding.viewPagerOnboarding.currentItem
                        // Only pages 2 and 3 show this arrow, so back goes 3 to 2, or 2 to slot 1,
                        // which then runs its own ad handling.
                        if (currentItem < pages.size - 1 && currentItem > 0) {
                            binding.viewPagerOnboarding.setCurrentItem(currentItem - 1, true)
                        }
                    }
                    binding.ivNextArrow.safeClickListener(400) {
                        logClickEvent(this@OnboardingActivity.javaClass.simpleName, "next_arrow")

                        val currentItem = binding.viewPagerOnboarding.currentItem
                        // From page 3, next moves to slot 4; the pages.size - 1 bound (5 or 6)
                        // keeps it within the list.
                        if (currentItem < pages.size - 1) {
                            binding.viewPagerOnboarding.setCurrentItem(currentItem + 1, true)
                        }
                    }
                    // Each of these pages has two indicator images: one for the layout that
                    // includes the premium page, and one for the layout without it.
                    if (position == 2) {

                        if (appPreferences.getBoolean(
                                "is_onboarding_premium"
                            )
                        ) {
                            binding.onIndicators.setImageResource(R.drawable.ob2_indicators_new)

                        } else {
                            binding.onIndicators.setImageResource(R.drawable.ob2_indicators)
                        }
                    } else {
                        if (appPreferences.getBoolean(
                                "is_onboarding_premium"
                            )
                        ) {
                            binding.onIndicators.setImageResource(R.drawable.ob3_indicatiors_new)

                        } else {
                            binding.onIndicators.setImageResource(R.drawable.ob3_indicator)

                        }
                    }
                }
                // Content is swapped 300 ms after the fade-out starts, which matches its duration,
                // so the change happens while the views are transparent; fadeInViews then brings
                // them back.
                fadeOutViews()
                binding.viewPagerOnboarding.postDelayed({
                    // Slot 1 keeps the previous page's content behind the ad, while slot 4 loads
                    // its own entry with empty texts.
                    if (position != 1) {
                        val page = pages[position]
                        binding.ivOnboarding.setImageResource(page.imageRes)
                        binding.tvTitle.text = page.title
                        binding.tvDesscription.text = page.description
                    }
                    // Decorations are hidden first and shown again only for page 3 and for the
                    // last pages.
                    binding.ivOb3Star.beGone()
                    binding.ivOb4.beGone()
                    binding.ivLeftOb4.beGone()
                    binding.ivRightOb4.beGone()
                    if (position == 3) {
                        binding.ivOb3.beVisible()
                        binding.ivOb3Star.beVisible()
                    } else {
                        binding.ivOb3.beGone()
                    }

                    // Page 5 shows the ob4 artwork. With the premium page present, the arrows and
                    // indicators stay so the user can go on to page 6; without it they are hidden.
                    // Page 6 replaces the artwork with the premium card and texts.
                    if (position == 5 || position == 6) {
                        if(position == 5) {
                            if (appPreferences.getBoolean(
                                    "is_onboarding_premium"
                                )
                            ) {

                                binding.mainContent.beVisible()
                                binding.ivOb4.beVisible()
                                binding.ivLeftOb4.beVisible()
                                binding.ivRightOb4.beVisible()
                                binding.ivOnboarding.beVisible()
                                binding.cardPremiumOb.beInVisible()
                                binding.tvPremium.beInVisible()
                                binding.tvUpgradeTo.beInVisible()
                                binding.onIndicators.beVisible()
                                binding.ivNextArrow.beVisible()
                                binding.ivBackArrow.beVisible()
                                binding.btGetStarted.beInVisible()
                            } else {

                                binding.mainContent.beVisible()
                                binding.ivOb4.beVisible()
                                binding.ivLeftOb4.beVisible()
                                binding.ivRightOb4.beVisible()
                                binding.onIndicators.beInVisible()
                                binding.ivNextArrow.beInVisible()
                                binding.ivBackArrow.beInVisible()
                                binding.btGetStarted.beInVisible()
                            }
                        }else{
                            binding.apply {
                                onIndicators.beInVisible()
                                ivNextArrow.beInVisible()
                                ivBackArrow.beInVisible()
                                ivOb4.beGone()
                                ivLeftOb4.beGone()
                                ivRightOb4.beGone()
                                ivOnboarding.beInVisible()
                                btGetStarted.beInVisible()
                                tvUpgradeTo.beVisible()
                                cardPremiumOb.beVisible()
                                tvPremium.beVisible()
                            }
                        }
                    }

                    // Page 0 shows only Get Started, without arrows or indicators.
                    if (position == 0) {
                        binding.onIndicators.beInVisible()
                        binding.ivNextArrow.beInVisible()
                        binding.ivBackArrow.beInVisible()
                        binding.btGetStarted.beVisible()
                    }

                    fadeInViews()
                }, 300)
                // This runs at once, not after the 300 ms delay. When the premium flag is off or
                // isAppPurchased is true, Get Started on page 5 ends onboarding. Otherwise the ob4
                // indicator image is set and the buttons stay hidden.
                if (position == 5) {
                    if (!appPreferences.getBoolean("is_onboarding_premium")
                        || appPreferences.isAppPurchased
                    ) {

                        binding.apply {
                            mainContent.beVisible()
                            onIndicators.beInVisible()
                            btGoPro.beInVisible()
                            btnFinishSetup.beInVisible()
                            btGetStarted.beVisible()
                        }

                        binding.btGetStarted.text = resources.getString(R.string.get_started)
                        binding.btGetStarted.safeClickListener() {
                            if (appPreferences.isAppPurchased || appPreferences.isAppPurchasedLifetime) {
                                startNewActivity(this@OnboardingActivity, MainActivity::class.java)
                                withDelay(50) {
                                    finish()
                                }
                            } else {
                                // When no purchase is recorded, this exit uses
                                // showSplashInterstitial, while Skip and Finish Setup use
                                // showInterstitialAdsFromFirebase.
                                AdsExtensions.showSplashInterstitial(this@OnboardingActivity) {
                                    navigateFirstTimeProAfterSplash(this@OnboardingActivity, appPreferences)
                                    withDelay(50) {
                                        finish()
                                    }
                                }
                            }
                        }

                    } else {
                        binding.apply {
                            mainContent.beVisible()
                            btGetStarted.beInVisible()
                            onIndicators.beVisible()
                            onIndicators.setImageDrawable(
                                resources.getDrawable(R.drawable.ob4_indicators_new)
                            )
                            ivOnboarding.beInVisible()
                            btGoPro.beInVisible()
                            btnFinishSetup.beInVisible()
                            btGoPro.text = resources.getString(R.string.go_pro)
                            btGetStarted.text = resources.getString(R.string.get_started)
                        }
                    }
                }
                if (position == 6 || position == 5){
                    // The purchase pair appears only on page 6, when the premium flag is on and no
                    // subscription is recorded. Skip and the ads container are hidden on this
                    // page.
                    if (position == 6 && appPreferences.getBoolean("is_onboarding_premium")
                        && !appPreferences.isAppPurchased
                    ) {
                        binding.apply {
                            onIndicators.beInVisible()

                            ivOnboarding.beInVisible()
                            btGoPro.beVisible()
                            btnFinishSetup.beVisible()
                            btGetStarted.beInVisible()
                            tvSkip.beInVisible()
                            containerAds.beInVisible()

                        }
                        binding.btnFinishSetup.safeClickListener {
                            logClickEvent(this@OnboardingActivity.javaClass.simpleName, "btn_finish_setup")
                            // Same exit rules as Skip: purchased users go straight to
                            // MainActivity; everyone else gets the interstitial after the count is
                            // copied into adShowC.
                            if (appPreferences.isAppPurchased || appPreferences.isAppPurchasedLifetime) {
                                startNewActivity(this@OnboardingActivity, MainActivity::class.java)
                                withDelay(50) {
                                    finish()
                                }
                            } else {

                                adShowC = appPreferences.getInt("interstitial_count_key")

                                AdsExtensions.showInterstitialAdsFromFirebase(
                                    this@OnboardingActivity,
                                    lifecycleScope
                                ) {
                                    navigateFirstTimeProAfterSplash(this@OnboardingActivity, appPreferences)

                                    withDelay(50) {
                                        finish()
                                    }
                                }

                            }
                        }
                        binding.btGoPro.safeClickListener() {
                            logClickEvent(this@OnboardingActivity.javaClass.simpleName, "btn_go_premium")
                            // A purchase starts only when billing is ready and the yearly details
                            // have arrived, passing the "purchased_yearly" tag. Either missing
                            // piece shows the same generic toast.
                            if (subscriptionPurchase != null && subscriptionPurchase!!.isBillingClientReady) {
                                if (yearlySKU != null) {
                                    subscriptionPurchase!!.purchaseProduct(
                                        yearlySKU!!,
                                        "purchased_yearly"
                                    )
                                } else {
                                    this@OnboardingActivity.showToast(
                                        getString(R.string.something_went_wrong)
                                    )
                                }
                            } else {
                                this@OnboardingActivity.showToast(
                                    getString(R.string.something_went_wrong)
                                )
                            }
                        }
                    }
                }
                // On page 0, Get Started only advances to page 1, the first ad slot; the label and
                // a listener that ends onboarding are set again on page 5.
                if (position == 0) {
                    binding.btGetStarted.text = resources.getString(R.string.get_started)
                    binding.btGetStarted.safeClickListener(){
                        logClickEvent(this@OnboardingActivity.javaClass.simpleName, "btn_get_started")
                        val currentItem = binding.viewPagerOnboarding.currentItem
                        if (currentItem < pages.size - 1) {
                            binding.viewPagerOnboarding.setCurrentItem(currentItem + 1, true)
                        }
                    }
                }
            }
        })
    }

    /**
     * Fades the title and description while sliding them 50 px left, and fades the image, button
     * and indicators. The ob3 and ob4 decorations are set to full alpha instead, so they change
     * only through visibility.
     */
    private fun fadeOutViews() {
        binding.tvTitle.animate().alpha(0f).translationX(-50f).setDuration(300).start()
        binding.tvDesscription.animate().alpha(0f).translationX(-50f).setDuration(300).start()
        binding.ivOnboarding.animate().alpha(0f).setDuration(300).start()
        binding.btGetStarted.animate().alpha(0f).setDuration(300).start()
        binding.onIndicators.animate().alpha(0f).setDuration(300).start()
        binding.ivOb3.animate().alpha(1f).setDuration(300).start()
        binding.ivOb4.animate().alpha(1f).setDuration(300).start()
        binding.ivLeftOb4.animate().alpha(1f).setDuration(300).start()
        binding.ivRightOb4.animate().alpha(1f).setDuration(300).start()

    }

    /**
     * Undoes fadeOutViews over the same 300 ms; called from the delayed block after the content
     * has been replaced.
     */
    private fun fadeInViews() {
        binding.tvTitle.animate().alpha(1f).translationX(0f).setDuration(300).start()
        binding.tvDesscription.animate().alpha(1f).translationX(0f).setDuration(300).start()
        binding.ivOnboarding.animate().alpha(1f).setDuration(300).start()
        binding.btGetStarted.animate().alpha(1f).setDuration(300).start()
        binding.onIndicators.animate().alpha(1f).setDuration(300).start()
        binding.ivOb3.animate().alpha(1f).setDuration(300).start()
        binding.ivOb4.animate().alpha(1f).setDuration(300).start()
        binding.ivLeftOb4.animate().alpha(1f).setDuration(300).start()
        binding.ivRightOb4.animate().alpha(1f).setDuration(300).start()

    }
}
