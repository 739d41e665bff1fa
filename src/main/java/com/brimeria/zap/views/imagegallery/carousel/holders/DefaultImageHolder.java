/*
 * RecyclerView holder for an image page whose CarouselImageView is looked up from the item view
 * only when getImageView is first called.
 */
package com.brimeria.zap.views.imagegallery.carousel.holders;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.brimeria.zap.views.imagegallery.carousel.CarouselImageView;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class DefaultImageHolder extends RecyclerView.ViewHolder {
    private final Lazy<CarouselImageView> imageView;

    public DefaultImageHolder(View view) {
        super(view);
        this.imageView = LazyKt.lazy(new DefaultImageHolderImageViewProvider(view));
    }

    /**
     * Later calls return the view the lazy cached, so the lookup runs once per holder.
     */
    public final CarouselImageView getImageView() {
        return imageView.getValue();
    }
}
