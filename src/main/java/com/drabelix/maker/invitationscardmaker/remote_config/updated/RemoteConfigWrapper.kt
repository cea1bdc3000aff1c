/*
 * Top-level config shape: features, three integer counters, a base_url string and the list of ad
 * entries.
 */
package com.drabelix.maker.invitationscardmaker.remote_config.updated

data class RemoteConfigWrapper(
    val features: Features,
    val inter_counter: Int,
    val free_templates : Int,
    val total_ads_counter: Int,
    val base_url: String,
    val ads: List<AdItem>
)
