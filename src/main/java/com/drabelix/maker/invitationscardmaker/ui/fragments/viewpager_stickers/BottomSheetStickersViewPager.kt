/*
 * Shows sticker categories as tabs over a ViewPager2 in a full-height bottom sheet that closes
 * once it is dragged to collapsed or hidden. Setup runs inside withDelay: categories from
 * InvitationCategoriesManager feed both StickerCategoriesAdapter and the tab titles, and a handler
 * is installed on SvgShapesAdapter's class-level onShapeSelected. A picked shape is downloaded
 * through SvgDownloader behind a non-cancelable dialog, and its path is passed to the listener as
 * SvgShapesModel. onDestroy swaps the handler for an empty lambda.
 */
package com.drabelix.maker.invitationscardmaker.ui.fragments.viewpager_stickers

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.tabs.TabLayoutMediator
import com.drabelix.maker.invitationscardmaker.R
import com.drabelix.maker.invitationscardmaker.ads.banners.AdmobBanner
import com.drabelix.maker.invitationscardmaker.databinding.BottomSheetStickersViewpagerLayoutBinding
import com.drabelix.maker.invitationscardmaker.databinding.DialogeDownloadingBinding
import com.drabelix.maker.invitationscardmaker.downloader.InvitationCategoriesManager
import com.drabelix.maker.invitationscardmaker.downloader.SvgDownloader
import com.drabelix.maker.invitationscardmaker.editor.adapters.SvgShapesAdapter
import com.drabelix.maker.invitationscardmaker.editor.models.SvgShapesModel
import com.drabelix.maker.invitationscardmaker.models.SubCategoriesButtons
import com.drabelix.maker.invitationscardmaker.ui.fragments.BottomSheetStickers
import com.drabelix.maker.invitationscardmaker.utils.AppPreferences
import com.drabelix.maker.invitationscardmaker.utils.beGone
import com.drabelix.maker.invitationscardmaker.utils.debug
import com.drabelix.maker.invitationscardmaker.utils.safeClickListener
import com.drabelix.maker.invitationscardmaker.utils.showToast
import com.drabelix.maker.invitationscardmaker.utils.withDelay
import org.koin.android.ext.android.inject
import java.io.File

class BottomSheetStickersViewPager : BottomSheetDialogFragment() {
    private val binding by lazy { BottomSheetStickersViewpagerLayoutBinding.inflate(layoutInflater) }
    /**
     * Stays null until setBottomSheetListener is called; while it is null, a finished download is
     * dropped by the safe call in the selection handler.
     */
    private var listener: BottomSheetStickers.BottomSheetStickerListener? = null
    /**
     * Filled by getBgCategoriesList and read by index for both the adapter pages and the tab
     * titles, so its size and order define the tabs.
     */
    private val categoriesList = mutableListOf<SubCategoriesButtons>()
    private val myPrefs: AppPreferences by inject()
    private val admobBanner by lazy { AdmobBanner() }

    companion object {
        /** Creates a new instance of this bottom sheet */
        fun newInstance(): BottomSheetStickersViewPager {
            return BottomSheetStickersViewPager()
        }
    }

    /** Expands the sheet to full height and dismisses it once it is collapsed or hidden */
    override fun onStart() {
        super.onStart()
        val bottomSheetDialog = dialog as BottomSheetDialog
        val bottomLayout =
            bottomSheetDialog.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
        if (bottomLayout != null) {
            val layoutParams = bottomLayout.layoutParams
            layoutParams?.height = ViewGroup.LayoutParams.MATCH_PARENT
            bottomLayout.layoutParams = layoutParams
            val behavior = BottomSheetBehavior.from(bottomLayout)
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
            // With a peek height of 0 a collapsed sheet shows nothing, so the callback below
            // dismisses on collapsed just as it does on hidden.
            behavior.peekHeight = 0

            behavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                override fun onStateChanged(bottomSheet: View, newState: Int) {
                    if (newState == BottomSheetBehavior.STATE_HIDDEN || newState == BottomSheetBehavior.STATE_COLLAPSED) {
                        dismiss()
                    }
                }

                override fun onSlide(bottomSheet: View, slideOffset: Float) {
                }
            })
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val bottomSheetDialog = BottomSheetDialog(
            requireContext(),
            R.style.AppBottomSheetDialogTheme
        )

        bottomSheetDialog.setContentView(binding.root)

        // The block sets up the pages and only then hides binding.progress, so the progress view
        // stays on screen until the tabs exist.
        withDelay(100){

            setupViewPagerAndTabs()

            binding.progress.beGone()

        }


        return bottomSheetDialog
    }

    private fun setupViewPagerAndTabs() {
        // Must run before the adapter is built, because the adapter keeps this list and reports
        // its size as the page count.
        getBgCategoriesList()
        val adapter = StickerCategoriesAdapter(this, categoriesList)
        binding.viewPager.adapter = adapter
        try {
            // Keeps every page alive; for an empty list ViewPager2 rejects 0 with
            // IllegalArgumentException, which is caught here.
            binding.viewPager.offscreenPageLimit = categoriesList.size
        }catch (e: Exception){
            e.printStackTrace()
        }
        TabLayoutMediator(
            binding.tabLayout, binding.viewPager
        ) { tab, position ->
            tab.text = categoriesList[position].title
            try {
                // The result is not used; an IndexOutOfBoundsException for a page not yet created
                // is caught and logged.
                adapter.getFragment(position)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }.attach()

        // This is a class-level hook, so a selection in any SvgShapesAdapter lands here; isAdded
        // guards getString, which needs an attached fragment.
        SvgShapesAdapter.onShapeSelected = { shape ->
            if (isAdded) {
                val svgUrl =
                    getString(R.string.base_url) + shape.categoryFolder + shape.template_res
                debug(svgUrl, "svgUrl")

                downloadWithCallback(svgUrl, shape.categoryFolder, shape.template_res){ file ->
                    val model = SvgShapesModel(shapeAbsolutePath =  file?.absolutePath)
                    listener?.onStickersDataReceived(model)
                }

                // The sheet closes without waiting for the download; the result still reaches
                // listener through the callback.
                dialog?.dismiss()

            }
        }


        binding.ivBack.safeClickListener {
            dialog?.dismiss()
        }

    }


    /**
     * fontPath is the full URL. Each of the three SvgDownloader outcomes calls onComplete before
     * dismissing the dialog, with null only on failure.
     */
    private fun  downloadWithCallback(fontPath: String, folder: String, fileName: String, onComplete: (File?) -> Unit) {
        val downloadDialog = Dialog(requireContext())
        downloadDialog.setCancelable(false)
        val downloadBinding: DialogeDownloadingBinding =
            DialogeDownloadingBinding.inflate(layoutInflater)
        downloadDialog.setContentView(downloadBinding.root)
        downloadDialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        downloadDialog.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        downloadBinding.tvDownloadingMessage.text = getString(R.string.downloading_sticker)
        downloadDialog.show()

        val context = requireContext().applicationContext
        SvgDownloader.download(
            fontPath,
            folder,
            fileName,
            context,
            object : SvgDownloader.AWSFCCallBack {
                override fun onFailure() {
                    onComplete(null)
                    downloadDialog.dismiss()
                    try {
                        // The sheet may already be detached here, which makes requireContext throw
                        // IllegalStateException; the catch keeps the callback from crashing.
                        requireContext().showToast(getString(R.string.try_again))
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                override fun onCompleted(file: File) {
                    onComplete(file)
                    downloadDialog.dismiss()
                }

                override fun fileAlreadyDownloaded(file: File) {
                    onComplete(file)
                    downloadDialog.dismiss()
                }
            })
    }




    private fun getBgCategoriesList() {
        // Appends instead of replacing, so a second call would list every category twice.
        categoriesList.addAll(InvitationCategoriesManager.getSubCategoriesButtonsWithShapes())
    }

    override fun onDestroy() {
        // Replaced by a no-op so later taps in SvgShapesAdapter no longer call into this destroyed
        // sheet.
        SvgShapesAdapter.onShapeSelected = { }
        super.onDestroy()
    }



    /** Sets the listener that receives the selected sticker */
    fun setBottomSheetListener(listener: BottomSheetStickers.BottomSheetStickerListener) {
        this.listener = listener
    }
}
