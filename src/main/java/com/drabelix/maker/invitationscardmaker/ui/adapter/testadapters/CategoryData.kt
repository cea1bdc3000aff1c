package com.drabelix.maker.invitationscardmaker.ui.adapter.testadapters

/**
 * Property names are Gson JSON keys, so renaming one leaves that field unset.
 */
data class CategoryData(
    val categoryName: String,
    val categoryFolder: String,
    val categoryLabel: String,
    val categoryIcon: String?,
    val category_detail_array: List<TemplateData>
)
