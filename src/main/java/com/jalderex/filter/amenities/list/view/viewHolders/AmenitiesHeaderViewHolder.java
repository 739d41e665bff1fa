/*
 * Bare view holder for the list header: it only wraps the given view and has no binding logic.
 */
package com.jalderex.filter.amenities.list.view.viewHolders;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class AmenitiesHeaderViewHolder extends RecyclerView.ViewHolder {
    public AmenitiesHeaderViewHolder(View view) {
        super(view);
    }
}
