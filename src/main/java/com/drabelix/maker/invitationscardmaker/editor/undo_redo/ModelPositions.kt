/*
 * Mutable x/y pair, both defaulting to 0f, with data-class value equality.
 */
package com.drabelix.maker.invitationscardmaker.editor.undo_redo

data class ModelPositions(
    var positionX: Float = 0f,
    var positionY: Float = 0f
)
