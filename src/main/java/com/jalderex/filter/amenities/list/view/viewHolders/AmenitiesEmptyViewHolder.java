/*
 * Row for an amenities search with no results. bind formats a not-found message around the query
 * and makes the button pass that query to the callback given at construction.
 */
package com.jalderex.filter.amenities.list.view.viewHolders;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.resources2.FilterStrings;


import kotlin.Lazy;
import kotlin.LazyKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class AmenitiesEmptyViewHolder extends RecyclerView.ViewHolder {

    /**
     * Receives the query text when the button is tapped; it is set once and shared by every bind
     * on this holder.
     */
    public final Function1<String, Unit> onQueryClick;
    public final Lazy label$delegate;
    public final Lazy button$delegate;

    public AmenitiesEmptyViewHolder(Function1<String, Unit> listener, View view) {
        super(view);
        this.onQueryClick = listener;
        // The delegates receive this holder, so they can resolve their views from itemView when
        // first read, not at construction.
        this.label$delegate = LazyKt.lazy(new AmenitiesEmptyViewHolderLabel(this));
        this.button$delegate = LazyKt.lazy(new AmenitiesEmptyViewHolderButton(this));
    }

    // Shows the "not found" message for the query and wires the button to it
    public final void bind(String query) {
        ((TextView) this.label$delegate.getValue()).setText(this.itemView.getContext().getString(FilterStrings.filter_amenity_not_found, new Object[]{query}));

        ((Button) this.button$delegate.getValue()).setOnClickListener(v -> this.onQueryClick.invoke(query));
    }
}
