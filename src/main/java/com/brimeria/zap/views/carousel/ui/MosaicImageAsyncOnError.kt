/*
 * Coil error callback that records a failed image load by setting the shared photo state to
 * PhotoState.Error.
 */
package com.brimeria.zap.views.carousel.ui

import androidx.compose.runtime.MutableState
import coil.compose.AsyncImagePainter
import com.brimeria.zap.views.galleryzoomable.model.PhotoState

private class MosaicImageAsyncOnError(
    private val downloadPhotoState: MutableState<PhotoState>
) : (AsyncImagePainter.State.Error) -> Unit {
    override fun invoke(it: AsyncImagePainter.State.Error) {
        // Writing a MutableState makes any composable that reads it recompose.
        downloadPhotoState.value = PhotoState.Error
    }
}
