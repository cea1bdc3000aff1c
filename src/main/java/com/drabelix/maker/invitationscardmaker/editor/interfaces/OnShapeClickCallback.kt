package com.drabelix.maker.invitationscardmaker.editor.interfaces

import com.drabelix.maker.invitationscardmaker.downloader.TemplateDetail

/**
 * Single-method callback delivering a clicked shape's TemplateDetail and its position.
 */
interface OnShapeClickCallback {
    fun onShapeClick(item: TemplateDetail, position: Int)
}
