/*
 * Holds a single nullable, package-level callback for pushing new title strings.
 */
package com.drabelix.maker.invitationscardmaker.ui.rsvp

var updateTitle: ((String)->Unit)? = null
