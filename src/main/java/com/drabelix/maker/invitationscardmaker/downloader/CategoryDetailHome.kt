/*
 * Carries the same category strings as CategoryDetail but no template list; the icon defaults to
 * empty.
 */
package com.drabelix.maker.invitationscardmaker.downloader

data class CategoryDetailHome(
    val categoryName: String,
    val categoryFolder: String,
    val categoryLabel: String,
    val categoryIcon: String ="",
)
