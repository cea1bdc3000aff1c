package com.drabelix.maker.invitationscardmaker.editor.interfaces

import com.drabelix.maker.invitationscardmaker.downloader.TemplateDetail

/**
 * Single-method callback that passes a chosen TemplateDetail together with its integer list
 * position.
 */
interface OnBackgroundsOptionClickCallback {
    fun onClickBackgroundsOption(item: TemplateDetail, position: Int)
}
