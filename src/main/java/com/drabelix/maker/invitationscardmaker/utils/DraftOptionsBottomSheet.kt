/*
 * A bottom sheet offering Edit and Delete for a draft. Each option logs a click event, runs the
 * callback passed to the constructor and then closes the sheet. Both callbacks default to doing
 * nothing, so an option without a supplied action only logs and dismisses.
 */
package com.drabelix.maker.invitationscardmaker.utils

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.card.MaterialCardView
import com.drabelix.maker.invitationscardmaker.R

class DraftOptionsBottomSheet(
    private val onEdit: () -> Unit = {},
    private val onDelete: () -> Unit = {}
) : BottomSheetDialogFragment() {

    // The system recreates a shown sheet without the callbacks it was built with, so a recreated
    // sheet closes.
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.bottom_sheet_draft_menu, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        view.findViewById<MaterialCardView>(R.id.optionEdit).setOnClickListener {
            logClickEvent("DraftOptionsBottomSheet", "draft_edit")
            // The callback runs before `dismiss()`, while the sheet is still attached.
            onEdit()
            dismiss()
        }

        view.findViewById<MaterialCardView>(R.id.optionDelete).setOnClickListener {
            logClickEvent("DraftOptionsBottomSheet", "draft_delete")
            // Delete follows the same order as Edit: log, callback, then dismiss.
            onDelete()
            dismiss()
        }
    }
}
