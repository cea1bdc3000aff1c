/*
 * Declares one callback, onButtonClick, that receives a SubCategoriesButtons button and an Int
 * position.
 */
package com.drabelix.maker.invitationscardmaker.interfaces

import com.drabelix.maker.invitationscardmaker.models.SubCategoriesButtons

interface OnSubcategoryButtonClickCallback {
    fun onButtonClick(button: SubCategoriesButtons, position: Int)
}
