package com.drabelix.maker.invitationscardmaker.editor.models

import android.graphics.Bitmap

/**
 * Wraps an optional bitmap with a selection flag that starts false.
 */
data class OverlaysModel(
    var image: Bitmap?,
    var isSelected: Boolean =false,
) {

}
