/*
 * Holds a category's name, folder, label and icon (empty by default) together with its
 * TemplateDetail list.
 */
package com.drabelix.maker.invitationscardmaker.downloader

data class CategoryDetail(
    val categoryName: String,
    val categoryFolder: String,
    val categoryLabel: String,
    val categoryIcon: String ="",
    val category_detail_array: List<TemplateDetail>
)
