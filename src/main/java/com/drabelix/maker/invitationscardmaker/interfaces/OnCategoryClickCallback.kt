/*
 * Declares one callback that receives a SubCategoriesButtons item and its Int position.
 */
package com.drabelix.maker.invitationscardmaker.interfaces

import com.drabelix.maker.invitationscardmaker.models.SubCategoriesButtons

interface OnCategoryClickCallback {
    fun onCategoryItemClick(item: SubCategoriesButtons, position: Int)
}
