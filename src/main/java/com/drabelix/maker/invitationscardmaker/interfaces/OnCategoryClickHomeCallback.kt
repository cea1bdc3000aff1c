/*
 * Declares one callback that receives a CategoryDetail item and its Int position.
 */
package com.drabelix.maker.invitationscardmaker.interfaces

import com.drabelix.maker.invitationscardmaker.downloader.CategoryDetail

interface OnCategoryClickHomeCallback {
    fun onCategoryItemClick(item: CategoryDetail, position: Int)
}
