/*
 * Pairs a url with an optional thumbnail that defaults to empty rather than null.
 */
package com.drabelix.maker.invitationscardmaker.models

data class TemplatesModel(val url: String, val thumbnail: String? = "")
