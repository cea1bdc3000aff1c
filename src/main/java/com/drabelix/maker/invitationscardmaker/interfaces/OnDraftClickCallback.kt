/*
 * Declares one callback that receives a SavedDrafts entry, its Int position, a from string and a
 * View.
 */
package com.drabelix.maker.invitationscardmaker.interfaces

import android.view.View
import com.drabelix.maker.invitationscardmaker.editor.draft.SavedDrafts

interface OnDraftClickCallback {
    fun onDraftClick(template: SavedDrafts, position: Int, from: String, view: View)
}
