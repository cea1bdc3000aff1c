/*
 * Shows a bottom sheet with a two-column grid of design ratios, lets the user pick one, and opens
 * EditorActivity with that ratio once an interstitial ad has closed. onCreateDialog builds the
 * dialog, fills the grid, wires the buttons and loads a collapsible banner unless either purchase
 * flag is set. onStart then resizes the sheet. The selection is held in `ratio`: the adapter
 * callback writes it and the tick button reads it, and the tick stays invisible until the first
 * pick.
 */
package com.drabelix.maker.invitationscardmaker.ui.fragments

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.app.ActivityCompat
import androidx.core.app.ActivityOptionsCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.drabelix.maker.invitationscardmaker.R
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.tordario.videodownloader.ads.adsconfig.banners.callbacks.BannerCallBack
import com.drabelix.maker.invitationscardmaker.ads.banners.AdmobBanner
import com.drabelix.maker.invitationscardmaker.ads.banners.enums.BannerType
import com.drabelix.maker.invitationscardmaker.ads.ump.isInternetAvailable
import com.drabelix.maker.invitationscardmaker.ads.utils.AdsExtensions
import com.drabelix.maker.invitationscardmaker.databinding.CustomBottomSheetLayoutBinding
import com.drabelix.maker.invitationscardmaker.interfaces.OnDesignRatioClickCallback
import com.drabelix.maker.invitationscardmaker.models.DesignRatiosModel
import com.drabelix.maker.invitationscardmaker.ui.EditorActivity
import com.drabelix.maker.invitationscardmaker.ui.adapter.DesignRatiosAdapter
import com.drabelix.maker.invitationscardmaker.utils.AppPreferences
import com.drabelix.maker.invitationscardmaker.utils.beGone
import com.drabelix.maker.invitationscardmaker.utils.beInVisible
import com.drabelix.maker.invitationscardmaker.utils.beVisible
import com.drabelix.maker.invitationscardmaker.utils.safeClickListener
import com.drabelix.maker.invitationscardmaker.utils.showToast
import org.koin.android.ext.android.inject

class CustomBottomSheetDialogFragment : BottomSheetDialogFragment(),
    OnDesignRatioClickCallback {
    /**
     * Inflated on first access, which happens in onCreateDialog, so the dialog and every later
     * step share this one view tree.
     */
    private val binding: CustomBottomSheetLayoutBinding by lazy { CustomBottomSheetLayoutBinding.inflate(layoutInflater) }
    val appPreferences: AppPreferences by inject()
    private val admobBanner: AdmobBanner by lazy { AdmobBanner() }
    /**
     * An empty string means no design has been picked yet; the tick handler relies on this to
     * refuse to continue.
     */
    private var ratio = ""
    private lateinit var adapter: DesignRatiosAdapter
    /**
     * Appended to in setupDesignRecView and never cleared; the adapter receives this same list
     * instance.
     */
    private val designRatioList = mutableListOf<DesignRatiosModel>()

    interface BottomSheetListener {
        fun onDataReceived(data: String)
    }

    private var listener: BottomSheetListener? = null

    /**
     * The sheet view exists only once the dialog is showing, so the resize happens here rather
     * than in onCreateDialog.
     */
    override fun onStart() {
        super.onStart()
        // Make the sheet take 60% of the screen height
        val bottomSheet =
            (dialog as BottomSheetDialog).findViewById<View>(
                com.google.android.material.R.id.design_bottom_sheet
            )
        val layoutParams = bottomSheet?.layoutParams
        // Sets the height to 60% of the screen height in pixels, truncated; for example, 2400 px
        // gives 1440 px. If the sheet view is not found, the safe calls leave everything
        // unchanged.
        layoutParams?.height = (resources.displayMetrics.heightPixels * 0.60).toInt()
        // Assigning the params back makes the view apply the new height.
        bottomSheet?.layoutParams = layoutParams
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return BottomSheetDialog(
            requireContext(),
            R.style.AppBottomSheetDialogTheme
        ).apply { setContentView(binding.root) }.also {
            // Runs after setContentView, so the grid and buttons are set up on views already
            // attached to the dialog.
            setupDesignRecView()
            setupClicks()
            // The banner loads only when both purchase checks are false; otherwise the whole ad
            // area is hidden.
            if (!appPreferences.isAppPurchased() && !appPreferences.isAppPurchasedLifetime()) {
                loadCollapsableBanner()

            } else {
                binding.layoutAd.beGone()
            }
        }
    }

    private fun setupClicks() {
        binding.apply {
            btnClose.safeClickListener {
                dialog?.dismiss()
            }

            // Hidden until onDesignSelect makes it visible, so a fresh sheet offers no confirm
            // action.
            btnTick.beInVisible()

            btnTick.safeClickListener {
                // Reached only if the tick is tapped while `ratio` is still empty.
                if (ratio.isEmpty()) {
                    context?.showToast(getString(R.string.please_select_design))
                } else {
                    // If the fragment is detached and activity is null, the tap does nothing.
                    activity?.let { activity ->
                        AdsExtensions.showInterstitialAdsFromFirebase(
                            activity,
                            lifecycleScope = lifecycleScope,
                            onAdClosed = {
                                context?.let { context ->
                                    val intent =
                                        Intent(context, EditorActivity::class.java).apply {
                                            // EditorActivity receives the selected ratio string
                                            // under "card_template", with "design_ratio" as the
                                            // source marker.
                                            putExtra("card_template", ratio)
                                            putExtra("from_screen", "design_ratio")
                                        }
                                    // The sheet is dismissed inside the ad-closed callback, after
                                    // the ad, and before the editor starts.
                                    dialog?.dismiss()
                                    val options = ActivityOptionsCompat.makeCustomAnimation(
                                        context,
                                        R.anim.slide_in,
                                        R.anim.slide_out
                                    )
                                    // Starts the editor with the slide_in and slide_out animations
                                    // built just above.
                                    ActivityCompat.startActivity(context, intent, options.toBundle())
                                }
                            }
                        )
                    }
                }
            }
        }
    }

    private fun setupDesignRecView() {
        // Adds eleven entries in grid order, each pairing a ratio string with a label. The 16:9
        // ratio appears twice, under two different labels, so both entries pass the same ratio
        // value.
        designRatioList.add(
            DesignRatiosModel(
                getString(R.string._2_1), getString(R.string.cover_image)
            )
        )
        designRatioList.add(
            DesignRatiosModel(
                getString(R.string._1_1), getString(R.string.instagram_photo)
            )
        )
        designRatioList.add(
            DesignRatiosModel(
                getString(R.string._4_1), getString(R.string.linkedin_cover)
            )
        )
        designRatioList.add(
            DesignRatiosModel(
                getString(R.string._2_3), getString(R.string.standard_pin)
            )
        )
        designRatioList.add(
            DesignRatiosModel(
                getString(R.string._4_3), getString(R.string.google_post)
            )
        )
        designRatioList.add(
            DesignRatiosModel(
                getString(R.string._16_9), getString(R.string.fB_cover_photo)
            )
        )
        designRatioList.add(
            DesignRatiosModel(
                getString(R.string._3_4), getString(R.string.twitter_post)
            )
        )
        designRatioList.add(
            DesignRatiosModel(
                getString(R.string._16_9), getString(R.string.timeline_photo)
            )
        )
        designRatioList.add(
            DesignRatiosModel(
                getString(R.string._4_5), getString(R.string.portrait)
            )
        )
        designRatioList.add(
            DesignRatiosModel(
                getString(R.string._3_2), getString(R.string.landscape)
            )
        )
        designRatioList.add(
            DesignRatiosModel(
                getString(R.string._2_2), getString(R.string.square)
            )
        )


        // Passes this fragment as the click callback, so taps on a cell arrive in onDesignSelect.
        adapter = DesignRatiosAdapter(designRatioList, this)
        // Two columns, so the eleven entries fill six rows, with the last row holding one cell.
        binding.recViewDesigns.layoutManager = GridLayoutManager(requireContext(), 2)
        binding.recViewDesigns.adapter = adapter
    }

    /**
     * Keeps a single listener; a later call replaces the earlier one.
     */
    fun setBottomSheetListener(listener: BottomSheetListener) {
        this.listener = listener
    }

    companion object {
        /**
         * Takes no arguments, so every sheet starts with no selection.
         */
        fun newInstance(): CustomBottomSheetDialogFragment {
            return CustomBottomSheetDialogFragment()
        }
    }

    /**
     * Each tap overwrites `ratio`, so the most recent pick is the one sent to the editor.
     */
    override fun onDesignSelect(design: DesignRatiosModel, position: Int) {
        ratio = design.ratio
        binding.btnTick.beVisible()
    }

    /**
     * Passes the purchase state to the banner loader again, plus the network state, the
     * collapsible banner id and the "is_banner" flag.
     */
    private fun loadCollapsableBanner() {
        admobBanner.loadBannerAds(activity = requireActivity(),
            bannerContainer = binding.bannerAd,
            bannerId = appPreferences.getCollapsibleBannerId(),
            isBannerLogic = appPreferences.getBoolean("is_banner"),
            isPurchased = appPreferences.isAppPurchased() || appPreferences.isAppPurchasedLifetime(),
            isNetworkConnected = requireActivity().isInternetAvailable(),
            bannerType = BannerType.ADAPTIVE_BANNER,
            loadState = object : BannerCallBack {
                // On failure, both the banner container and its surrounding layout are hidden, so
                // no empty ad space remains.
                override fun onAdFailedToLoad(adError: String) {
                    binding.bannerAd.beGone()
                    binding.layoutAd.beGone()
                }

                override fun onAdOpened() {
                }

                override fun onAdClosed() {
                }

            })
    }
}
