/*
 * Callable that installs the given event listener on the banner core when invoked.
 */
package com.jalderex.banner.domain

import bannercore.BannerCoreImpl
import banner.events.BannerEventListener

class BannerSetBannerEventListener2(
    private val bannerEventListener: BannerEventListener,
) : () -> Unit {
    override fun invoke() {
        BannerCoreImpl.bannerCore.bannerEventListener = bannerEventListener
    }
}
