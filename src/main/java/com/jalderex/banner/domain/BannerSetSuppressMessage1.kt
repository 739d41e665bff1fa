package com.jalderex.banner.domain

import bannercore.BannerCoreImpl

/**
 * Constructing this stores the flag only; nothing changes until invoke runs.
 */
class BannerSetSuppressMessage1(private val suppress: Boolean) : () -> Unit {
    override fun invoke() {
        // Fails when the banner core has not been initialized yet
        BannerCoreImpl.bannerCore
        // The bare bannerCore read above must stay first, so this write never runs before
        // initialization.
        BannerCoreImpl.bannerCore.suppressMessage = suppress
    }
}
