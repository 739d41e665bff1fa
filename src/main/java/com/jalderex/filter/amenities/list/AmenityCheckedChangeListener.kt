/*
 * Keeps the adapter's `selectedItems` map in step with one amenity's checkbox, keyed by item id.
 * It then reports how many selected entries are queries.
 */
package com.jalderex.filter.amenities.list

import android.widget.CompoundButton
import com.jalderex.filter.amenities.list.view.adapters.AmenityItem

internal class AmenityCheckedChangeListener(val adapter: AmenitiesSearchAdapter, val item: AmenityItem):
    CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(button: CompoundButton?, checked: Boolean) {
        with(adapter) {
            if (checked) selectedItems[item.id] = item
            else selectedItems.remove(item.id)
            // Counts the selected entries among the query rows and the typed queries
            val selectedQueries = queryItems.filter {
                selectedItems.containsKey(it.item?.id)
            }.mapNotNull { it.item } + queries.filter {
                selectedItems.containsKey(it.id)
            }

            // The reported count covers only selected queries, not every selected item. For
            // example, with 3 selected ids where one matches a query row and one a typed query,
            // the count is 2.
            onCountChanged(selectedQueries.size)
        }
    }
}
