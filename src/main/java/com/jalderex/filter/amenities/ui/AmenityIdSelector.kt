/*
 * Maps an amenity item to its id, for use wherever an item-to-String function is expected.
 */
package com.jalderex.filter.amenities.ui

import com.jalderex.filter.amenities.list.view.adapters.AmenityItem

internal object AmenityIdSelector : Function1<AmenityItem, String> {
    override fun invoke(amenity: AmenityItem): String {
        return amenity.id
    }
}
