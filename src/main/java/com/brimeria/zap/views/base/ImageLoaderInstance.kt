package com.brimeria.zap.views.base

import com.brimeria.zap.views.imagegallery.carousel.ImageLoader
import com.squareup.picasso.Picasso

/**
 * Creates the image loader backed by Picasso's shared instance.
 */
internal val ImageLoaderInstance: () -> ImageLoader = { ImageLoader(Picasso.get()) }
