/*
 * Width-to-height ratios as floats, so 16:9 gives about 1.78.
 */
package com.brimeria.zap.views.imagegallery.entity

enum class GalleryAspectRatio(val value: Float) {
    ASPECT_RATIO_16_9(16f / 9f),
    ASPECT_RATIO_16_11(16f / 11f),
    ASPECT_RATIO_3_2(3f / 2f),
    ASPECT_RATIO_16_7(16f / 7f)
}
