/*
 * Offers to save an image for free or to remove its watermark, handing each choice to a
 * constructor callback and then closing the sheet.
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
import com.drabelix.maker.invitationscardmaker.databinding.BottomSheetSaveImageBinding
import com.drabelix.maker.invitationscardmaker.utils.AppPreferences
import com.drabelix.maker.invitationscardmaker.utils.beGone
import org.koin.core.context.GlobalContext

class SaveImageBottomSheet(
    val appPreferences: AppPreferences = GlobalContext.get().get(),
    val onRemoveWatermarkClicked: () -> Unit = {},
    val onSaveFreeClicked: () -> Unit = {}
) : BottomSheetDialogFragment() {

    // The system recreates a shown sheet without the callbacks it was built with, so a recreated
    // sheet closes.
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) dismiss()
    }

    private var _binding: BottomSheetSaveImageBinding? = null
    private val binding get() = _binding!!

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return BottomSheetDialog(requireContext(), R.style.BottomSheetTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = BottomSheetSaveImageBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setupClicks()
    }

    private fun setupClicks() {
        binding.apply {
            // Checked once per view, so a purchase made while the sheet is open does not hide the
            // button until the view is rebuilt.
            if (appPreferences.isAppPurchased() || appPreferences.isAppPurchasedLifetime())
                btnRemoveWatermark.beGone()

            ivCloseDialog.setOnClickListener {
                dismiss()
            }

            binding.btnRemoveWatermark.setOnClickListener {
                // Each action runs its callback before dismiss, while the fragment is still
                // attached.
                onRemoveWatermarkClicked()
                dismiss()
            }

            binding.btnSaveForFree.setOnClickListener {
                onSaveFreeClicked()
                dismiss()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its view, so clearing the binding keeps the old views from
        // being held.
        _binding = null
    }
}
