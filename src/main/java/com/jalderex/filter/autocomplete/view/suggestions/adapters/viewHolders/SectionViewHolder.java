/*
 * Section row holder with no state of its own beyond the view it wraps.
 */
package com.jalderex.filter.autocomplete.view.suggestions.adapters.viewHolders;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class SectionViewHolder extends RecyclerView.ViewHolder {
    public SectionViewHolder(View view) {
        super(view);
    }
}
