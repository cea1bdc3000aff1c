/*
 * Immutable entry pairing a label with icon resources and a position.
 */
package com.drabelix.maker.invitationscardmaker.editor.models

class TextEditModelClass(
    val text_item: String,
    val icon_item: Int,
    val icon_selected_item: Int? = null,
    val position: Int
)
