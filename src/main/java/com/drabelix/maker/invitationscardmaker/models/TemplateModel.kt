/*
 * Mutable template record: id, name, path, bg, category, a default thumbnail, and premium and
 * favorite flags that start false.
 */
package com.drabelix.maker.invitationscardmaker.models

data class TemplateModel(
    var id: Int,
    var name: String,
    var thumbnail: String = "https://cdn.create.vista.com/downloads/286d76cd-9807-4ae8-a806-cf46df5aae7c_360.jpeg",
    var path: String,
    var bg: String,
    var category: String,
    var isPremium: Boolean = false,
    var isFavorite: Boolean = false
)
