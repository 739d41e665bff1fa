/*
 * Holds a query row's title and delete text views, plus its adapter. Both views are looked up by
 * id once, at construction.
 */
package com.jalderex.filter.amenities.list;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;

import app.resources2.Id;

public final class QueryViewHolder extends RecyclerView.ViewHolder {

    public final AmenitiesSearchAdapter adapter;
    public final MaterialTextView title;
    public final MaterialTextView delete;

    public QueryViewHolder(AmenitiesSearchAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;
        // Both lookups are cast to MaterialTextView, so the layout must use that type for these
        // ids or the cast throws ClassCastException.
        this.title = (MaterialTextView) view.findViewById(Id.tv_query_title);
        this.delete = (MaterialTextView) view.findViewById(Id.tv_query_delete);
    }
}
