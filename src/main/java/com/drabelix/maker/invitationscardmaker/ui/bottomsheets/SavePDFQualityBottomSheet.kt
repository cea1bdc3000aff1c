/*
 * Lets the user pick one of three output qualities. It then either hands the chosen quality to a
 * save callback or, when the choice needs a purchase, offers an upgrade callback instead. The
 * choice is held only in selectedQuality, which starts at LOW. Every card or radio tap goes
 * through selectQuality, which stores the value and calls updateUI to redraw the whole sheet from
 * it. updateUI also reads the purchase flags, so which button is visible depends on both the
 * selection and the purchase state.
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
import com.drabelix.maker.invitationscardmaker.databinding.BottomSheetSaveImageQualityBinding
import com.drabelix.maker.invitationscardmaker.utils.AppPreferences
import com.drabelix.maker.invitationscardmaker.utils.ImageQuality
import com.drabelix.maker.invitationscardmaker.utils.Listener
import com.drabelix.maker.invitationscardmaker.utils.beGone
import org.koin.android.ext.android.inject

class SavePDFQualityBottomSheet(
    val onBuyProClicked: () -> Unit = {},
    val onSavePDFClicked: (ImageQuality) -> Unit = {}
) : BottomSheetDialogFragment() {

    // The system recreates a shown sheet without the callbacks it was built with, so a recreated
    // sheet closes.
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) dismiss()
    }

    private var _binding: BottomSheetSaveImageQualityBinding? = null
    private val binding get() = _binding!!

    var listener: Listener? = null

    // Resolved lazily through Koin on first access, which happens in updateUI once the view has
    // been created.
    val appPreferences: AppPreferences by inject()

    // The single value behind the radios, the card colours and the button swap; it is not written
    // to saved state.
    private var selectedQuality = ImageQuality.LOW

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return BottomSheetDialog(requireContext(), R.style.BottomSheetTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = BottomSheetSaveImageQualityBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setupClicks()
        updateUI()
    }

    private fun setupClicks() {
        binding.ivCloseDialog.setOnClickListener {
            dismiss()
        }
        // The card and the radio for the same level both call selectQuality, so tapping either one
        // has the same effect.
        binding.cardLow.setOnClickListener { selectQuality(ImageQuality.LOW) }
        binding.cardMedium.setOnClickListener { selectQuality(ImageQuality.MEDIUM) }
        binding.cardHigh.setOnClickListener { selectQuality(ImageQuality.HIGH) }
        binding.radioLow.setOnClickListener { selectQuality(ImageQuality.LOW) }
        binding.radioMedium.setOnClickListener { selectQuality(ImageQuality.MEDIUM) }
        binding.radioHigh.setOnClickListener { selectQuality(ImageQuality.HIGH) }

        binding.btnBuyPro.setOnClickListener {
            // Unlike the save button, this leaves the sheet open.
            onBuyProClicked()
        }

        binding.btnRemoveWatermark.setOnClickListener {
            // Passes whatever quality is selected at tap time. The button is gone whenever
            // showBuyPro is true, so this only runs for LOW or for a purchased user.
            onSavePDFClicked(selectedQuality)
            dismiss()
        }

    }

    private fun selectQuality(quality: ImageQuality) {
        selectedQuality = quality
        updateUI()

    }

    private fun updateUI() {
        // Each radio is set from the same value, so exactly one is checked after every call.
        binding.radioLow.isChecked = selectedQuality == ImageQuality.LOW
        binding.radioMedium.isChecked = selectedQuality == ImageQuality.MEDIUM
        binding.radioHigh.isChecked = selectedQuality == ImageQuality.HIGH

        binding.cardLow.setCardBackgroundColor(
            if (selectedQuality == ImageQuality.LOW) requireContext().getColor(R.color.selectedPink)
            else requireContext().getColor(R.color.cardsColor)
        )
        binding.cardMedium.setCardBackgroundColor(
            if (selectedQuality == ImageQuality.MEDIUM) requireContext().getColor(R.color.selectedPink)
            else requireContext().getColor(R.color.cardsColor)
        )
        binding.cardHigh.setCardBackgroundColor(
            if (selectedQuality == ImageQuality.HIGH) requireContext().getColor(R.color.selectedPink)
            else requireContext().getColor(R.color.cardsColor)
        )
        // Once a purchase flag is set, the crowns are hidden; this branch never makes them visible
        // again.
        if (appPreferences.isAppPurchased() || appPreferences.isAppPurchasedLifetime()) {
            binding.ivMediumCrown.beGone()
            binding.ivHighCrown.beGone()
        }
        // Example: MEDIUM without a purchase gives true, so the upgrade button shows and the save
        // button hides. LOW, or any level with a purchase, gives false and shows the save button.
        val showBuyPro =
            !(selectedQuality == ImageQuality.LOW || appPreferences.isAppPurchased() || appPreferences.isAppPurchasedLifetime())
        binding.btnBuyPro.visibility = if (showBuyPro) View.VISIBLE else View.GONE
        binding.btnRemoveWatermark.visibility = if (showBuyPro) View.GONE else View.VISIBLE
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
