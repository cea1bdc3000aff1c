/*
 * Handles the rewarded-ad result for the remove-watermark dialog, moving to the UI thread before
 * touching views. When the reward is granted, it resets the dialog's controls, makes the dialog
 * cancelable, dismisses it, marks the watermark removed on the activity and resumes export.
 * Otherwise it shows both options again and reports the failure. The shared BooleanRef lets the
 * code that built the dialog see that it may now be closed.
 */
package com.drabelix.maker.invitationscardmaker.ui

import android.app.Dialog

import com.drabelix.maker.invitationscardmaker.R
import com.drabelix.maker.invitationscardmaker.ads.RewardedInterstitialCallBack
import com.drabelix.maker.invitationscardmaker.databinding.DialogeRemoveWaterMarkBinding
import com.drabelix.maker.invitationscardmaker.utils.beGone
import com.drabelix.maker.invitationscardmaker.utils.beInVisible
import com.drabelix.maker.invitationscardmaker.utils.beVisible
import com.drabelix.maker.invitationscardmaker.utils.showToast

import kotlin.jvm.internal.Ref

class WatermarkRewardListener(
    private val activity: EditorActivity,
    private val binding: DialogeRemoveWaterMarkBinding,
    private val dialog: Dialog,
    private val isCancelable: Ref.BooleanRef
) : RewardedInterstitialCallBack.AdRewadedListener {

    override fun onAdRewarded(isRewarded: Boolean) {
        // runOnUiThread runs this at once on the main thread or posts it there, since views may
        // only be changed on that thread.
        activity.runOnUiThread {
            if (isRewarded) {
                activity.showToast(activity.getString(R.string.watermark_has_been_removed))
                binding.btnWatchAd.beVisible()
                binding.btnBuyPro.beInVisible()
                binding.adProgress.beGone()
                binding.containerAdTag.beVisible()
                dialog.setCancelable(true)
                isCancelable.element = true
                dialog.dismiss()
                activity.watermarkRemoved = true
                activity.proceedWithExport()
            } else {
                binding.btnWatchAd.beVisible()
                binding.btnBuyPro.beVisible()
                binding.containerAdTag.beVisible()
                binding.adProgress.beGone()
                // When the reward fails, the dialog stays open and is only marked closable through
                // the shared flag.
                isCancelable.element = true
                activity.showToast(activity.getString(R.string.rewarded_failed))
            }
        }
    }
}
