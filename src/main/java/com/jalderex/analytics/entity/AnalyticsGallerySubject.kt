/*
 * The gallery element an analytics event refers to, or NONE.
 */
package com.jalderex.analytics.entity

enum class AnalyticsGallerySubject {
    PHOTO,
    PHOTO_BUTTON,
    PHOTO_TAB,
    VIDEO_BUTTON,
    VIDEO_TAB,
    NONE
}
