/*
 * Declares one callback, onDesignSelect, that receives a DesignRatiosModel and its Int position.
 */
package com.drabelix.maker.invitationscardmaker.interfaces

import com.drabelix.maker.invitationscardmaker.models.DesignRatiosModel

interface OnDesignRatioClickCallback {
    fun onDesignSelect(design: DesignRatiosModel, position: Int)
}
