package com.drabelix.maker.invitationscardmaker.editor.models

import android.graphics.Bitmap

/**
 * Path data and style tied to a view id, with optional parser path and bitmap, both defaulting to
 * null.
 */
data class PathDataModel(
    val pathData: String?,
    val style: String?,
    val viewId: Int,
    val parserPath: String? = null,
    val bitmap: Bitmap? = null
)
