/*
 * Header row holder whose resources are resolved lazily from this holder on first access, then
 * reused across binds.
 */
package com.jalderex.filter.autocomplete.view.suggestions.adapters.viewHolders;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class HeaderViewHolder extends RecyclerView.ViewHolder {
    public final Lazy resources;

    public HeaderViewHolder(View view) {
        super(view);
        this.resources = LazyKt.lazy(new HeaderViewHolderResources2(this));
    }
}
