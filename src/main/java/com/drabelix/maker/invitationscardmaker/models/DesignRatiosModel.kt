/*
 * Pairs ratio and title strings with a mutable isSelected flag that starts as false.
 */
package com.drabelix.maker.invitationscardmaker.models

data class DesignRatiosModel(
    var ratio: String,
    var title: String,
    var isSelected: Boolean = false,
)
