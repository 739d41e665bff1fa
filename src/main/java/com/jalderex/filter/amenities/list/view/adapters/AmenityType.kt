package com.jalderex.filter.amenities.list.view.adapters

/**
 * Internal, so only code in this module can see it.
 */
internal enum class AmenityType {
    AMENITY,
    QUERY
}
