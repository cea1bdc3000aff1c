/*
 * Gives a named ArrayList type holding EventLists items, with no added behavior.
 */
package com.drabelix.maker.invitationscardmaker.models

class ResponseEvent : ArrayList<EventLists>()
