/*
 * One row of the amenity list. Its type picks the adapter view type; item rows carry an amenity,
 * and header rows carry a title.
 */
package com.jalderex.filter.amenities.list

import com.jalderex.filter.amenities.list.view.adapters.AmenityItem

internal data class AmenityListItem(
    val type: AmenityItemType,
    val item: AmenityItem?,
    val title: String?,
    val selected: Boolean = false
) {
    enum class AmenityItemType(val viewType: Int) { HEADER(0), HEADER_QUERY(1), ITEM(2), QUERY(3) }
}
