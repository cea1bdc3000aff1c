/*
 * Presents the save options for a card in a bottom sheet: removing the watermark through
 * onRemoveWatermarkClicked or saving for free through onSaveFreeClicked, each followed by dismiss.
 * The remove-watermark button is passed to beGone when either purchase flag in appPreferences is
 * set, and the close icon only dismisses.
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
import com.drabelix.maker.invitationscardmaker.databinding.BottomSheetPrintBinding
import com.drabelix.maker.invitationscardmaker.utils.AppPreferences
import com.drabelix.maker.invitationscardmaker.utils.beGone
import org.koin.core.context.GlobalContext

/**
 * When no appPreferences argument is given, the default is looked up from Koin's global context as
 * the sheet is constructed, so Koin must already be started at that point.
 */
class PrintBottomSheet(val appPreferences: AppPreferences = GlobalContext.get().get(), val onRemoveWatermarkClicked:()->Unit = {}, val onSaveFreeClicked:()->Unit = {}) : BottomSheetDialogFragment() {

    // The system recreates a shown sheet without the callbacks it was built with, so a recreated
    // sheet closes.
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) dismiss()
    }

    private var _binding: BottomSheetPrintBinding? = null
    private val binding get() = _binding!!

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return BottomSheetDialog(requireContext(), R.style.BottomSheetTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = BottomSheetPrintBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setupClicks()
    }

    private fun setupClicks() = binding.apply {

        // Checked once per view, so a purchase made while the sheet is open does not change the
        // buttons until the view is rebuilt.
        if (appPreferences.isAppPurchased() || appPreferences.isAppPurchasedLifetime()){
            btnRemoveWatermark.beGone()
        }

        ivCloseDialog.setOnClickListener {
            dismiss()
        }

        btnRemoveWatermark.setOnClickListener {
            onRemoveWatermarkClicked()
            dismiss()
        }

        btnSaveForFree.setOnClickListener {
            onSaveFreeClicked.invoke()
            dismiss()
        }

    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

}
