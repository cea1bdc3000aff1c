/*
 * Keeps the loaded category tree in process-wide state and derives filtered views from it. Each
 * view walks every InvitationCategory, then each CategoryDetail in its data_list, and matches
 * substrings of categoryFolder. setTemplatesDataList stores the tree and clears the two cached
 * CategoryDetail lists; the other getters rebuild their results on every call. While no data is
 * set, every getter returns an empty list.
 */
package com.drabelix.maker.invitationscardmaker.downloader

import android.util.Log
import com.drabelix.maker.invitationscardmaker.models.SubCategoriesButtons
import com.drabelix.maker.invitationscardmaker.utils.debug
import java.util.Locale

object InvitationCategoriesManager {
    /**
     * This is a public var, so assigning it directly leaves the cached invitation and greeting
     * lists in place; only setTemplatesDataList clears them.
     */
    var invitationCategories: List<InvitationCategory>? = null
    /**
     * The cached lists are filled on first use once invitationCategories is set, and are cleared
     * whenever setTemplatesDataList sets new data.
     */
    private var cachedGreetingsList: List<CategoryDetail>? = null
    private var cachedInvitationsList: List<CategoryDetail>? = null

    /**
     * This also resets the cached invitation and greeting lists.
     */
    fun setTemplatesDataList(data: List<InvitationCategory>) {
        invitationCategories = data
        cachedInvitationsList = null
        cachedGreetingsList = null
    }


    /**
     * Omits folders containing "background" (which also covers "backgrounds") or "shapes". Only
     * the first button added across all categories is marked first: for folders Backgrounds,
     * Invitations, Greetings, only the Invitations entry gets true.
     */
    fun getSubCategoriesButtonsFromCategories(): List<SubCategoriesButtons> {
        val buttonsList = ArrayList<SubCategoriesButtons>()
        invitationCategories?.let {
            var isFirst = true
            for (category in it) {
                for (detail in category.data_list) {
                    val categoryFolder = detail.categoryFolder.lowercase()

                    if (categoryFolder.contains("background") || categoryFolder.contains("shapes")) {
                        continue
                    }
                    buttonsList.add(SubCategoriesButtons(detail.categoryName, isFirst))
                    isFirst = false
                }
            }
        }
        return buttonsList
    }

    /**
     * Folders are lowercased before matching, so "Invitations" matches as well; isFirst marks only
     * the first matching detail overall.
     */
    fun getSubCategoriesInvitationsButtonsFromCategories(): List<SubCategoriesButtons> {
        val buttonsList = ArrayList<SubCategoriesButtons>()
        invitationCategories?.let {
            var isFirst = true
            for (category in it) {
                for (detail in category.data_list) {
                    val categoryFolder = detail.categoryFolder.lowercase()

                    if (categoryFolder.contains("invitations")) {
                        buttonsList.add(SubCategoriesButtons(detail.categoryName, isFirst))
                        isFirst = false
                    }
                }
            }
        }
        return buttonsList
    }

    /**
     * Walks the same nesting in the same order as
     * getSubCategoriesInvitationsButtonsFromCategories, so the n-th button corresponds to the n-th
     * detail returned here.
     */
    fun getSubCategoriesInvitationsFromCategories(): List<CategoryDetail> {
        // Return cached list if already computed
        cachedInvitationsList?.let { return it }

        val subCategoriesList = ArrayList<CategoryDetail>()
        invitationCategories?.let {
            for (category in it) {
                for (detail in category.data_list) {
                    if (detail.categoryFolder.contains("invitations", ignoreCase = true)) {
                        subCategoriesList.add(detail)
                    }
                }
            }
        }
        // The result is cached only once source data exists. A call made before data arrives
        // returns an empty list without caching it, whereas an empty result computed after data is
        // set is cached until setTemplatesDataList runs again.
        if (invitationCategories != null) cachedInvitationsList = subCategoriesList
        return subCategoriesList
    }

    /**
     * Mirrors the invitations lookup but matches "greetings", keeps its own cache, and lines up
     * with getSubCategoriesGreetingsButtonsFromCategories.
     */
    fun getSubCategoriesGreetingsFromCategories(): List<CategoryDetail> {
        // Return cached list if already computed
        cachedGreetingsList?.let { return it }

        val subCategoriesList = ArrayList<CategoryDetail>()
        invitationCategories?.let {
            for (category in it) {
                for (detail in category.data_list) {
                    if (detail.categoryFolder.contains("greetings", ignoreCase = true)) {
                        subCategoriesList.add(detail)
                    }
                }
            }
        }
        if (invitationCategories != null) cachedGreetingsList = subCategoriesList
        return subCategoriesList
    }

    fun getSubCategoriesGreetingsButtonsFromCategories(): List<SubCategoriesButtons> {
        val buttonsList = ArrayList<SubCategoriesButtons>()
        invitationCategories?.let {
            var isFirst = true
            for (category in it) {
                for (detail in category.data_list) {
                    val categoryFolder = detail.categoryFolder.lowercase()

                    if (categoryFolder.contains("greetings")) {
                        buttonsList.add(SubCategoriesButtons(detail.categoryName, isFirst))
                        isFirst = false
                    }
                }
            }
        }
        return buttonsList
    }

    /**
     * Builds buttons only for shape folders, marking just the first one as first.
     */
    fun getSubCategoriesButtonsWithShapes(): List<SubCategoriesButtons> {
        val buttonsList = ArrayList<SubCategoriesButtons>()
        invitationCategories?.let {
            var isFirst = true
            for (category in it) {
                for (detail in category.data_list) {
                    val categoryFolder = detail.categoryFolder.lowercase()

                    if (categoryFolder.contains("shapes")) {
                        buttonsList.add(SubCategoriesButtons(detail.categoryName, isFirst))
                        isFirst = false
                    }
                }
            }
        }
        return buttonsList
    }


    /**
     * Flattens the templates of every detail except shape folders, so background templates are
     * included here even though the button list above leaves them out.
     */
    fun getTemplateDetailsFromCategories(): List<TemplateDetail> {
        val templatesList = ArrayList<TemplateDetail>()
        invitationCategories?.let {
            for (category in it) {
                for (detail in category.data_list) {
                    val categoryFolder = detail.categoryFolder.lowercase()

                    if (categoryFolder.contains("shapes")) {
                        continue
                    }
                    templatesList.addAll(detail.category_detail_array)
                }
            }
        }
        return templatesList
    }

    /**
     * Concatenates the templates of every shape folder in every category; the result is an empty
     * list rather than null when nothing matches.
     */
    fun getShapesDetailsFromCategories(): List<TemplateDetail>? {
        val templatesList = ArrayList<TemplateDetail>()
        invitationCategories?.let {
            for (category in it) {
                for (detail in category.data_list) {
                    val categoryFolder = detail.categoryFolder.lowercase()

                    if (categoryFolder.contains("shapes")) {
                        templatesList.addAll(detail.category_detail_array)
                    }
                }
            }
        }
        return templatesList
    }
    fun getShapeDetailsFromCategoriesNew(): List<TemplateDetail>? {
        val templatesList = ArrayList<TemplateDetail>()
        invitationCategories?.let {
            for (category in it) {
                for (detail in category.data_list) {
                }
                // find keeps only the first shape folder in each top-level category. A category
                // holding "Shapes/Basic" and "Shapes/Extra" contributes only the Basic templates,
                // whereas getShapesDetailsFromCategories returns both.
                val shapeCategory = category.data_list.find {
                    it.categoryFolder.lowercase(Locale.getDefault()).contains("shapes")
                }
                shapeCategory?.let {
                    for (detail in it.category_detail_array) {
                        templatesList.add(detail)
                        // Logs the running total after each template is added.
                        Log.e("Shapes", "getShapesDetailsFromCategories: ${templatesList.size}")
                    }
                }
            }
        }
        return templatesList
    }
    fun getTemplateBackGrounds(): List<TemplateDetail> {
        val templatesList = ArrayList<TemplateDetail>()
        invitationCategories?.let {
            for (category in it) {
                for (detail in category.data_list) {
                    val categoryFolder = detail.categoryFolder.lowercase()
                    // Logs every folder name it visits, whether or not that folder matches.
                    debug(categoryFolder, "BACKGROUNDS")

                    // The match requires the plural "backgrounds", so a folder containing only
                    // "background" is not picked up here.
                    if (categoryFolder.contains("backgrounds")) {
                        templatesList.addAll(detail.category_detail_array)
                    }
                }
            }
        }
        return templatesList
    }
}
