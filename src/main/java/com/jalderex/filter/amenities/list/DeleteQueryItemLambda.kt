/*
 * Supplies a predicate for `removeAll` that matches rows whose item has the given item's name and
 * the QUERY amenity type.
 */
package com.jalderex.filter.amenities.list

import com.jalderex.filter.amenities.list.view.adapters.AmenityItem
import com.jalderex.filter.amenities.list.view.adapters.AmenityType

internal class DeleteQueryItemLambda(private val item: AmenityItem) :
    (AmenityListItem) -> Boolean {
    override fun invoke(it: AmenityListItem): Boolean {
        // A row with a null item compares as unequal on both sides, so it is never matched.
        return it.item?.name == item.name && it.item?.amenityType == AmenityType.QUERY
    }
}
