package com.jalderex.filter.amenities.selector

/**
 * Every amenity the filter offers and those the user has selected: the repositories' name for
 * [AmenitiesResponse].
 */
typealias AmenitySelection = AmenitiesResponse
