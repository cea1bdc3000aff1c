/*
 * Gson type token that keeps List<Draft> as the element type when draft lists are deserialized.
 */
package com.drabelix.maker.invitationscardmaker.ui

import com.google.gson.reflect.TypeToken

import unnamed.Draft

class DraftListTypeToken : TypeToken<List<Draft>>()
