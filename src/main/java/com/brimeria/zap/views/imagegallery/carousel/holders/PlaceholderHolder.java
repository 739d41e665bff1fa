/*
 * RecyclerView holder that only wraps its item view, with no fields or binding logic.
 */
package com.brimeria.zap.views.imagegallery.carousel.holders;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class PlaceholderHolder extends RecyclerView.ViewHolder {
    public PlaceholderHolder(View view) {
        super(view);
    }
}
