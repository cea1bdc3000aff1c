/*
 * Offers a bring-to-front or send-to-back choice in a bottom sheet and reports it through onDone
 * when Done is tapped. The current choice is kept in a companion-object field rather than in the
 * instance, so all sheets share it and a new sheet opens showing the last order tapped.
 * onViewCreated repaints from that field through applySelectionUI, the two order buttons overwrite
 * it and repaint, and Cancel dismisses without calling onDone.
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
import com.drabelix.maker.invitationscardmaker.databinding.BottomSheetLayerOrderBinding
import com.drabelix.maker.invitationscardmaker.editor.utils.LayerOrder

class LayerOrderBottomSheet(
    private val onDone: (LayerOrder?) -> Unit = {}
) : BottomSheetDialogFragment() {

    // The system recreates a shown sheet without the callbacks it was built with, so a recreated
    // sheet closes.
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) dismiss()
    }

    private var _binding: BottomSheetLayerOrderBinding? = null
    // Non-null only from onCreateView until onDestroyView clears _binding; any read outside that
    // span throws.
    private val binding get() = _binding!!

    companion object {
        /**
         * Set on each order-button tap rather than on Done, so Cancel does not undo it; it stays
         * null until the first tap, and onDone then receives null.
         */
        var currentSelectedOrder: LayerOrder? = null
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return BottomSheetDialog(requireContext(), R.style.BottomSheetTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = BottomSheetLayerOrderBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // RESTORE UI
        applySelectionUI(currentSelectedOrder)

        binding.tvCancel.setOnClickListener { dismiss() }

        // onDone runs before dismiss, so the callback sees the sheet still attached.
        binding.tvDone.setOnClickListener {
            onDone(currentSelectedOrder)
            dismiss()
        }

        binding.btnBringToFront.setOnClickListener {
            currentSelectedOrder = LayerOrder.BRING_TO_FRONT
            applySelectionUI(currentSelectedOrder)
        }

        binding.btnSendToBack.setOnClickListener {
            currentSelectedOrder = LayerOrder.SEND_TO_BACK
            applySelectionUI(currentSelectedOrder)
        }
    }

    private fun applySelectionUI(mode: LayerOrder?) {
        // For example, SEND_TO_BACK gives btnSendToBack the active background and btnBringToFront
        // the inactive one; null leaves both inactive.
        when (mode) {
            LayerOrder.BRING_TO_FRONT -> {
                binding.btnBringToFront.setBackgroundResource(R.drawable.bg_flip_active)
                binding.btnSendToBack.setBackgroundResource(R.drawable.bg_flip_inactive)
            }

            LayerOrder.SEND_TO_BACK -> {
                binding.btnSendToBack.setBackgroundResource(R.drawable.bg_flip_active)
                binding.btnBringToFront.setBackgroundResource(R.drawable.bg_flip_inactive)
            }

            else -> {
                binding.btnBringToFront.setBackgroundResource(R.drawable.bg_flip_inactive)
                binding.btnSendToBack.setBackgroundResource(R.drawable.bg_flip_inactive)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
