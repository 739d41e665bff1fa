package com.brimeria.zap.views.galleryzoomable.model

import androidx.compose.ui.graphics.ImageBitmap

/** Download state of a gallery photo. */
sealed class PhotoState {
    data object Idle : PhotoState()

    data object Loading : PhotoState()

    /** The photo arrived; [image] holds it when the caller keeps the bitmap. */
    data class Success(val image: ImageBitmap? = null) : PhotoState()

    data object Error : PhotoState()
}
