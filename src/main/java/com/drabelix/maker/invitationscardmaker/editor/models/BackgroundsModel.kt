package com.drabelix.maker.invitationscardmaker.editor.models

import android.graphics.Bitmap

/**
 * Background entry with path, bitmap, type and selection flag; strings default empty, bitmap null.
 */
data class BackgroundsModel(
    var bgAbsolutePath: String? = "",
    var bgBitmap: Bitmap? = null,
    val type: String? = "",
    var isSelected: Boolean = false,
)
