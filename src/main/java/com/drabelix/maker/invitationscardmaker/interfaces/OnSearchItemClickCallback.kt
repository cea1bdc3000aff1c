/*
 * Declares one callback, onSearchItemClick, that receives a SubCategoriesButtons item and an Int
 * position.
 */
package com.drabelix.maker.invitationscardmaker.interfaces

import com.drabelix.maker.invitationscardmaker.models.SubCategoriesButtons

interface OnSearchItemClickCallback {
    fun onSearchItemClick(item: SubCategoriesButtons, position: Int)
}
