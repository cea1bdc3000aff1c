/*
 * Shows a menu of five template actions, and each option forwards the tap to the matching method
 * on listener before closing the sheet. The caller assigns listener after construction; while it
 * is null a tap only dismisses. Views are reached through binding, valid from onCreateView to
 * onDestroyView.
 */
package com.drabelix.maker.invitationscardmaker.ui.bottomsheets

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.View
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.drabelix.maker.invitationscardmaker.R
import com.drabelix.maker.invitationscardmaker.databinding.BottomSheetTemplateOptionsBinding
import com.drabelix.maker.invitationscardmaker.utils.Listener

class TemplateOptionsBottomSheet : BottomSheetDialogFragment() {

    private var _binding: BottomSheetTemplateOptionsBinding? = null
    /**
     * Throws if read before onCreateView or after the view is destroyed.
     */
    private val binding get() = _binding!!
    /**
     * Must be set before the user taps an option, otherwise the action is silently skipped.
     */
    var listener: Listener? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return BottomSheetDialog(requireContext(), R.style.BottomSheetTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _binding = BottomSheetTemplateOptionsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setupClicks()
    }
    private fun setupClicks() {
        // Each handler notifies the listener first and dismisses second, so the action starts
        // while the sheet is still attached.
        binding.optionRSVP.setOnClickListener {
            listener?.onCreateRSVP()
            dismiss()
        }

        binding.optionSaveImage.setOnClickListener {
            listener?.onSaveImage()
            dismiss()
        }

        binding.optionSavePDF.setOnClickListener {
            listener?.onSavePDF()
            dismiss()
        }

        binding.optionShareImage.setOnClickListener {
            listener?.onShareImage()
            dismiss()
        }

        binding.optionPrint.setOnClickListener {
            listener?.onPrint()
            dismiss()
        }
    }

}
