/*
 * Wraps one Android Dialog that shows the inter_ad_progress layout as a full-width panel on a
 * transparent background that cannot be cancelled by the user. The constructor configures it once,
 * and showDialog and dismissDialog then toggle that same instance.
 */
package com.drabelix.maker.invitationscardmaker.ads.utils

import android.app.Activity
import android.app.Dialog
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import com.drabelix.maker.invitationscardmaker.R

class AdLoadingDialog(activity: Activity) {

    private val dialog: Dialog = Dialog(activity)

    /**
     * If inflation or setup throws, the error is only logged, and the dialog keeps whatever setup
     * steps finished before the throw.
     */
    init {
        try {
            val view = LayoutInflater.from(activity)
                .inflate(R.layout.inter_ad_progress, null)
            dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
            dialog.setCancelable(false)
            dialog.setCanceledOnTouchOutside(false)
            dialog.setContentView(view)
            dialog.window?.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        } catch (e: Exception) {
            Log.e("OutOfMemoryError", e.message.toString())
        }
    }

    fun showDialog(message: String) {
        dialog.setTitle(message)
        dialog.show()
    }

    /**
     * Any exception from dismiss is printed and swallowed, so callers need no guard.
     */
    fun dismissDialog() {
        try {
            dialog.dismiss()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
