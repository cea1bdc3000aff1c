package com.drabelix.maker.invitationscardmaker.ads.banners.enums

/**
 * Banner kinds a caller asks for; the collapsible ones anchor to the bottom or the top.
 */
enum class BannerType {
    ADAPTIVE_BANNER, COLLAPSIBLE_BOTTOM, COLLAPSIBLE_TOP
}
