/*
 * Shows a bottom sheet with the RSVP setup prompt: onCreateDialog builds it with the app's sheet
 * theme, onCreateView inflates the binding, and onViewCreated wires a close button that only
 * dismisses and a setup button that runs onRSVPClick and then dismisses.
 */
package com.drabelix.maker.invitationscardmaker.ui.bottomsheets

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.drabelix.maker.invitationscardmaker.R
import com.drabelix.maker.invitationscardmaker.databinding.BottomSheetCreateRsvpBinding
import com.drabelix.maker.invitationscardmaker.utils.safeClickListener

class CreateRSVPBottomSheet(private val onRSVPClick: () -> Unit = {}) : BottomSheetDialogFragment() {

    // The system recreates a shown sheet without the callbacks it was built with, so a recreated
    // sheet closes.
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) dismiss()
    }

    private var _binding: BottomSheetCreateRsvpBinding? = null
    // Throws if read before onCreateView sets _binding.
    private val binding get() = _binding!!

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return BottomSheetDialog(requireContext(), R.style.BottomSheetTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = BottomSheetCreateRsvpBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setupClicks()
    }

    // Reads binding, so it must run after onCreateView; onViewCreated calls it once per view.
    private fun setupClicks() = binding.apply {

        ivCloseDialog.safeClickListener {
            dismiss()
        }

        // The callback runs before dismiss, while the sheet is still attached.
        btnSetupRSVP.safeClickListener {
            onRSVPClick()
            dismiss()
        }

    }

}
