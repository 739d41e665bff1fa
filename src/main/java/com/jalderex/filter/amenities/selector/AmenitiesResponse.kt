/*
 * Carries two amenity lists together: all amenities and the selected ones.
 */
package com.jalderex.filter.amenities.selector

import com.jalderex.filter.amenities.list.view.adapters.AmenityItem

data class AmenitiesResponse(
    val amenities: List<AmenityItem>,
    val selectedAmenities: List<AmenityItem>
)
