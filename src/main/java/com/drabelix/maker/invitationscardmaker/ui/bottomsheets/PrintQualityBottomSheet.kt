/*
 * Lets the user pick LOW, MEDIUM or HIGH ImageQuality for a PDF, then either save it or go to a
 * purchase flow, with both actions supplied as constructor callbacks. Every card and radio click
 * goes through selectQuality, which stores the choice and repaints through updateUI. Each repaint
 * reads the purchase flags again, so the save button shows for LOW or for purchased users, and the
 * buy button shows otherwise.
 */
package com.drabelix.maker.invitationscardmaker.ui.bottomsheets

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.drabelix.maker.invitationscardmaker.R
import com.drabelix.maker.invitationscardmaker.databinding.BottomSheetPrintQualityBinding
import com.drabelix.maker.invitationscardmaker.utils.AppPreferences
import com.drabelix.maker.invitationscardmaker.utils.ImageQuality
import com.drabelix.maker.invitationscardmaker.utils.Listener
import com.drabelix.maker.invitationscardmaker.utils.beGone
import org.koin.android.ext.android.inject

/**
 * Both parameters have defaults, so Kotlin also emits the no-argument constructor the fragment
 * framework uses on recreation; that instance holds the empty lambdas.
 */
class PrintQualityBottomSheet(
    val onBuyProClicked: () -> Unit = {},
    val onSavePDFClicked: (ImageQuality) -> Unit = {}
) : BottomSheetDialogFragment() {

    // The system recreates a shown sheet without the callbacks it was built with, so a recreated
    // sheet closes.
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) dismiss()
    }

    // Koin resolves this lazily on first read, which happens inside updateUI.
    val appPreferences by inject<AppPreferences>()
    var listener: Listener? = null

    private var _binding: BottomSheetPrintQualityBinding? = null
    // Throws if read before onCreateView or after onDestroyView, so only code running while the
    // view exists may use it.
    private val binding get() = _binding!!

    // Starting at LOW means a freshly shown sheet offers the save button even without a purchase.
    private var selectedQuality: ImageQuality = ImageQuality.LOW

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return BottomSheetDialog(requireContext(), R.style.BottomSheetTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = BottomSheetPrintQualityBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setupClicks()
        // Paints the default LOW selection once, before any click.
        updateUI()
    }

    private fun setupClicks() {
        // Close dialog
        binding.ivCloseDialog.setOnClickListener {
            dismiss()
        }

        // Quality selection
        binding.cardLow.setOnClickListener {
            selectQuality(ImageQuality.LOW)
        }

        binding.cardMedium.setOnClickListener {
            selectQuality(ImageQuality.MEDIUM)
        }

        binding.cardHigh.setOnClickListener {
            selectQuality(ImageQuality.HIGH)
        }

        // Radio button direct clicks
        binding.radioLow.setOnClickListener {
            selectQuality(ImageQuality.LOW)
        }

        binding.radioMedium.setOnClickListener {
            selectQuality(ImageQuality.MEDIUM)
        }

        binding.radioHigh.setOnClickListener {
            selectQuality(ImageQuality.HIGH)
        }

        // Buy Pro button
        binding.btnBuyPro.setOnClickListener {
            // Unlike the save button, this leaves the sheet open.
            onBuyProClicked()
        }

        // Save PDF button
        binding.btnRemoveWatermark.setOnClickListener {
            // The callback gets the quality selected at click time and runs before dismiss, while
            // the fragment is still attached.
            onSavePDFClicked(selectedQuality)
            dismiss()
        }
    }

    private fun selectQuality(quality: ImageQuality) {
        selectedQuality = quality
        updateUI()
    }

    // Repaints only from selectedQuality, so repeated calls are harmless; exactly one radio ends
    // checked and one card selectedPink.
    private fun updateUI() {
        // Update radio buttons
        binding.radioLow.isChecked = selectedQuality == ImageQuality.LOW
        binding.radioMedium.isChecked = selectedQuality == ImageQuality.MEDIUM
        binding.radioHigh.isChecked = selectedQuality == ImageQuality.HIGH

        binding.cardLow.setCardBackgroundColor(
            if (selectedQuality == ImageQuality.LOW) {
                requireContext().getColor(com.drabelix.maker.invitationscardmaker.R.color.selectedPink)
            } else {
                requireContext().getColor(com.drabelix.maker.invitationscardmaker.R.color.cardsColor)
            }
        )
        binding.cardMedium.setCardBackgroundColor(
            if (selectedQuality == ImageQuality.MEDIUM) {
                requireContext().getColor(com.drabelix.maker.invitationscardmaker.R.color.selectedPink)
            } else {
                requireContext().getColor(com.drabelix.maker.invitationscardmaker.R.color.cardsColor)
            }
        )
        binding.cardHigh.setCardBackgroundColor(
            if (selectedQuality == ImageQuality.HIGH) {
                requireContext().getColor(com.drabelix.maker.invitationscardmaker.R.color.selectedPink)
            } else {
                requireContext().getColor(com.drabelix.maker.invitationscardmaker.R.color.cardsColor)
            }
        )

        binding.apply {
            // Crowns are never shown again once removed, so a purchase made while the sheet is
            // open takes effect on the next repaint.
            if (appPreferences.isAppPurchased() || appPreferences.isAppPurchasedLifetime()){
                ivMediumCrown.beGone()
                ivHighCrown.beGone()
            }
            // Example: MEDIUM with no purchase gives true, so btnBuyPro shows and
            // btnRemoveWatermark becomes GONE; LOW, or any quality with either flag true, gives
            // false.
            val showBuyPro = selectedQuality != ImageQuality.LOW && !appPreferences.isAppPurchased() && !appPreferences.isAppPurchasedLifetime()
            btnBuyPro.isVisible = showBuyPro
            btnRemoveWatermark.isVisible = !showBuyPro
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its view, so the binding is dropped to stop it holding the old
        // views.
        _binding = null
    }
}
