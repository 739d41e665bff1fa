/*
 * Coil loading callback that marks the photo state as PhotoState.Loading when the image request
 * begins.
 */
package com.brimeria.zap.views.carousel.ui

import androidx.compose.runtime.MutableState
import coil.compose.AsyncImagePainter
import com.brimeria.zap.views.galleryzoomable.model.PhotoState

private class MosaicImageAsyncOnStart(
    private val downloadPhotoState: MutableState<PhotoState>
) : (AsyncImagePainter.State.Loading) -> Unit {
    override fun invoke(it: AsyncImagePainter.State.Loading) {
        // Any composable that reads this state recomposes after the write.
        downloadPhotoState.value = PhotoState.Loading
    }
}
