/*
 * Holds one image URL with its error painter and aspect ratio, and draws a MosaicImageAsync from
 * them when invoked during composition.
 */
package com.brimeria.zap.views.carousel.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.brimeria.zap.views.imagegallery.entity.GalleryAspectRatio
import androidx.compose.ui.graphics.painter.Painter

private class MosaicImageAsyncUpdateScope(
    private val modifier: Modifier,
    private val image: String,
    private val imageError: Painter?,
    private val aspectRatio: GalleryAspectRatio
) {
    @Composable
    operator fun invoke() {
        // The image field is passed as url, imageError as error and aspectRatio as ratio.
        MosaicImageAsync(
            modifier = modifier,
            url = image,
            error = imageError,
            ratio = aspectRatio
        )
    }
}
