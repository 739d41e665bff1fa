/*
 * Holds the arguments for a PhotoRow and draws one when invoked inside composition. The click
 * callback is handed on unchanged, so the PhotoRow decides which index each photo reports.
 */
package com.brimeria.zap.views.carousel.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.brimeria.zap.views.imagegallery.entity.GalleryAspectRatio
import androidx.compose.ui.graphics.painter.Painter

private class PhotoRowUpdateScope(
    private val photos: List<String>,
    private val itemsPerRow: Int,
    private val imageError: Painter?,
    private val aspectRatio: GalleryAspectRatio,
    private val modifier: Modifier,
    private val onMosaicClicked: (Int) -> Unit
) {
    @Composable
    operator fun invoke() {
        // The itemsPerRow field is passed as count and imageError as error.
        PhotoRow(
            photos = photos,
            count = itemsPerRow,
            error = imageError,
            aspectRatio = aspectRatio,
            modifier = modifier,
            onMosaicClicked = onMosaicClicked
        )
    }
}
