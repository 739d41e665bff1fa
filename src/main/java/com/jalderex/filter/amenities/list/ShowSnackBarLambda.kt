/*
 * Re-adds the query by the item's name rather than by the item itself, under the same localized
 * "others" category that new queries use. The adapter therefore builds a fresh query entry.
 */
package com.jalderex.filter.amenities.list

import android.view.View
import com.jalderex.filter.amenities.list.view.adapters.AmenityItem
import app.resources2.FilterStrings

// Undo action: puts the removed query back into the adapter
internal class ShowSnackBarLambda(
    private val adapter: AmenitiesSearchAdapter,
    private val item: AmenityItem,
    private val view: View
) :
    () -> Unit {
    override fun invoke() {
        val query = item.name
        val categoryName = view.context.getString(FilterStrings.filter_others)
        adapter.addQuery(
            query = query,
            category = categoryName
        )
        // Notifies listeners the same way a newly typed query does, so restoring a query and
        // typing one lead to the same follow-up.
        adapter.onQueryChanged?.invoke(item.name)
    }
}
