/*
 * Binds suggestion items to a RecyclerView and can show a single placeholder row when the list is
 * empty. getItemCount and getItemViewType both test showEmptyItem together with items being empty,
 * so the two must stay in agreement. onCreateViewHolder picks the layout by view type, and
 * onBindViewHolder wires the placeholder to onItemClicked and each regular row to its item and
 * onRemoveItemTouched.
 */
package com.jalderex.filter.autocomplete.view.main

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.jalderex.filter.autocomplete.view.item.AutoCompleteItemView
import com.jalderex.filter.autocomplete.view.suggestions.SuggestionItem
import resources.R

class SuggestionsAdapter(
    items: ArrayList<SuggestionItem>,
    private val onItemClicked: () -> Unit,
    private val onRemoveItemTouched: (item: SuggestionItem) -> Unit,
    private val showEmptyItem: Boolean
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Assigning a new list doesn't notify the adapter by itself; the caller has to trigger a
     * refresh.
     */
    var items: ArrayList<SuggestionItem> = items

    companion object {
        const val ITEM_TYPE_EMPTY = 1
        const val ITEM_TYPE_REGULAR = 2
    }

    override fun getItemCount(): Int {
        // Example: showEmptyItem true with 0 items gives 1 row, the placeholder; with 3 items
        // gives 3; showEmptyItem false with 0 items gives 0.
        return if (showEmptyItem) {
            when (items.isEmpty()) {
                true -> 1
                else -> items.size
            }
        } else {
            items.size
        }
    }

    /**
     * Position is ignored because the placeholder type applies only when the list is empty, where
     * the sole row is position 0.
     */
    override fun getItemViewType(position: Int): Int {
        return when (showEmptyItem && items.isEmpty()) {
            true -> ITEM_TYPE_EMPTY
            else -> ITEM_TYPE_REGULAR
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is EmptyItemHolder -> {
                // The placeholder row has no item behind it, so a click on it only calls
                // onItemClicked.
                holder.view.setOnClickListener { onItemClicked.invoke() }
            }
            is AutoCompleteItemHolder -> {
                // This index is in range because regular rows exist only when the row count equals
                // items.size.
                val item = items[position]
                holder.autoCompleteItemView.apply {
                    this.item = item
                    this.name = item.title
                    setOnRemoveItemClicked(onRemoveItemTouched)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        return when (viewType) {
            ITEM_TYPE_EMPTY -> {
                val inflater =
                    LayoutInflater.from(parent.context).inflate(
                        R.layout.view_autocomplete_item_empty,
                        parent,
                        false
                    )
                EmptyItemHolder(inflater)
            }
            else -> {
                val inflater =
                    LayoutInflater.from(parent.context).inflate(
                        R.layout.view_autocomplete_item_holder,
                        parent,
                        false
                    )
                // The root of the holder layout must itself be an AutoCompleteItemView, or this
                // cast throws ClassCastException.
                AutoCompleteItemHolder(
                    inflater as AutoCompleteItemView
                )
            }
        }
    }
}
