/*
 * Groups a named category with its list of CategoryDetail entries.
 */
package com.drabelix.maker.invitationscardmaker.downloader

data class InvitationCategory(
    val data_name:String,
    val data_list:List<CategoryDetail>
)
