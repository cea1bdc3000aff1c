/*
 * Shows a full-screen, white, non-cancelable dialog whose logo zooms from half to full size over
 * one second. The owning Activity is also used in dismiss, which closes the dialog only while it
 * is showing and that Activity is not finishing.
 */
package com.drabelix.maker.invitationscardmaker.ads

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.ScaleAnimation
import com.drabelix.maker.invitationscardmaker.databinding.OpenAppAdLoadingBinding

class AppOpenLoading(private val context: Activity) : Dialog(context) {
    private lateinit var binding: OpenAppAdLoadingBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = OpenAppAdLoadingBinding.inflate(layoutInflater)
        setContentView(binding.root)
        window?.setGravity(Gravity.CENTER)
        window?.setBackgroundDrawable(ColorDrawable(Color.WHITE))
        // Set after setContentView so the window fills the screen instead of wrapping the layout.
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)

        // Back press and outside touches cannot close it, so only a dismiss call removes it.
        setCancelable(false);
    }

    fun showDialog() {
        show()
        // Both pivots at 0.5 relative to the view make the logo grow from its own center.
        val zoomAnim = ScaleAnimation(
            0.5f,1.0f, 0.5f, 1.0f,
            Animation.RELATIVE_TO_SELF, .5f,
            Animation.RELATIVE_TO_SELF, .5f
        )
        zoomAnim.duration = 1000
        binding.ivLogo.startAnimation(zoomAnim)

        // Resets the shared interstitialAdCount every time this dialog is shown.
        interstitialAdCount = 0
    }

    override fun dismiss() {
        try {
            // Skipping dismiss on a finishing Activity avoids touching a window that is being torn
            // down.
            if (isShowing && !context.isFinishing) {
                super.dismiss()
            }
        } catch (e: Exception) {
            e.message
        }
    }
}
