/*
 * Lists the stickers of one category. The title passed through newInstance arguments is read in
 * onViewCreated, an SvgShapesAdapter is attached, and shape details from
 * InvitationCategoriesManager are filtered to that title. The binding exists only between
 * onCreateView and onDestroyView, and this fragment's own onShapeClick does nothing.
 */
package com.drabelix.maker.invitationscardmaker.ui.fragments.viewpager_stickers

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.drabelix.maker.invitationscardmaker.databinding.FragmentCategoryBinding
import com.drabelix.maker.invitationscardmaker.downloader.InvitationCategoriesManager
import com.drabelix.maker.invitationscardmaker.downloader.TemplateDetail
import com.drabelix.maker.invitationscardmaker.editor.adapters.SvgShapesAdapter
import com.drabelix.maker.invitationscardmaker.editor.interfaces.OnShapeClickCallback

class StickerCategoriesFragment : Fragment(), OnShapeClickCallback {

    companion object {
        private const val ARG_CATEGORY = "category"

        fun newInstance(category: String): StickerCategoriesFragment {
            val fragment = StickerCategoriesFragment()
            val args = Bundle()
            args.putString(ARG_CATEGORY, category)
            fragment.arguments = args
            return fragment
        }
    }

    private var _binding: FragmentCategoryBinding? = null
    /**
     * Throws NullPointerException if used outside the view's lifetime.
     */
    private val binding get() = _binding!!
    private var stickerList = mutableListOf<TemplateDetail>()
    /**
     * Set only when a category argument is present; without one it stays uninitialized and the
     * list stays empty.
     */
    lateinit var shapesAdapter: SvgShapesAdapter

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentCategoryBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val category = arguments?.getString(ARG_CATEGORY)
        category?.let {
            shapesAdapter = SvgShapesAdapter(requireContext(), this)
            binding.recViewStickers.adapter = shapesAdapter
            loadStickers(it)
        }
    }

    private fun loadStickers(category: String) {
        stickerList = InvitationCategoriesManager.getShapesDetailsFromCategories() as MutableList<TemplateDetail>
        // Exact match on the title: tab 'Birthday' keeps only items whose categoryName is
        // 'Birthday'.
        val data = stickerList.filter {
            it.categoryName == category
        }
        // Kotlin's filter builds an ArrayList, so this cast succeeds.
        shapesAdapter.setShapesData(data as MutableList<TemplateDetail>)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view reference so the binding is not held after the view is destroyed.
        _binding = null
    }

    override fun onShapeClick(item: TemplateDetail, position: Int) {
    }
}
