/*
 * Callback with three handlers, each receiving the CustomTextView on which delete, duplicate or
 * edit was triggered.
 */
package com.drabelix.maker.invitationscardmaker.editor.interfaces

import com.drabelix.maker.invitationscardmaker.editor.CustomTextView

interface IconActionCallback {
    fun onDeleteClick(currentView: CustomTextView)
    fun onDuplicateClick(currentView: CustomTextView)
    fun onEditClick(currentView: CustomTextView)
}
