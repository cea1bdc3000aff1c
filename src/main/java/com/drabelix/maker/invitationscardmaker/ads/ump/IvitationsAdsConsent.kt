/*
 * Runs the User Messaging Platform consent flow for an activity and reports a yes/no result
 * through a callback, while also recording it in the top-level isConsentAllowed flag. Without a
 * connection it answers false at once. Otherwise it requests a consent info update. Ads already
 * being allowed gives true, and an available form is loaded and shown, with the splash timer
 * paused while it is up. Any update or load error gives false. Two connectivity checks of
 * different strictness follow, each with a static-named wrapper for Java callers.
 */
package com.drabelix.maker.invitationscardmaker.ads.ump

import android.app.Activity
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkInfo
import android.util.Log

import com.google.android.ump.ConsentInformation
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.FormError
import com.google.android.ump.UserMessagingPlatform
import com.drabelix.maker.invitationscardmaker.ui.SplashActivity

/**
 * Set on every path that invokes the callback except the offline early return, where it keeps its
 * previous value.
 */
var isConsentAllowed: Boolean = false
private var consentInformation: ConsentInformation? = null

private val deviceID = "TEST_DEVICE_ID_PLACEHOLDER"

fun requestGoogleConsent(
    activity: Activity,
    deviceId: String = deviceID,
    onConsentCompleted: (Boolean) -> Unit
): Unit = with(activity) {
    val context = this
    // Checked before any UMP call, so no consent request is made while offline and the caller gets
    // false immediately.
    if (!context.isInternetAvailable()) {
        onConsentCompleted(false)
        return
    }

    val consentInformation = UserMessagingPlatform.getConsentInformation(context)
    val params = ConsentRequestParameters.Builder()
        .setTagForUnderAgeOfConsent(false)
        .build()

    // The callback is invoked from these listeners once the update completes, not during this
    // call, except on the offline path above.
    consentInformation.requestConsentInfoUpdate(
        this,
        params,
        {
            Log.d("Consent", "Consent info updated.")

            // Either test suffices, so a status other than OBTAINED still yields true when
            // canRequestAds reports that ads may be requested.
            if (consentInformation.consentStatus == ConsentInformation.ConsentStatus.OBTAINED || consentInformation.canRequestAds()) {
                Log.d("Consent", "Already obtained. Proceeding.")
                isConsentAllowed = true
                onConsentCompleted(true)
                // The labeled return leaves only this success lambda, skipping the form logic
                // below.
                return@requestConsentInfoUpdate
            }

            if (consentInformation.isConsentFormAvailable) {
                UserMessagingPlatform.loadConsentForm(
                    this,
                    { consentForm ->
                        Log.d("Consent", "Form loaded successfully.")
                        // Computed once and reused in the dismissal callback, so the timer is
                        // restarted only when it was removed here.
                        val isSplash =
                            this is com.drabelix.maker.invitationscardmaker.ui.SplashActivity
                        // Removing the splash handler stops the splash from moving on while the
                        // form is on screen.
                        if (isSplash) {
                            (this as com.drabelix.maker.invitationscardmaker.ui.SplashActivity).removeHandler()
                        }
                        consentForm.show(this) { formError ->
                            val status = consentInformation.consentStatus
                            Log.d("Consent", "Form dismissed. Status: $status")
                            if (isSplash) (this as com.drabelix.maker.invitationscardmaker.ui.SplashActivity).startSplashTimer()
                            // Same test as the early check, re-read after the form closes, so the
                            // result reflects the user's choice.
                            if (status == ConsentInformation.ConsentStatus.OBTAINED || consentInformation.canRequestAds()) {
                                Log.d("Consent", "User granted consent.")
                                isConsentAllowed = true
                                onConsentCompleted(true)
                            } else {
                                Log.d("Consent", "User dismissed without providing consent.")
                                isConsentAllowed = false
                                onConsentCompleted(false)
                            }
                        }
                    },
                    { formError: FormError ->
                        Log.e("Consent", "Consent form load error: ${formError.message}")
                        // A form that fails to load is treated as refused consent.
                        isConsentAllowed = false
                        onConsentCompleted(false)
                    }
                )
            } else {
                // Ads are not yet allowed here, but with no form to show the flow still reports
                // true.
                Log.d("Consent", "Consent form not required. Proceeding.")
                isConsentAllowed = true
                onConsentCompleted(true)
            }
        }) { requestError ->
        Log.e("Consent", "Consent info update error: ${requestError.message}")
        // An update failure, such as a request error, is reported as no consent.
        isConsentAllowed = false
        onConsentCompleted(false)
    }
}

/**
 * Counts a network that is still connecting as available, and returns false when there is no
 * active network.
 */
fun Context.isInternetAvailable(): Boolean {
    val cm = getSystemService(android.content.Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    val net: NetworkInfo? = cm.activeNetworkInfo
    return net != null && net.isConnectedOrConnecting
}
/**
 * The extension already compiles to a static method taking a Context, so this wrapper needs a
 * distinct JVM name to avoid a signature clash.
 */
@JvmName("isInternetAvailableStatic") fun isInternetAvailable(context: Context) = context.isInternetAvailable()

/**
 * This check is stricter than isInternetAvailable, since a connected network that lacks the
 * INTERNET capability or has not been validated returns false.
 */
fun Context.isNetworkConnectedAndHasInternet(): Boolean {
    val connectivityManager =
        getSystemService(android.content.Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    // Get the current network
    val network = connectivityManager.activeNetwork ?: return false

    // Get the capabilities for that network
    val capabilities = connectivityManager.getNetworkCapabilities(network) ?: return false

    // Check if the network has internet capability and is validated
    return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) &&
            capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
}
/**
 * A distinct JVM name avoids clashing with the compiled static form of the extension above.
 */
@JvmName("isNetworkConnectedAndHasInternetStatic") fun isNetworkConnectedAndHasInternet(context: Context) = context.isNetworkConnectedAndHasInternet()
