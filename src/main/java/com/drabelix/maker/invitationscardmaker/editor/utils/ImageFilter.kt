/*
 * Holds preset looks as saturation, brightness, contrast and opacity values and copies a chosen
 * preset onto a RotateZoomImageViewKotlin, adding blur only for SOFT; the ImageView overload
 * passes a plain view through only when it is that type.
 */
package com.drabelix.maker.invitationscardmaker.editor.utils

import android.widget.ImageView
import com.drabelix.maker.invitationscardmaker.utils.RotateZoomImageViewKotlin

enum class ImageFilter(
    val filterName: String,
    val saturation: Float,
    val brightness: Float,
    val contrast: Float,
    val opacity: Float = 1.0f
) {
    NONE("Original", 1.0f, 0f, 1.0f, 1.0f),
    VIVID("Vivid", 1.4f, 5f, 1.15f, 1.0f),
    BRIGHTEN("Brighten", 1.1f, 25f, 1.05f, 1.0f),
    DRAMATIC("Dramatic", 1.3f, -10f, 1.4f, 1.0f),
    WARM("Warm", 1.2f, 15f, 1.1f, 1.0f),
    COOL("Cool", 0.9f, 10f, 1.2f, 1.0f),
    FADE("Fade", 0.7f, 20f, 0.85f, 0.95f),
    BLACK_WHITE("B&W", 0.0f, 0f, 1.2f, 1.0f),
    VINTAGE("Vintage", 0.8f, 10f, 0.9f, 0.98f),
    SOFT("Soft", 0.85f, 15f, 0.8f, 1.0f);

    /**
     * Assigns all four values and the blur on every call, so switching presets never leaves an
     * earlier preset's settings behind.
     */
    fun applyTo(imageView: RotateZoomImageViewKotlin) {
        imageView.saturation = saturation
        imageView.brightness = brightness
        imageView.contrast = contrast
        imageView.opacity = opacity
        // Only SOFT applies blur; every other filter clears it.
        if (this == SOFT) {
            imageView.setBlur(2f)
        } else {
            imageView.setBlur(0f)
        }
    }

    fun applyTo(imageView: ImageView) {
        // Other ImageView types are left unchanged; the smart cast makes the inner call pick the
        // RotateZoomImageViewKotlin overload instead of recursing.
        if (imageView is RotateZoomImageViewKotlin) {
            applyTo(imageView)
        }
    }
}
