/*
 * Holds a single flag telling whether ad consent was allowed.
 */
package com.drabelix.maker.invitationscardmaker.ads.ump

data class IsConsentAllowed(
    val isAllowed: Boolean
)
