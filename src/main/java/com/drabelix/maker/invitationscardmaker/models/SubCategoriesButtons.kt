/*
 * Holds a mutable title and checked flag, and the flag starts false when not given.
 */
package com.drabelix.maker.invitationscardmaker.models

data class SubCategoriesButtons(var title: String, var isChecked: Boolean = false)
