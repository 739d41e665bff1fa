/*
 * Holds the arguments for a MosaicGallery and draws one when invoked, so the call can be built
 * ahead of composition and run later. The state is only the fields given at construction, and
 * invoke reads them unchanged.
 */
package com.brimeria.zap.views.carousel.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.brimeria.zap.views.imagegallery.GalleryType
import com.brimeria.zap.views.imagegallery.entity.GalleryAspectRatio
import androidx.compose.ui.graphics.painter.Painter

private class MosaicGalleryUpdateScope(
    private val modifier: Modifier,
    private val images: List<String>,
    private val imageError: Painter?,
    private val onMosaicClicked: (Int) -> Unit,
    private val onMosaicScrolled: (Int) -> Unit,
    private val type: GalleryType,
    private val numberOfItemsCarouselShouldShow: Int,
    private val numberMaxItemsInTheRow: Int,
    private val aspectRatio: GalleryAspectRatio,
    private val groupButtons: @Composable () -> Unit
) {
    /**
     * The fields are passed under different names: numberOfItemsCarouselShouldShow becomes
     * firstCount, numberMaxItemsInTheRow becomes otherCount, imageError becomes error, aspectRatio
     * becomes ratio, and groupButtons becomes function.
     */
    @Composable
    operator fun invoke() {
        MosaicGallery(
            modifier = modifier,
            images = images,
            error = imageError,
            onMosaicClicked = onMosaicClicked,
            onMosaicScrolled = onMosaicScrolled,
            type = type,
            firstCount = numberOfItemsCarouselShouldShow,
            otherCount = numberMaxItemsInTheRow,
            ratio = aspectRatio,
            function = groupButtons
        )
    }
}
