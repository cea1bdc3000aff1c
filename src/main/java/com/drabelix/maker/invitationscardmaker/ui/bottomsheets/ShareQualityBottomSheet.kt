/*
 * Offers three export qualities and either hands the chosen one to the caller for saving or sends
 * the user to the purchase action. The choice lives in selectedQuality; every card and radio tap
 * goes through selectQuality, which calls updateUI to redraw the radios, card colours, crowns and
 * action buttons from that value and the purchase flags. The save button passes the choice to
 * onSavePDFClicked and then closes the sheet, while the buy button calls onBuyProClicked and
 * leaves it open. Views are reached only through binding, which exists between onCreateView and
 * onDestroyView.
 */
package com.drabelix.maker.invitationscardmaker.ui.bottomsheets

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.View
import androidx.core.view.isVisible
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.drabelix.maker.invitationscardmaker.R
import com.drabelix.maker.invitationscardmaker.databinding.BottomSheetShareQualityBinding
import com.drabelix.maker.invitationscardmaker.utils.AppPreferences
import com.drabelix.maker.invitationscardmaker.utils.ImageQuality
import com.drabelix.maker.invitationscardmaker.utils.Listener
import com.drabelix.maker.invitationscardmaker.utils.beGone
import org.koin.android.ext.android.inject

/**
 * Both callbacks default to no-ops and are held only in memory, which is why onCreate closes a
 * sheet rebuilt from saved state.
 */
class ShareQualityBottomSheet(
    val onBuyProClicked: () -> Unit = {},
    val onSavePDFClicked: (ImageQuality) -> Unit = {}
) : BottomSheetDialogFragment() {

    // The system recreates a shown sheet without the callbacks it was built with, so a recreated
    // sheet closes.
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) dismiss()
    }
    // Non-null only between onCreateView and onDestroyView; reading binding outside that window
    // throws a NullPointerException.
    private var _binding: BottomSheetShareQualityBinding? = null
    private val binding get() = _binding!!
    val appPreferences: AppPreferences by inject()
    var listener: Listener? = null

    // Starts at LOW, so a user without a purchase first sees the save button rather than the buy
    // button.
    private var selectedQuality = ImageQuality.LOW

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return BottomSheetDialog(requireContext(), R.style.BottomSheetTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _binding = BottomSheetShareQualityBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setupClicks()
        // Runs after the listeners are attached so the initial LOW state is drawn before any tap.
        updateUI()
    }

    private fun setupClicks() {
        binding.ivCloseDialog.setOnClickListener {
            dismiss()
        }

        // Each card and its radio call the same selectQuality, so the two controls can never show
        // different choices.
        binding.cardLow.setOnClickListener {
            selectQuality(ImageQuality.LOW)
        }

        binding.cardMedium.setOnClickListener {
            selectQuality(ImageQuality.MEDIUM)
        }

        binding.cardHigh.setOnClickListener {
            selectQuality(ImageQuality.HIGH)
        }
        binding.radioLow.setOnClickListener {
            selectQuality(ImageQuality.LOW)
        }
        binding.radioMedium.setOnClickListener {
            selectQuality(ImageQuality.MEDIUM)
        }

        binding.radioHigh.setOnClickListener {
            selectQuality(ImageQuality.HIGH)
        }
        binding.btnBuyPro.setOnClickListener {
            // The sheet stays open here; purchase flags are read again only the next time updateUI
            // runs, such as after a quality tap.
            onBuyProClicked()
        }

        binding.btnRemoveWatermark.setOnClickListener {
            // The quality is passed before dismiss, so the caller receives the selection that was
            // shown when the button was tapped.
            onSavePDFClicked(selectedQuality)
            dismiss()
        }
    }

    private fun selectQuality(quality: ImageQuality) {
        selectedQuality = quality
        updateUI()
    }

    // Example: MEDIUM with no purchase gives radioMedium checked, cardMedium pink, other cards
    // cardsColor, btnBuyPro shown and btnRemoveWatermark hidden.
    private fun updateUI() {
        binding.radioLow.isChecked = (selectedQuality == ImageQuality.LOW)
        binding.radioMedium.isChecked = (selectedQuality == ImageQuality.MEDIUM)
        binding.radioHigh.isChecked = (selectedQuality == ImageQuality.HIGH)
        binding.cardLow.setCardBackgroundColor(if (selectedQuality == ImageQuality.LOW) requireContext().getColor(R.color.selectedPink) else requireContext().getColor(R.color.cardsColor))
        binding.cardMedium.setCardBackgroundColor(if (selectedQuality == ImageQuality.MEDIUM) requireContext().getColor(R.color.selectedPink) else requireContext().getColor(R.color.cardsColor))
        binding.cardHigh.setCardBackgroundColor(if (selectedQuality == ImageQuality.HIGH) requireContext().getColor(R.color.selectedPink) else requireContext().getColor(R.color.cardsColor))
        // Crowns are only hidden here; nothing in this class makes them visible again.
        if (appPreferences.isAppPurchased() || appPreferences.isAppPurchasedLifetime()) {
            binding.ivMediumCrown.beGone()
            binding.ivHighCrown.beGone()
        }
        // Higher qualities need a purchase; otherwise the save button is offered
        binding.btnBuyPro.isVisible =
            !(selectedQuality == ImageQuality.LOW || appPreferences.isAppPurchased() || appPreferences.isAppPurchasedLifetime())
        // This condition is the exact negation of the one above, so exactly one of the two buttons
        // is visible at any time.
        binding.btnRemoveWatermark.isVisible =
            (selectedQuality == ImageQuality.LOW || appPreferences.isAppPurchased() || appPreferences.isAppPurchasedLifetime())

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the reference keeps the destroyed view hierarchy from being held by the
        // fragment.
        _binding = null
    }

}
