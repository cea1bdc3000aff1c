/*
 * Slows RecyclerView smooth scrolling by raising the time per pixel and then doubling the computed
 * scroll time.
 */
package com.drabelix.maker.invitationscardmaker.utils

import android.content.Context
import android.util.DisplayMetrics
import androidx.recyclerview.widget.LinearSmoothScroller

class CustomSmoothScroller(context: Context) : LinearSmoothScroller(context) {

    // Adjust the time in milliseconds to control the scrolling speed
    override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float {
        // At 440 dpi this comes to about 4.55 ms per pixel.
        return 2000f / displayMetrics.densityDpi
    }

    override fun calculateTimeForScrolling(dx: Int): Int {
        // The base time already uses the slower per-pixel speed, so doubling it slows the scroll
        // further.
        return super.calculateTimeForScrolling(dx) * 2
    }
}
