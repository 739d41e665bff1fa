/*
 * Coil success callback that sets the photo state to a newly built PhotoState.Success each time a
 * load finishes.
 */
package com.brimeria.zap.views.carousel.ui

import androidx.compose.runtime.MutableState
import coil.compose.AsyncImagePainter
import com.brimeria.zap.views.galleryzoomable.model.PhotoState

private class MosaicImageAsyncOnSuccess(
    private val downloadPhotoState: MutableState<PhotoState>
) : (AsyncImagePainter.State.Success) -> Unit {
    override fun invoke(it: AsyncImagePainter.State.Success) {
        // A new Success instance is created on every call.
        downloadPhotoState.value = PhotoState.Success()
    }
}
