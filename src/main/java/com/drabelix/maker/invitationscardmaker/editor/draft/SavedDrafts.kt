/*
 * Pairs an optional image string with a required path string for one saved draft.
 */
package com.drabelix.maker.invitationscardmaker.editor.draft

data class SavedDrafts(
    val image: String?,
    val path: String,
)
