package com.drabelix.maker.invitationscardmaker.editor.draft

/**
 * Both fields are var, so a stored position can be moved in place without creating a new object.
 */
data class Positions(
    // for x location
    var positionX: Float,
    // for y location
    var positionY: Float,
)
