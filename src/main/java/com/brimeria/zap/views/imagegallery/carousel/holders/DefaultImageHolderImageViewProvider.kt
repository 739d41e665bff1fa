/*
 * A function object that returns a holder's item view cast to CarouselImageView, so the item view
 * itself must be of that type.
 */
package com.brimeria.zap.views.imagegallery.carousel.holders

import android.view.View
import com.brimeria.zap.views.imagegallery.carousel.CarouselImageView

private class DefaultImageHolderImageViewProvider(private val itemView: View) : () -> CarouselImageView {
    override fun invoke() = itemView as CarouselImageView
}
