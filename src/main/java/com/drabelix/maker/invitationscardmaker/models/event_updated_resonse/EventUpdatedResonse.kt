package com.drabelix.maker.invitationscardmaker.models.event_updated_resonse

import com.drabelix.maker.invitationscardmaker.models.event_uploaded_response.EventUploadedResponse

/**
 * An updated or cancelled event comes back in the same body as an uploaded one.
 */
typealias EventUpdatedResonse = EventUploadedResponse
