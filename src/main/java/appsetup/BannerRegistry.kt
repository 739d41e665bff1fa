package appsetup

import banners.BannerHandler

/** Holds the banner set-up that ZapApplication registers at start; null until then. */
object BannerRegistry {
    var config: BannerHandler? = null
}
