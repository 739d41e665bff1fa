/*
 * Row holder with no state of its own beyond the view it wraps.
 */
package com.jalderex.filter.autocomplete.view.suggestions.adapters.viewHolders;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class EmptyViewHolder extends RecyclerView.ViewHolder {
    public EmptyViewHolder(View view) {
        super(view);
    }
}
