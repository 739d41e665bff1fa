/*
 * Gallery display modes, each holding a private string equal to its name.
 */
package com.brimeria.zap.views.imagegallery

enum class GalleryType(private val value: String) {
    COUNTER("COUNTER"),
    INDICATOR("INDICATOR"),
    ONLY_FIRST_IMAGE("ONLY_FIRST_IMAGE"),
}
