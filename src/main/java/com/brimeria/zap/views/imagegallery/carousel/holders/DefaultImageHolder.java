package com.brimeria.zap.views.imagegallery.carousel.holders;

import android.view.View;

import androidx.recyclerview.widget.o_2;

import ft.e_2;

import kotlin.b_2;

public final class DefaultImageHolder extends o_2 {
    public final e_2 imageView;

    public DefaultImageHolder(View view) {
        super(view);
        // Wraps the item view; the image view is derived from it, not passed in separately.
        this.imageView = b_2.b(new DefaultImageHolder$imageView$2(view));
    }
}
