/*
 * Value holder pairing an RSVP step's title and description with an integer image id.
 */
package com.drabelix.maker.invitationscardmaker.models

data class RsvpStep(val stepTitle: String,
                    val description: String,
                    val imageRes: Int)
