/*
 * Mutable holder for a shape's path, bitmap, type and selection flag; only type is fixed.
 */
package com.drabelix.maker.invitationscardmaker.editor.models

import android.graphics.Bitmap

data class SvgShapesModel(
    var shapeAbsolutePath: String? = "",
    var shapeBitmap: Bitmap? = null,
    val type: String? = "",
    var isSelected: Boolean = false

)
