/*
 * Forwards each call to a helper object built from its argument, then invoked at once.
 */
package com.jalderex.banner.domain

import banner.events.BannerEventListener

object Banner {
    fun setSuppressMessage(suppress: Boolean) = BannerSetSuppressMessage1(suppress).invoke()

    fun setBannerEventListener(bannerEventListener: BannerEventListener) =
        BannerSetBannerEventListener2(bannerEventListener).invoke()
}
