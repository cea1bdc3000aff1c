/*
 * Names the two flip axes, HORIZONTAL and VERTICAL, as enum constants.
 */
package com.drabelix.maker.invitationscardmaker.editor.utils

enum class FlipMode {
    HORIZONTAL,
    VERTICAL
}
