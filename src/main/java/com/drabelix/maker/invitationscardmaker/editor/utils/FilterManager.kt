package com.drabelix.maker.invitationscardmaker.editor.utils

import com.drabelix.maker.invitationscardmaker.utils.RotateZoomImageViewKotlin

object FilterManager {

    /**
     * Apply filter to ImageView
     */
    fun applyFilter(imageView: RotateZoomImageViewKotlin, filter: ImageFilter) {
        filter.applyTo(imageView)
    }


    /**
     * Get all available filters
     */
    fun getAllFilters(): List<ImageFilter> {
        return ImageFilter.entries
    }

    /**
     * Get filter by name
     */
    fun getFilterByName(name: String): ImageFilter? {
        // Names are matched ignoring case. The first match wins, and null means no match.
        return ImageFilter.entries.find {
            it.filterName.equals(name, ignoreCase = true)
        }
    }

    /**
     * Reset all filters
     */
    fun resetFilter(imageView: RotateZoomImageViewKotlin) {
        // Resetting is just applying NONE.
        applyFilter(imageView, ImageFilter.NONE)
    }

    /**
     * Apply custom filter with specific values
     */
    fun applyCustomFilter(
        imageView: RotateZoomImageViewKotlin,
        saturation: Float = 1f,
        brightness: Float = 0f,
        contrast: Float = 1f,
        opacity: Float = 1f,
        blurRadius: Float = 0f
    ) {
        imageView.saturation = saturation
        imageView.brightness = brightness
        imageView.contrast = contrast
        imageView.opacity = opacity

        // Zero or a negative radius clears any blur.
        imageView.setBlur(blurRadius)
    }


}
