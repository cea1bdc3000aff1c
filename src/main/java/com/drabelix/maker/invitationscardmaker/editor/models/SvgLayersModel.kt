package com.drabelix.maker.invitationscardmaker.editor.models

import android.graphics.Bitmap

/**
 * One layer's bitmap, type and id, visible and unlocked by default, with both flags mutable.
 */
data class SvgLayersModel(
    var bitmap: Bitmap,
    val type: String,
    val id: Int,
    var isVisible: Boolean = true,
    var isLocked: Boolean = false
)
