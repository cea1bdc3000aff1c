/*
 * One template entry parsed by Gson from the categories asset; its field names match the JSON
 * keys.
 */
package com.drabelix.maker.invitationscardmaker.ui.adapter.testadapters

data class TemplateData(
    val id: String,
    val categoryName: String,
    val categoryFolder: String,
    val template_thumbnail: String,
    val template_res: String,
    val template_bg: String
)
