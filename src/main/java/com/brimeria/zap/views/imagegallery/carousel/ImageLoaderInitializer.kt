/*
 * A function object that builds an ImageLoader around Picasso's shared default instance. INSTANCE
 * is a single reusable initializer.
 */
package com.brimeria.zap.views.imagegallery.carousel

import com.squareup.picasso.Picasso

internal class ImageLoaderInitializer : () -> ImageLoader {

    override fun invoke() = ImageLoader(Picasso.get())

    companion object {
        val INSTANCE = ImageLoaderInitializer()
    }
}
