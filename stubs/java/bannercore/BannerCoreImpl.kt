package bannercore

import banner.events.BannerEventListener

/**
 * Stands in for the in-app messaging SDK's core (no registry serves it): holds the listener and the
 * suppress flag that Banner sets.
 */
class BannerCoreImpl {
    var bannerEventListener: BannerEventListener? = null
    var suppressMessage = false

    companion object {
        val bannerCore = BannerCoreImpl()
    }
}
