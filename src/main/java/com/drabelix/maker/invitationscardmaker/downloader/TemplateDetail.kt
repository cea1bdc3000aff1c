/*
 * Holds one template's category, folder and resource names; isPremium defaults to true and date to
 * the construction time's Date.toString().
 */
package com.drabelix.maker.invitationscardmaker.downloader

import java.util.Date

data class TemplateDetail(
    val id: String,
    val categoryName:String,
    val categoryFolder:String,
    val template_thumbnail: String,
    val template_res: String,
    val template_bg: String,
    var isPremium: Boolean = true,
    var date: String? = Date().toString()
)
