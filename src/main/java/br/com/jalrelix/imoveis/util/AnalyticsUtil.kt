package br.com.jalrelix.imoveis.util

/** Analytics state shared across screens. */
object AnalyticsUtil {
    /** Set once the app was opened from a deep link, so the saved search is not reloaded over it. */
    @JvmStatic var isDeepLink = false
}
