package com.brimeria.zap.views.imagegallery.carousel;

import com.squareup.picasso.b0_2;
import com.squareup.picasso.w_2;

import ft.e_2;

import kotlin.b_2;

public final class ImageLoader {

    public static final e_2 instanceLazy = b_2.b(ImageLoader$Companion$INSTANCE$2.INSTANCE);

    public final w_2 downloader;
    /**
     * Starts null; the constructor sets only the downloader.
     */
    public b0_2 picasso;

    public ImageLoader(w_2 downloader) {
        this.downloader = downloader;
    }
}
