package com.jalderex.madmetrics.model.consumers

/**
 * MadMetrics tracking value: each constant is sent as its own name.
 */
enum class GallerySubject {
    PHOTO,
    PHOTO_BUTTON,
    PHOTO_TAB,
    VIDEO_BUTTON,
    VIDEO_TAB,
    NONE;

    val value: String get() = name
}
