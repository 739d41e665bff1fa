/*
 * Wraps a Picasso instance for loading images, with one process-wide instance created through
 * instanceLazy on first access.
 */
package com.brimeria.zap.views.imagegallery.carousel;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class ImageLoader {

    public static final Lazy<ImageLoader> instanceLazy = LazyKt.lazy(ImageLoaderInitializer.Companion.getINSTANCE());

    /**
     * Fixed at construction, so each ImageLoader keeps the Picasso it was given.
     */
    public final Picasso picasso;
    /**
     * Starts null; the constructor sets only picasso.
     */
    public RequestCreator requestCreator;

    public ImageLoader(Picasso picasso) {
        this.picasso = picasso;
    }
}
