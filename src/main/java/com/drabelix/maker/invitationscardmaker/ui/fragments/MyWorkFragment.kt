/*
 * Shows the user's saved work as two two-column grids under a tab bar: finished images from
 * getAllImagesFromFolder, and drafts found as jpg files in the app's external "Draft" directory.
 * Selecting a tab shows one RecyclerView, hides the other, reloads its data and records the tab in
 * fromOption, which onResume uses to refresh the same list. Item clicks arrive through the two
 * callback interfaces: a "template" click goes through the interstitial call and then opens the
 * preview or editor, while a "menu" click opens a bottom sheet of actions. Each reload or deletion
 * updates the in-memory list, the adapter and the placeholder together.
 */
package com.drabelix.maker.invitationscardmaker.ui.fragments

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.app.ActivityCompat
import androidx.core.app.ActivityOptionsCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager

import com.drabelix.maker.invitationscardmaker.R
import com.drabelix.maker.invitationscardmaker.ads.utils.AdsExtensions
import com.drabelix.maker.invitationscardmaker.databinding.FragmentMyWorkBinding
import com.drabelix.maker.invitationscardmaker.editor.draft.SavedDrafts
import com.drabelix.maker.invitationscardmaker.inapp.BillingState
import com.drabelix.maker.invitationscardmaker.inapp.State
import com.drabelix.maker.invitationscardmaker.interfaces.OnCompletedWorkClickCallback
import com.drabelix.maker.invitationscardmaker.interfaces.OnDraftClickCallback
import com.drabelix.maker.invitationscardmaker.ui.EditorActivity
import com.drabelix.maker.invitationscardmaker.ui.MainActivity
import com.drabelix.maker.invitationscardmaker.ui.PreviewActivity
import com.drabelix.maker.invitationscardmaker.ui.adapter.CompletedWorkAdapter
import com.drabelix.maker.invitationscardmaker.ui.adapter.DraftsAdapter
import com.drabelix.maker.invitationscardmaker.utils.DraftOptionsBottomSheet
import com.drabelix.maker.invitationscardmaker.utils.beGone
import com.drabelix.maker.invitationscardmaker.utils.beVisible
import com.drabelix.maker.invitationscardmaker.utils.deleteFile
import com.drabelix.maker.invitationscardmaker.utils.getAllImagesFromFolder
import com.drabelix.maker.invitationscardmaker.utils.logClickEvent
import com.drabelix.maker.invitationscardmaker.utils.printImage
import com.drabelix.maker.invitationscardmaker.utils.requestStoragePermission
import com.drabelix.maker.invitationscardmaker.utils.shareImage
import com.drabelix.maker.invitationscardmaker.utils.showDeleteConfirmationDialog
import com.drabelix.maker.invitationscardmaker.utils.showToast

import java.io.File

import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

class MyWorkFragment : BaseFragment(), OnDraftClickCallback, OnCompletedWorkClickCallback {

    private var _binding: FragmentMyWorkBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws
     * NullPointerException.
     */
    private val binding get() = _binding!!
    /**
     * Replaced with a fresh list on every drafts reload; deleteDraft edits it in place and then
     * passes it back to the adapter.
     */
    private var draftList: MutableList<SavedDrafts> = mutableListOf()
    /**
     * Both adapters are created in init(); any method that reaches them before init runs throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var draftsAdapter: DraftsAdapter
    private lateinit var completedAdapter: CompletedWorkAdapter
    /**
     * Read from the arguments in onViewCreated and used only to pick the starting tab.
     */
    private var title = "Completed"
    /**
     * The same list object is cleared and refilled on each load, and then passed to the adapter.
     */
    private val completedList: MutableList<File> = mutableListOf()
    /**
     * Holds the localized label of the current tab; onResume refreshes completed work only on an
     * exact match with R.string.completed and refreshes drafts for any other value.
     */
    private var fromOption: String = ""
    private val ARG_TITLE = "title"
    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        _binding = FragmentMyWorkBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * init() must run before setupTabBar, setupDraftsRecyclerView and the tab selection, because
     * those steps use the lateinit adapters.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupPlaceHolder()
        // With no "title" argument this falls back to the completed label, and the contains check
        // below then picks tab 0.
        title = arguments?.getString(ARG_TITLE) ?: getString(R.string.completed)
        fromOption = arguments?.getString(ARG_TITLE) ?: getString(R.string.completed)
        init()
        setupTabBar()
        setupDraftsRecyclerView()
        initObserver()
        // A substring match, so any title containing the completed label, such as the label
        // itself, selects tab 0; every other title selects the drafts tab.
        if (title.contains(resources.getString(R.string.completed))) {
            binding.tabBar.setSelectedTab(0)
        } else {
            binding.tabBar.setSelectedTab(1)
        }
    }


    private fun setupTabBar() {
        // Position 0 loads completed work and position 1 loads drafts; any other position is
        // ignored and fromOption keeps its old value.
        binding.tabBar.onTabSelectedListener = { position ->
            when (position) {
                0 -> {
                    logClickEvent(this::class.java.simpleName, "btn_completed")
                    fromOption = getString(R.string.completed)
                    setupCompletedRecyclerView()
                }

                1 -> {
                    logClickEvent(this::class.java.simpleName, "btn_drafts")
                    fromOption = getString(R.string.drafts)
                    setupDraftsRecyclerView()
                }
            }
        }

        if (title.contains(resources.getString(R.string.completed))) {
            binding.tabBar.setSelectedTab(0)
        } else {
            binding.tabBar.setSelectedTab(1)
        }
    }

    private fun init() {
        draftsAdapter = DraftsAdapter(requireContext(), this)
        completedAdapter = CompletedWorkAdapter(requireContext(), this)

        binding.recViewDraft.layoutManager = GridLayoutManager(requireContext(), 2)
        binding.recViewCompleted.layoutManager = GridLayoutManager(requireContext(), 2)
        binding.recViewDraft.adapter = draftsAdapter
        binding.recViewCompleted.adapter = completedAdapter
    }

    /**
     * Lists the draft directory on the calling thread and shows the placeholder when no jpg drafts
     * are found.
     */
    private fun setupDraftsRecyclerView() {
        binding.recViewCompleted.beGone()
        binding.recViewDraft.beVisible()
        draftList = getSavedDrafts()
        draftsAdapter.setDraftsData(draftList)
        updatePlaceHolder(draftList.size)
    }

    private fun setupCompletedRecyclerView() {
        binding.recViewCompleted.beVisible()
        binding.recViewDraft.beGone()
        // Waits until the view lifecycle is resumed before asking for storage permission;
        // completed work loads only when the permission is granted, and on denial the grid and
        // placeholder keep their previous state.
        viewLifecycleOwner.lifecycleScope.launchWhenResumed {
            requireActivity().requestStoragePermission(requireActivity()) { isGranted ->
                if (isGranted) {
                    getCompletedWorkData()
                }
            }
        }
    }

    private fun getCompletedWorkData() {
        // Runs in the fragment's lifecycleScope rather than the view's, so the view can be
        // destroyed before the list arrives; the check below guards for that case.
        lifecycleScope.launch {
            val list = getAllImagesFromFolder()
            // Skips the update when the fragment is detached, the coroutine was cancelled, or the
            // binding has been released, because updatePlaceHolder reads binding.
            if (isAdded && isActive && _binding != null) {
                activity?.runOnUiThread {
                    completedList.clear()
                    completedList.addAll(list)
                    completedAdapter.setCompletedWorkData(completedList)
                    updatePlaceHolder(completedList.size)
                }
            }
        }
    }

    /**
     * A size of zero or less shows the "no work found" placeholder; a size of 3, for example,
     * hides it.
     */
    private fun updatePlaceHolder(dataListSize: Int) {
        val placeholder = binding.placeholder.root
        if (dataListSize <= 0) {
            placeholder.beVisible()
        } else {
            placeholder.beGone()
        }
    }

    /**
     * Dispatches on the from string: "template" opens the preview and "menu" opens the options
     * sheet; any other value does nothing.
     */
    override fun onCompletedWorkClick(file: File, position: Int, from: String, view: View) {
        if (from == "template") {
            logClickEvent(this::class.java.simpleName, "completed_template")
            with(AdsExtensions) {
                // The preview is started inside the callback given to the ad call, with the file
                // path as "design" and "mywork" as "from_screen".
                requireActivity().showInterstitialAdsFromFirebase(lifecycleScope) {
                    Intent(requireActivity(), PreviewActivity::class.java).also {
                        val options = ActivityOptionsCompat.makeCustomAnimation(
                            requireActivity(), R.anim.slide_in, R.anim.slide_out
                        )
                        it.putExtra("from_screen", "mywork")
                        it.putExtra("design", file.path)
                        ActivityCompat.startActivity(requireActivity(), it, options.toBundle())
                    }
                }
            }
        } else if (from == "menu") {
            logClickEvent(this::class.java.simpleName, "completed_menu")
            // The lambdas are passed in the order open preview, share, print, delete.
            val bottomSheet = CompletedOptionsBottomSheet({
                Intent(requireActivity(), PreviewActivity::class.java).also {
                    val options = ActivityOptionsCompat.makeCustomAnimation(
                        requireActivity(), R.anim.slide_in, R.anim.slide_out
                    )
                    it.putExtra("from_screen", "mywork")
                    it.putExtra("design", file.path)
                    ActivityCompat.startActivity(requireActivity(), it, options.toBundle())
                }
            }, {
                requireContext().shareImage(file)
            }, {
                // Relies on the host being MainActivity, since the unchecked cast throws
                // otherwise; printing is skipped when primaryBaseActivity is null.
                val mainActivity = activity as MainActivity
                val hostActivity = mainActivity.primaryBaseActivity
                hostActivity?.printImage(file)
            }, {
                requireActivity().showDeleteConfirmationDialog {
                    // The list, adapter and placeholder change only when deleteFile reports
                    // success, so a failed delete leaves the grid unchanged.
                    file.deleteFile { isDeleted ->
                        if (isDeleted) {
                            completedList.remove(file)
                            completedAdapter.setCompletedWorkData(completedList)
                            updatePlaceHolder(completedList.size)
                        }
                    }
                }
            })
            bottomSheet.show(parentFragmentManager, "DraftOptionsBottomSheet")
        }
    }


    /**
     * Builds one SavedDrafts for each jpg in <external files>/Draft, pairing the jpg path with the
     * path of a same-named .json file in that folder; for example, abc.jpg gives ("…/abc.jpg",
     * "…/abc.json"). A missing directory or a null listFiles result gives an empty list.
     */
    private fun getSavedDrafts(): MutableList<SavedDrafts> {
        val draftList = mutableListOf<SavedDrafts>()
        val draftDir = File(requireContext().getExternalFilesDir(null), "Draft")
        if (draftDir.exists() && draftDir.isDirectory) {
            draftDir.listFiles { file ->
                file.extension.equals("jpg", ignoreCase = true)
            }?.forEach { jsonFile ->
                val jpgFile = jsonFile.path
                val pngFile = jsonFile.getFileForImage()
                draftList.add(SavedDrafts(jpgFile, pngFile))
            }
        }
        return draftList
    }

    /**
     * Keeps the parent directory and replaces the extension with .json, so …/Draft/abc.jpg becomes
     * …/Draft/abc.json whether or not that file exists.
     */
    private fun File.getFileForImage(): String {
        val jsonFile = File(this.parent, this.nameWithoutExtension + ".json")
        return jsonFile.path
    }


    /**
     * Same dispatch as onCompletedWorkClick, except the target is EditorActivity, which receives
     * template.path as "card_template", an empty "template_bg" and "draft" as "from_screen".
     */
    override fun onDraftClick(template: SavedDrafts, position: Int, from: String, view: View) {
        if (from == "template") {
            logClickEvent(this::class.java.simpleName, "draft_template")
            with(AdsExtensions) {
                requireActivity().showInterstitialAdsFromFirebase(lifecycleScope) {
                    Intent(requireActivity(), EditorActivity::class.java).also {
                        val options = ActivityOptionsCompat.makeCustomAnimation(
                            requireActivity(), R.anim.slide_in, R.anim.slide_out
                        )
                        it.putExtra("card_template", template.path)
                        it.putExtra("template_bg", "")
                        it.putExtra("from_screen", "draft")
                        ActivityCompat.startActivity(requireActivity(), it, options.toBundle())
                    }
                }
            }
        } else if (from == "menu") {
            logClickEvent(this::class.java.simpleName, "draft_menu")
            // The first lambda opens the editor and the second deletes the draft after the user
            // confirms.
            val bottomSheet = DraftOptionsBottomSheet({
                Intent(requireActivity(), EditorActivity::class.java).also {
                    val options = ActivityOptionsCompat.makeCustomAnimation(
                        requireActivity(), R.anim.slide_in, R.anim.slide_out
                    )
                    it.putExtra("card_template", template.path)
                    it.putExtra("template_bg", "")
                    it.putExtra("from_screen", "draft")
                    ActivityCompat.startActivity(requireActivity(), it, options.toBundle())
                }
            }, {
                requireActivity().showDeleteConfirmationDialog {
                    deleteDraft(template.path)
                }
            })

            bottomSheet.show(parentFragmentManager, "DraftOptionsBottomSheet")
        }
    }


    /**
     * Does nothing and shows no toast unless filePath names an existing regular file.
     */
    private fun deleteDraft(filePath: String) {
        val file = File(filePath)
        if (file.exists() && file.isFile) {
            val fileName = file.name
            // Removes every entry with this path and refreshes the grid before any file is
            // deleted.
            draftList.removeIf { it.path == filePath }
            draftsAdapter.setDraftsData(draftList)
            updatePlaceHolder(draftList.size)
            // Strips a trailing ".json" to get the shared base name, so "abc.json" gives "abc",
            // and then abc.json, abc.png and abc.jpg are deleted from the Draft directory.
            val timeStamp = fileName.removeSuffix(".json").toString()
            Log.d("DRFTDEL", "timeStamp: $timeStamp")
            val draftDir = File(requireContext().getExternalFilesDir(null), "Draft")
            val jsonFile = File(draftDir, "$timeStamp.json")
            val pngFile = File(draftDir, "$timeStamp.png")
            val jpgFile = File(draftDir, "$timeStamp.jpg")
            if (jsonFile.exists()) jsonFile.delete()
            if (pngFile.exists()) pngFile.delete()
            if (jpgFile.exists()) jpgFile.delete()
            // The results of the delete calls are not checked, so this toast appears once the file
            // check above passes.
            requireContext().showToast(getString(R.string.deleted))
        }

    }

    /**
     * Reloads the list for the tab recorded in fromOption, so items added or removed while the
     * fragment was paused appear when it returns.
     */
    override fun onResume() {
        super.onResume()
        if (fromOption == (getString(R.string.completed))) {
            getCompletedWorkData()
        } else {
            draftList = getSavedDrafts()
            draftsAdapter.setDraftsData(draftList)
            updatePlaceHolder(draftList.size)
        }
    }

    private fun initObserver() {
        // Tied to viewLifecycleOwner, so observation stops when the view is destroyed; every
        // emission overwrites the stored purchase flag.
        State._billingState.observe(viewLifecycleOwner) { currentState ->
            if (currentState.message.matches(Regex(BillingState.PURCHASED_SUCCESSFULLY.message))) {
                appPreferences.setAppPurchased(true)
            } else {
                appPreferences.setAppPurchased(false)
            }
        }
    }

    private fun setupPlaceHolder() {
        // Both tabs share this one placeholder text, so it is set once and is never changed per
        // tab.
        binding.placeholder.tvPlaceholder.text = getString(R.string.no_work_found)
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the binding so the fragment holds no views once its view is destroyed.
        _binding = null
    }

}
