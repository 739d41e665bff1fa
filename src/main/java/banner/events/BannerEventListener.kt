package banner.events

/**
 * Receives the click and impression events of in-app message banners.
 */
fun interface BannerEventListener {
    fun onEvent(event: InAppMessageEvent)
}
