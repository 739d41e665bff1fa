package com.jalderex.filter.amenities.selector

import com.jalderex.filter.amenities.list.view.adapters.AmenityItem

/**
 * Every amenity the filter offers and those the user has selected.
 */
data class AmenitySelection(
    val amenities: List<AmenityItem>,
    val selectedAmenities: List<AmenityItem>
)
