package com.drabelix.maker.invitationscardmaker.editor.interfaces

import com.drabelix.maker.invitationscardmaker.editor.models.SvgLayersModel

/**
 * Callback that receives a SvgLayersModel, its position and a button string in one call.
 */
interface OnLayersOptionClickCallback {
    fun onClickLayersOption(item:SvgLayersModel, position: Int, button: String)
}
