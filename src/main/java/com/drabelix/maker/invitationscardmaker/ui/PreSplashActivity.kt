/*
 * Startup screen that loads billing product prices into app preferences and then forwards to
 * SplashActivity. Creating the two purchase helpers with this activity as listener routes their
 * price and ownership callbacks into the override methods below. Those methods write the prices
 * and the isAppPurchased and isAppPurchasedLifetime flags. The network check in onCreate then
 * picks the route: purchased users, and the check's second outcome, go straight to SplashActivity,
 * while other users first pass through requestGoogleConsent with a hashed device id. Every route
 * ends by starting SplashActivity and finishing this activity.
 */
package com.drabelix.maker.invitationscardmaker.ui

import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import com.android.billingclient.api.SkuDetails
import com.drabelix.maker.invitationscardmaker.ads.ump.requestGoogleConsent
import com.drabelix.maker.invitationscardmaker.databinding.ActivityPreSplashBinding
import com.drabelix.maker.invitationscardmaker.inapp.SubscriptionPurchase
import com.drabelix.maker.invitationscardmaker.inapp.SubscriptionPurchaseLifetime
import com.drabelix.maker.invitationscardmaker.utils.checkNetworkAndMoveNext
import com.drabelix.maker.invitationscardmaker.utils.debug
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.Locale

class PreSplashActivity : BaseActivity(),
    SubscriptionPurchase.SubsPurchaseListener, SubscriptionPurchaseLifetime.SubsPurchaseListener {

    private val binding by lazy {
        ActivityPreSplashBinding.inflate(layoutInflater)
    }
    private lateinit var subscriptionPurchase: SubscriptionPurchase
    private lateinit var productPurchaseForever: SubscriptionPurchaseLifetime


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        subscriptionPurchase = SubscriptionPurchase(this, this)
        productPurchaseForever = SubscriptionPurchaseLifetime(this, this)
        subscriptionPurchase.connectBilling()

        // The purchase flags are read when this lambda runs, so they hold whatever the billing
        // callbacks below have written by then. The second lambda is the check's other outcome and
        // skips consent entirely.
        checkNetworkAndMoveNext(4, {
            if (appPreferences.isAppPurchased || appPreferences.isAppPurchasedLifetime) {
                startNewActivityWithFade(SplashActivity::class.java)
            } else {
                // The consent request receives the uppercase hex hash of the device id.
                // SplashActivity is opened only from the callback passed in here.
                requestGoogleConsent(this, getDeviceHashID()) {
                    startNewActivityWithFade(SplashActivity::class.java)
                }
            }
        }, {
            startNewActivityWithFade(SplashActivity::class.java)
        })

    }
    private fun startNewActivityWithFade(target: Class<*>) {
        startActivity(Intent(this, target))
        // Finishing removes this screen from the back stack, so Back from the next screen does not
        // return here.
        finish()
    }
    /**
     * Hashes ANDROID_ID with MD5 and hex-encodes each of the 16 digest bytes as two digits, giving
     * 32 characters. For example, byte 10 becomes "0a" and then "0A". If MD5 is unavailable, the
     * initial value is returned unchanged.
     */
    private fun getDeviceHashID(): String {
        var md5StringId = ""
        val deviceId: String = Settings.Secure.getString(
            contentResolver,
            Settings.Secure.ANDROID_ID
        )
        try {
            val algorithm = MessageDigest.getInstance("MD5")
            val messageDigest = algorithm.digest(deviceId.toByteArray())
            md5StringId = messageDigest.joinToString("") { "%02x".format(it) }.uppercase(Locale.getDefault())
        } catch (e: NoSuchAlgorithmException) {
            e.printStackTrace()
        }
        return md5StringId
    }

    // Subscription

    override fun weekProductDetailsFetched(skuDetails: SkuDetails) {
        appPreferences.weeklyPrice = skuDetails.price
        skuDetails.debug("PURCHASE_WEEKLY")
    }

    override fun weekObProductDetailsFetched(skuDetails: SkuDetails) {
        appPreferences.weeklyOBPrice = skuDetails.price
        skuDetails.debug("PURCHASE_WEEKLY_OB")

    }

    override fun weeklyOneWeekOfferProductDetailsFetched(skuDetails: SkuDetails) {
        // The introductory price is stored as the offer price, and the regular price is stored as
        // its base.
        appPreferences.setWeeklyOneWeekOfferPrice(skuDetails.introductoryPrice)
        appPreferences.setWeeklyOneWeekOfferBasePrice(skuDetails.price)
        skuDetails.debug("PURCHASE_WEEKLY_FIRST_WEEK_OFFER")
    }

    override fun weekTrialProductDetailsFetched(skuDetails: SkuDetails) {
        appPreferences.setWeeklyTrialPrice(skuDetails.price)
        skuDetails.debug("PURCHASE_WEEKLY_TRIAL")
    }

    override fun monthProductDetailsFetched(skuDetails: SkuDetails) {
        appPreferences.monthlyPrice = skuDetails.price
        skuDetails.debug("PURCHASE_MONTHLY")
    }

    override fun monthNoTrialProductDetailsFetched(skuDetails: SkuDetails) {
        appPreferences.monthlyNoTrialPrice = skuDetails.price
        skuDetails.debug("PURCHASE_MONTHLY_NO_TRIAL")
    }

    override fun yearProductDetailsFetched(skuDetails: SkuDetails) {
        appPreferences.yearlyPrice = skuDetails.price
        skuDetails.debug("PURCHASE_YEARLY")
    }

    override fun monthlyOfferProductDetailsFetched(skuDetails: SkuDetails) {
        appPreferences.setMonthlyOfferPrice(skuDetails.price)
        skuDetails.debug("PURCHASE_YEARLY_OFFER")
    }

    /**
     * The ownership callbacks only set the preference flags that the network lambda in onCreate
     * reads.
     */
    override fun alreadySubscribed() {
        appPreferences.isAppPurchased = true
    }

    override fun notSubscribed() {
        appPreferences.isAppPurchased = false
    }

    //Lifetime


    override fun lifetimeProductDetailsFetched(mainSku: SkuDetails?) {
        // A null SKU still calls the setter, passing null, while the debug log is skipped.
        appPreferences.setLifetimePrice(mainSku?.price)
        mainSku?.debug("PURCHASE_LIFETIME")
    }

    override fun productAlreadyPurchased() {
        appPreferences.isAppPurchasedLifetime = true
    }

    override fun productNotPurchased() {
        appPreferences.isAppPurchasedLifetime = false
    }
}
