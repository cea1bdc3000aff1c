/*
 * Wraps one Event, and both classes are Serializable, so the whole object graph serializes.
 */
package com.drabelix.maker.invitationscardmaker.models.event_uploaded_response

import java.io.Serializable

data class EventUploadedResponse(
    val event: Event
): Serializable
