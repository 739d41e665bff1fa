/*
 * Shows one fixed row, inflated from the search-location layout, and passes its taps to
 * onLocationClick.
 */
package com.jalderex.filter.autocomplete.view.suggestions.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.jalderex.filter.autocomplete.view.suggestions.adapters.viewHolders.EmptyViewHolder
import app.resources2.Layout2 as Layout

internal class SuggestionsSearchLocationAdapter(private val onLocationClick: () -> Unit) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int = 1

    /**
     * The cast holds because onCreateViewHolder only builds EmptyViewHolder, and the listener is
     * set again on each bind so that a recycled row still responds.
     */
    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        val onClick = { onLocationClick() }
        (viewHolder as EmptyViewHolder).itemView.setOnClickListener { onClick() }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder = EmptyViewHolder(
        LayoutInflater.from(parent.context)
            .inflate(Layout.view_autocomplete_search_location, parent, false)
    )
}
