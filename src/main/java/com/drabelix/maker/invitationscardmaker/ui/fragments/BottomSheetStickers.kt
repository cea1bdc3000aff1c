/*
 * Shows a full-height bottom sheet with a row of sticker categories above a list of SVG shapes,
 * and downloads the SVG for whichever shape is tapped. onCreateDialog fills categoriesList first,
 * then loads every shape into stickerList and shows only those in the first category. A category
 * tap filters stickerList again by that title. A shape tap builds the file URL and shows a
 * progress dialog while SvgDownloader fetches the file. The local path is then wrapped in
 * SvgShapesModel and passed to listener.
 */
package com.drabelix.maker.invitationscardmaker.ui.fragments

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.drabelix.maker.invitationscardmaker.databinding.BottomSheetStickersLayoutBinding
import com.drabelix.maker.invitationscardmaker.databinding.DialogeDownloadingBinding
import com.drabelix.maker.invitationscardmaker.downloader.InvitationCategoriesManager
import com.drabelix.maker.invitationscardmaker.downloader.SvgDownloader
import com.drabelix.maker.invitationscardmaker.downloader.TemplateDetail
import com.drabelix.maker.invitationscardmaker.editor.adapters.BackgroundCategoriesAdapter
import com.drabelix.maker.invitationscardmaker.editor.adapters.SvgShapesAdapter
import com.drabelix.maker.invitationscardmaker.editor.interfaces.OnBgCategoriesClickCallback
import com.drabelix.maker.invitationscardmaker.editor.interfaces.OnShapeClickCallback
import com.drabelix.maker.invitationscardmaker.editor.models.SvgShapesModel
import com.drabelix.maker.invitationscardmaker.models.SubCategoriesButtons
import com.drabelix.maker.invitationscardmaker.utils.debug
import com.drabelix.maker.invitationscardmaker.utils.showToast
import java.io.File

class BottomSheetStickers : BottomSheetDialogFragment() ,
    OnBgCategoriesClickCallback,
    OnShapeClickCallback {
    /**
     * When null, the shape built after a download is dropped, because the call to it is a safe
     * call.
     */
    private var listener: BottomSheetStickerListener? = null
    /**
     * Inflated lazily on first use, which is in onCreateDialog, so the dialog's content and the
     * adapters' RecyclerViews share one view tree.
     */
    private val binding by lazy { BottomSheetStickersLayoutBinding.inflate(layoutInflater) }
    private lateinit var shapesAdapter: SvgShapesAdapter
    private lateinit var bgCategoriesAdapter: BackgroundCategoriesAdapter
    /**
     * Its first entry's title sets the filter for the opening list.
     */
    private val categoriesList = mutableListOf<SubCategoriesButtons>()
    /**
     * Holds the full unfiltered set. Category taps always filter this list and not the adapter's
     * current one, so switching categories never narrows the results further.
     */
    private var stickerList: MutableList<TemplateDetail> = mutableListOf()

    interface BottomSheetStickerListener {
        fun onStickersDataReceived(data: SvgShapesModel)
    }

    override fun onStart() {
        super.onStart()
        // Applied in onStart because the sheet container exists only once the dialog is showing;
        // let skips all of it if the view is not found.
        val bottomSheetDialog = dialog as BottomSheetDialog
        // R here is the Material library's R, so this is the container view that BottomSheetDialog
        // supplies.
        val bottomSheet = bottomSheetDialog.findViewById<View>(R.id.design_bottom_sheet)
        bottomSheet?.let {
            val layoutParams = it.layoutParams
            // The params are assigned back to the view so the new height takes effect.
            layoutParams?.height = ViewGroup.LayoutParams.MATCH_PARENT
            it.layoutParams = layoutParams
            val behavior = BottomSheetBehavior.from(it)
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
            // With peekHeight 0 the sheet has no partly visible resting state.
            behavior.peekHeight = 0

            behavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                override fun onStateChanged(bottomSheet: View, newState: Int) {
                    // Both collapsing and hiding close the fragment, so a downward drag dismisses
                    // it rather than leaving it off-screen.
                    if (newState == BottomSheetBehavior.STATE_COLLAPSED || newState == BottomSheetBehavior.STATE_HIDDEN) {
                        dismiss()
                    }
                }

                override fun onSlide(bottomSheet: View, slideOffset: Float) {}
            })
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The app's own R is fully qualified because the imported R belongs to the Material
        // library.
        val dialog = BottomSheetDialog(requireContext(), com.drabelix.maker.invitationscardmaker.R.style.AppBottomSheetDialogTheme)
        dialog.setContentView(binding.root)

        // This must run first, since the next line reads categoriesList[0].
        setupCategoriesRecView()
        setupStickersRecView(categoriesList[0].title)
        return dialog
    }

    /**
     * Reloads every shape and creates a fresh adapter. An empty category shows all shapes, and any
     * other value keeps only shapes whose categoryName equals it exactly.
     */
    private fun setupStickersRecView(category: String) {
        stickerList = InvitationCategoriesManager.getShapesDetailsFromCategories() as MutableList<TemplateDetail>
        shapesAdapter = SvgShapesAdapter(requireContext(), this)
        binding.recViewStickers.adapter = shapesAdapter
        if (category.isEmpty()) {
            shapesAdapter.setShapesData(stickerList)
        } else {
            val filteredList = stickerList.filter { it.categoryName == category }
            shapesAdapter.setShapesData(filteredList as MutableList<TemplateDetail>)
        }
    }

    private fun setupCategoriesRecView() {
        getBgCategoriesList()
        bgCategoriesAdapter = BackgroundCategoriesAdapter(requireContext(), this)
        binding.recViewBgCategories.adapter = bgCategoriesAdapter
        categoriesList.let { bgCategoriesAdapter.setBgCategories(it) }
    }

    private fun getBgCategoriesList() {
        categoriesList.addAll(InvitationCategoriesManager.getSubCategoriesButtonsWithShapes())
    }

    override fun onBgCategoryClick(button: SubCategoriesButtons, position: Int) {
        // The match is an exact string comparison between categoryName and the button title.
        val filteredList = stickerList.filter { it.categoryName == button.title }
        shapesAdapter.setShapesData(filteredList as MutableList<TemplateDetail>)
    }

    override fun onShapeClick(item: TemplateDetail, position: Int) {
        val baseUrl = getString(com.drabelix.maker.invitationscardmaker.R.string.base_url)
        // The parts are joined with no separator, so any slashes must already be present in
        // base_url and categoryFolder.
        val svgUrl = "$baseUrl${item.categoryFolder}${item.template_res}"
        debug(svgUrl,"svgUrl")
        downloadWithCallback(svgUrl,item.categoryFolder, item.template_res) { file ->
            val shape = SvgShapesModel(file?.absolutePath)
            listener?.onStickersDataReceived(shape)
        }

        // The sheet closes as soon as the download starts; the progress dialog and callbacks carry
        // on without it.
        dialog?.dismiss()
    }
    /**
     * Each of the three downloader outcomes calls onComplete before dismissing the progress
     * dialog. On failure, onComplete gets null and a try-again toast is shown.
     */
    private fun downloadWithCallback(url: String,folderName:String, fileName: String, onComplete: (File?) -> Unit) {
        val progressDialog = Dialog(requireContext())
        // Not cancelable, so back presses cannot close it before the downloader answers.
        progressDialog.setCancelable(false)
        val progressBinding = DialogeDownloadingBinding.inflate(layoutInflater)
        progressDialog.setContentView(progressBinding.root)
        // The transparent window background and full-width, wrap-height layout leave the look to
        // the inflated layout.
        progressDialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        progressDialog.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
        )
        progressBinding.tvDownloadingMessage.text = getString(com.drabelix.maker.invitationscardmaker.R.string.downloading_sticker)
        progressDialog.show()

        SvgDownloader.download(url,folderName, fileName, requireContext().applicationContext, object :
            SvgDownloader.AWSFCCallBack{
            override fun onCompleted(file: File) {
                onComplete(file)
                progressDialog.dismiss()
            }

            override fun onFailure() {
                // The lambda in onShapeClick then builds SvgShapesModel with a null path.
                onComplete(null)
                showToast(progressDialog.context, progressDialog.context.getString(com.drabelix.maker.invitationscardmaker.R.string.try_again))
                progressDialog.dismiss()
            }

            // A file that was downloaded earlier is handled the same way as a fresh completion.
            override fun fileAlreadyDownloaded(file: File) {
                onComplete(file)
                progressDialog.dismiss()
            }

        })
    }
}
