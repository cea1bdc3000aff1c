/*
 * Lets the user pick a horizontal or vertical flip in a bottom sheet and hands the choice to
 * onDone. The pick lives in a companion-object field shared by every instance, so each new sheet
 * starts from the last mode tapped. onViewCreated paints the two buttons from that field through
 * applySelectionUI, and each mode button writes the field before repainting. Done passes the
 * field, which is null if nothing was ever picked, and Cancel only dismisses.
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
import com.drabelix.maker.invitationscardmaker.databinding.BottomSheetFlipBinding
import com.drabelix.maker.invitationscardmaker.editor.utils.FlipMode

class FlipBottomSheet(
    private val onDone: (FlipMode?) -> Unit = {}
) : BottomSheetDialogFragment() {

    // The system recreates a shown sheet without the callbacks it was built with, so a recreated
    // sheet closes.
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) dismiss()
    }

    private var _binding: BottomSheetFlipBinding? = null
    // Valid only between onCreateView and onDestroyView, which sets _binding back to null; reading
    // it outside that window throws.
    private val binding get() = _binding!!

    companion object {
        /**
         * Written as soon as a mode button is tapped, not on Done, so a mode picked before Cancel
         * is still selected the next time the sheet opens; being in the companion object, it lasts
         * as long as the process.
         */
        var currentSelectedMode: FlipMode? = null
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return BottomSheetDialog(requireContext(), R.style.BottomSheetTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = BottomSheetFlipBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        // restore selection UI
        applySelectionUI(currentSelectedMode)

        binding.tvCancel.setOnClickListener {
            dismiss()
        }

        binding.tvDone.setOnClickListener {
            onDone(currentSelectedMode)
            dismiss()
        }

        binding.btnFlipHorizontal.setOnClickListener {
            currentSelectedMode = FlipMode.HORIZONTAL
            applySelectionUI(currentSelectedMode)
        }

        binding.btnFlipVertical.setOnClickListener {
            currentSelectedMode = FlipMode.VERTICAL
            applySelectionUI(currentSelectedMode)
        }
    }

    private fun applySelectionUI(mode: FlipMode?) {
        // Exactly one button gets the active background when a mode is set, and null leaves both
        // inactive.
        when (mode) {
            FlipMode.HORIZONTAL -> {
                binding.btnFlipHorizontal.setBackgroundResource(R.drawable.bg_flip_active)
                binding.btnFlipVertical.setBackgroundResource(R.drawable.bg_flip_inactive)
            }

            FlipMode.VERTICAL -> {
                binding.btnFlipVertical.setBackgroundResource(R.drawable.bg_flip_active)
                binding.btnFlipHorizontal.setBackgroundResource(R.drawable.bg_flip_inactive)
            }

            else -> {
                binding.btnFlipHorizontal.setBackgroundResource(R.drawable.bg_flip_inactive)
                binding.btnFlipVertical.setBackgroundResource(R.drawable.bg_flip_inactive)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
