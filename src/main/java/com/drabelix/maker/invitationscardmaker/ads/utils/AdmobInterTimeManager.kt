/*
 * Keeps one app-wide cooldown gate for interstitials. Starting the timer closes the gate at once,
 * and a coroutine on the default dispatcher reopens it after the given delay. Only one timer job
 * is kept, and each new start cancels the previous one, so the latest call decides when showing is
 * allowed again.
 */
package com.drabelix.maker.invitationscardmaker.ads.utils

import android.util.Log
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

object AdmobInterTimeManager {

    private val appScope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
    private var timerJob: Job? = null

    @Volatile
    private var canShowInter: Boolean = false

    /** --------------------------
     *      START COOLDOWN
     * --------------------------*/
    @Synchronized
    fun startCooldownTimer(delayMillis: Long) {
        timerJob?.cancel() // reset old timer

        canShowInter = false

        timerJob = appScope.launch {
            delay(delayMillis)
            // Checking isActive under the object lock stops a timer that a newer start has
            // cancelled from reopening the gate.
            synchronized(this@AdmobInterTimeManager) {
                if (isActive) canShowInter = true
            }
            Log.d("AdmobInterstitial", "Cooldown completed → canShowInter = TRUE")
        }
    }

    /** --------------------------
     *     RESET / RESTART TIMER
     * --------------------------*/
    fun resetCooldown(delayMillis: Long) {
        startCooldownTimer(delayMillis)
    }

    /** --------------------------
     *     QUICK GETTER
     * --------------------------*/
    fun canShow(): Boolean = canShowInter
}
