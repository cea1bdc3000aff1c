package com.drabelix.maker.invitationscardmaker.ads

/**
 * These are the anchor values for a collapsible banner. AD_POS_BOTTOM is loadAdaptiveBanner's
 * default.
 */
val AD_POS_TOP = "top"
val AD_POS_BOTTOM = "bottom"
