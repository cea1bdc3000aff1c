package com.drabelix.maker.invitationscardmaker.editor.models

/**
 * Immutable shadow settings: radius, x and y offsets, and color as an int.
 */
data class ShadowParams(val radius: Float, val dx: Float, val dy: Float, val color: Int)
