package com.drabelix.maker.invitationscardmaker.editor.utils

/**
 * Layer ordering operations
 */
enum class LayerOrder {
    /**
     * Only the two extremes exist; there is no single-step raise or lower.
     */
    BRING_TO_FRONT,
    SEND_TO_BACK
}
