package com.drabelix.maker.invitationscardmaker.editor.interfaces

import com.drabelix.maker.invitationscardmaker.models.SubCategoriesButtons

/**
 * Single-method callback reporting which SubCategoriesButtons item was clicked and at what
 * position.
 */
interface OnBgCategoriesClickCallback {
    fun onBgCategoryClick(button: SubCategoriesButtons, position: Int)
}
