/*
 * Shared editor keys and limits; TEXT, IMAGE, PATH and RECT_PATH are reassignable vars, the rest
 * compile-time constants.
 */
package com.drabelix.maker.invitationscardmaker.editor.utils

var TEXT = "text"
var IMAGE = "image"
var PATH = "vector"
var RECT_PATH = "background"

const val BACKGROUND = "background"
const val MAX_SCALE_FACTOR = 2f

const val GALLERY = "gallery"
const val BUTTON_LOCK = "button_lock"
const val BUTTON_UNLOCK = "button_unlock"
const val BUTTON_VISIBLE = "button_visible"
const val BUTTON_INVISIBLE = "button_invisible"
