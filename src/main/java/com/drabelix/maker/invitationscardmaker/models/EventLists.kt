/*
 * Groups two non-null lists: upcoming holds Upcoming items and past holds Past items.
 */
package com.drabelix.maker.invitationscardmaker.models

data class EventLists(
    val upcoming: List<Upcoming>,
    val past: List<Past>
)
