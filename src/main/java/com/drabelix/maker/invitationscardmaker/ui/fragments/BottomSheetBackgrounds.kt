/*
 * Shows a full-height bottom sheet of background templates that the user can filter by category,
 * downloads the chosen background and hands its local path to a registered listener.
 * onCreateDialog builds the sheet and wires both adapters, and onStart expands it to full height
 * and closes it when it is collapsed or hidden. A category tap refilters the full list kept in
 * bgList. A background tap builds a URL, shows a blocking progress dialog while SvgDownloader
 * runs, then passes a BackgroundsModel to the listener and closes the sheet.
 * setBottomSheetListener must be called before a selection, or the result is dropped.
 */
package com.drabelix.maker.invitationscardmaker.ui.fragments

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.drabelix.maker.invitationscardmaker.R
import com.drabelix.maker.invitationscardmaker.databinding.BottomSheetBackgroundsLayoutBinding
import com.drabelix.maker.invitationscardmaker.databinding.DialogeDownloadingBinding
import com.drabelix.maker.invitationscardmaker.downloader.InvitationCategoriesManager
import com.drabelix.maker.invitationscardmaker.downloader.SvgDownloader
import com.drabelix.maker.invitationscardmaker.downloader.TemplateDetail
import com.drabelix.maker.invitationscardmaker.editor.adapters.BackgroundCategoriesAdapter
import com.drabelix.maker.invitationscardmaker.editor.adapters.BackgroundsAdapter
import com.drabelix.maker.invitationscardmaker.editor.interfaces.OnBackgroundsOptionClickCallback
import com.drabelix.maker.invitationscardmaker.editor.interfaces.OnBgCategoriesClickCallback
import com.drabelix.maker.invitationscardmaker.editor.models.BackgroundsModel
import com.drabelix.maker.invitationscardmaker.models.SubCategoriesButtons
import com.drabelix.maker.invitationscardmaker.utils.safeClickListener
import com.drabelix.maker.invitationscardmaker.utils.showToast
import java.io.File

class BottomSheetBackgrounds : BottomSheetDialogFragment(),OnBgCategoriesClickCallback, OnBackgroundsOptionClickCallback {

    /**
     * Lazy, so the view tree is inflated once, on first use in onCreateDialog, and the same
     * instance is reused afterwards.
     */
    private val binding by lazy {
        BottomSheetBackgroundsLayoutBinding.inflate(layoutInflater)
    }
    private var listener: BottomSheetListener? = null
    private lateinit var bgCategoriesAdapter: BackgroundCategoriesAdapter
    private lateinit var backgroundsAdapter: BackgroundsAdapter

    private val categoriesList = mutableListOf<SubCategoriesButtons>()
    /**
     * Keeps the unfiltered list so that each category filter starts from every item rather than
     * from the previous filter's result.
     */
    private var bgList: List<TemplateDetail> = mutableListOf()

    override fun onStart() {
        super.onStart()

        // The cast holds because onCreateDialog returns a BottomSheetDialog.
        val bottomSheet = dialog as BottomSheetDialog
        val bottomSheetInternal =
            bottomSheet.findViewById<View?>(com.google.android.material.R.id.design_bottom_sheet)
        bottomSheetInternal?.let {
            val layoutParams = it.layoutParams
            // A MATCH_PARENT height together with STATE_EXPANDED makes the sheet fill the screen.
            layoutParams?.height = ViewGroup.LayoutParams.MATCH_PARENT
            it.layoutParams = layoutParams
            val behavior = BottomSheetBehavior.from(it)
            behavior.state = BottomSheetBehavior.STATE_EXPANDED

            // With a peek height of 0 and the callback below, dragging the sheet down closes the
            // fragment instead of leaving a collapsed strip.
            behavior.peekHeight = 0
            behavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                override fun onSlide(bottomSheet: View, slideOffset: Float) {}

                override fun onStateChanged(bottomSheet: View, state: Int) {
                    if ((BottomSheetBehavior.STATE_COLLAPSED == state || BottomSheetBehavior.STATE_HIDDEN == state)) {
                        dismiss()
                    }
                }
            })

        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = BottomSheetDialog(requireContext(), R.style.AppBottomSheetDialogTheme)
        dialog.setContentView(binding.root)
        // Back press and outside touches do not close the sheet, so it closes through ivBack, the
        // drag callback or a completed selection.
        isCancelable = false
        // setupBgRecView must run before any click arrives, because onBgCategoryClick uses the
        // lateinit backgroundsAdapter.
        setupCategoriesRecView()
        setupBgRecView()
        setupClicks()
        return dialog
    }

    private fun setupBgRecView(title: String = "") {
        bgList = InvitationCategoriesManager.getTemplateBackGrounds()
        backgroundsAdapter = BackgroundsAdapter(requireContext(), this@BottomSheetBackgrounds)
        binding.recViewStickers.adapter = backgroundsAdapter
        // An empty title shows everything; otherwise only items whose categoryName equals the
        // title exactly are kept, so title "Birthday" keeps only items with categoryName
        // "Birthday".
        if (title.isEmpty()) {
            backgroundsAdapter.setBackgroundsData(bgList)
        } else {
            val filteredList = bgList.filter { s -> s.categoryName == title }
            backgroundsAdapter.setBackgroundsData(filteredList as MutableList<TemplateDetail>)
        }
    }

    private fun setupCategoriesRecView() {
        bgCategoriesAdapter = BackgroundCategoriesAdapter(requireContext(), this)
        binding.recViewBgCategories.adapter = bgCategoriesAdapter
        bgCategoriesAdapter.setBgCategories(categoriesList)
    }

    private fun setupClicks() {
        binding.ivBack.safeClickListener {
            dialog?.dismiss()
        }
    }

    interface BottomSheetListener {
        fun onBackgroundDataReceived(data: BackgroundsModel)
    }

    fun setBottomSheetListener(listener: BottomSheetListener) {
        this.listener = listener
    }

    /**
     * position is ignored; the filter works on button.title alone.
     */
    override fun onBgCategoryClick(button: SubCategoriesButtons, position: Int) {
        val filteredList = bgList.filter { it.categoryName == button.title }
        backgroundsAdapter.setBackgroundsData(
            filteredList as MutableList<TemplateDetail>
        )
    }

    override fun onClickBackgroundsOption(item: TemplateDetail, position: Int) {
            // Guarded because getString and requireContext need the fragment to be attached.
            if (isAdded) {
                // The parts are joined with no separator, so any slashes must already be present
                // in base_url or categoryFolder.
                var string =
                    getString(R.string.base_url)+ item.categoryFolder +item.template_thumbnail
                downloadWithCallback(
                    string,
                    item.categoryFolder,
                    item.template_thumbnail
                ) { downloadedFile ->
                    val data = BackgroundsModel(
                        bgAbsolutePath = downloadedFile?.absolutePath
                    )
                    listener?.onBackgroundDataReceived(data)
                    dialog?.dismiss()
                }
            }
    }

    private fun downloadWithCallback(
        url: String,
        folderName: String,
        fileName: String,
        onComplete: (File?) -> Unit
    ) {
        // This local dialog shadows the fragment's dialog property; it is a separate progress
        // dialog that cannot be cancelled.
        val dialog = Dialog(requireContext()).apply {
            setCancelable(false)
        }
        val dialogBinding = DialogeDownloadingBinding.inflate(layoutInflater)
        dialog.setContentView(dialogBinding.root)
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        dialog.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )

        dialogBinding.tvDownloadingMessage.text = getString(R.string.downloading_bg)
        dialog.show()

        SvgDownloader.download(
            url,
            folderName,
            fileName,
            requireContext().applicationContext,
            object : SvgDownloader.AWSFCCallBack {
                // onComplete(null) runs before the progress dialog is dismissed, and the retry
                // toast appears only while the fragment is still attached and visible.
                override fun onFailure() {
                    onComplete(null)
                    if (isAdded && (isVisible)) {
                        activity?.showToast(
                            getString(R.string.try_again)
                        )
                    }
                    dialog.dismiss()
                }

                // Fresh downloads and files already on disk are handled the same way: close the
                // progress dialog, then deliver the file.
                override fun onCompleted(file: File) {
                    dialog.dismiss()
                    onComplete(file)
                }

                override fun fileAlreadyDownloaded(file: File) {
                    dialog.dismiss()
                    onComplete(file)
                }

            })
    }

    companion object {
        /**
         * Takes no arguments, so the listener has to be attached through setBottomSheetListener
         * after creation.
         */
        fun newInstance(): BottomSheetBackgrounds {
            return BottomSheetBackgrounds()
        }
    }

}
