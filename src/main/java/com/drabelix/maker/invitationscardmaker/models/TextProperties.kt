/*
 * Captures one text item's content, color, size, font, position, scale and opacity as read-only
 * values.
 */
package com.drabelix.maker.invitationscardmaker.models

data class TextProperties(
    val text: String,
    val color: Int,
    val textSize: Float,
    val fontName: String,
    val x: Float,
    val y: Float,
    val scaleX: Float,
    val scaleY: Float,
    val opacity: Int
)
