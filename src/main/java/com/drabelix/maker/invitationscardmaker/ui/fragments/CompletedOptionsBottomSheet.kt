/*
 * Shows a bottom-sheet menu with preview, share, print and delete options for a completed item.
 * Each option logs a click event under the tag "CompletedOptionsBottomSheet", runs the matching
 * constructor lambda, and then closes the sheet. Every lambda defaults to a no-op, so an option
 * the caller leaves out only logs and closes.
 */
package com.drabelix.maker.invitationscardmaker.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.card.MaterialCardView
import com.drabelix.maker.invitationscardmaker.R
import com.drabelix.maker.invitationscardmaker.utils.logClickEvent

/**
 * The actions are held only as constructor arguments on this instance and are never placed in
 * fragment arguments.
 */
class CompletedOptionsBottomSheet(
    private val onPreview: () -> Unit = {},
    private val onShare: () -> Unit = {},
    private val onPrint: () -> Unit = {},
    private val onDelete: () -> Unit = {}
) : BottomSheetDialogFragment() {

    // The system recreates a shown sheet without the callbacks it was built with, so a recreated
    // sheet closes.
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The layout is inflated without attaching it, because the fragment attaches the returned
        // view itself.
        return inflater.inflate(R.layout.bottom_sheet_completed_menu, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The preview option logs its event as "completed_edit".
        view.findViewById<MaterialCardView>(R.id.optionPreview).setOnClickListener {
            logClickEvent("CompletedOptionsBottomSheet", "completed_edit")
            // The action runs while the sheet is still attached, and dismiss follows it.
            onPreview()
            dismiss()
        }
        view.findViewById<MaterialCardView>(R.id.optionShare).setOnClickListener {
            logClickEvent("CompletedOptionsBottomSheet", "completed_share")
            onShare()
            dismiss()
        }
        view.findViewById<MaterialCardView>(R.id.optionPrint).setOnClickListener {
            logClickEvent("CompletedOptionsBottomSheet", "completed_print")
            onPrint()
            dismiss()
        }
        view.findViewById<MaterialCardView>(R.id.optionDelete).setOnClickListener {
            logClickEvent("CompletedOptionsBottomSheet", "completed_delete")
            onDelete()
            dismiss()
        }
    }
}
