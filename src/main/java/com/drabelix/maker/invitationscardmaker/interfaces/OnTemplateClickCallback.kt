/*
 * Declares one callback that receives a TemplateDetail, its Int position and a from string.
 */
package com.drabelix.maker.invitationscardmaker.interfaces

import com.drabelix.maker.invitationscardmaker.downloader.TemplateDetail

interface OnTemplateClickCallback {
    fun onTemplateClick(template: TemplateDetail, position: Int, from: String)
}
