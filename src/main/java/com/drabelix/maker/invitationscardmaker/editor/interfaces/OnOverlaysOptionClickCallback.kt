package com.drabelix.maker.invitationscardmaker.editor.interfaces

import com.drabelix.maker.invitationscardmaker.editor.models.BackgroundsModel

/**
 * Single-method callback delivering a BackgroundsModel item and its integer position on click.
 */
interface OnOverlaysOptionClickCallback {
    fun onClickOverly(item:BackgroundsModel, position: Int)
}
