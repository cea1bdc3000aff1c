/*
 * One top-level JSON entry, of which the loader keeps only the first one's data_list.
 */
package com.drabelix.maker.invitationscardmaker.ui.adapter.testadapters

data class DataWrapper(
    val data_name: String,
    val data_list: List<CategoryData>
)
