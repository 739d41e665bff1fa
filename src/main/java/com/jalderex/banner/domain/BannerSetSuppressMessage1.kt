package com.jalderex.banner.domain

import app.common2.CommonUtils
import app.common2.g_2
import wg.l_2

/**
 * Constructing this stores the flag only; nothing changes until invoke runs.
 */
class BannerSetSuppressMessage1(private val suppress: Boolean) : () -> Unit {
    override fun invoke() {
        // Fails when the banner core has not been initialized yet
        CommonUtils.bannerCore
        // The bare bannerCore read above must stay first, so this write never runs before
        // initialization.
        g_2.d().b(l_2::class.java).c = suppress
    }
}
