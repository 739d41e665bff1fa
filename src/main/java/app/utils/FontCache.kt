package app.utils

/**
 * Holds the fonts loaded through [AppUtils]; the app keeps one in AppUtils.fontCache.
 */
class FontCache
