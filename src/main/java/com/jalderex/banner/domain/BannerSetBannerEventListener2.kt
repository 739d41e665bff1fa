package com.jalderex.banner.domain

import app.common2.CommonUtils
import banner.events.BannerEventListener

/**
 * Each invoke replaces whatever listener the shared banner core held before; the last call wins.
 */
class BannerSetBannerEventListener2(
    private val bannerEventListener: BannerEventListener,
) : () -> Unit {
    override fun invoke() {
        CommonUtils.bannerCore.bannerEventListener = bannerEventListener
    }
}
