/*
 * Models a category and loads the category list from a bundled JSON asset.
 * loadInvitationsFromAssets reads the file's text through loadJSONFromAsset, parses it with Gson
 * as a list of DataWrapper, and returns the categories of the first wrapper.
 */
package com.drabelix.maker.invitationscardmaker.ui.adapter.testadapters

import android.content.Context
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

data class CategoryData(
    val categoryName: String,
    val categoryFolder: String,
    val categoryLabel: String,
    val categoryIcon: String?,
    val category_detail_array: List<TemplateData>
)

fun Context.loadJSONFromAsset(fileName: String): String? {
    return try {
        val inputStream = assets.open(fileName)
        val size = inputStream.available()
        val buffer = ByteArray(size)
        inputStream.read(buffer)
        inputStream.close()
        String(buffer, Charsets.UTF_8)
    } catch (e: Exception) {
        e.printStackTrace()
        // Any exception while opening or reading the asset gives null, which
        // loadInvitationsFromAssets turns into an empty list.
        null
    }
}

fun Context.loadInvitationsFromAssets(): List<CategoryData> {
    val json = loadJSONFromAsset("InvitationsCategories.json") ?: return emptyList()
    val type = object : TypeToken<List<DataWrapper>>() {}.type
    val wrapperList: List<DataWrapper> = Gson().fromJson(json, type)

    // An empty JSON array has no first wrapper and so gives an empty list; any wrappers after the
    // first are ignored.
    return wrapperList.firstOrNull()?.data_list ?: emptyList()
}
