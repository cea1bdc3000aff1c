package com.drabelix.maker.invitationscardmaker.utils

/**
 * Image quality levels.
 */
enum class ImageQuality {
    /**
     * Ordinals rise with quality, so LOW < MEDIUM < HIGH when compared.
     */
    LOW, MEDIUM, HIGH
}
