/*
 * Declares one callback that receives a File, an Int position, a from string and a View.
 */
package com.drabelix.maker.invitationscardmaker.interfaces

import android.view.View
import java.io.File

interface OnCompletedWorkClickCallback {
    fun onCompletedWorkClick(item: File, position: Int, from: String, view: View)
}
