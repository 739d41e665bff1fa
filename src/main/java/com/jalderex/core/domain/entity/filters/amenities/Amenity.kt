/*
 * Immutable amenity record with an id, a name, a category and two boolean flags.
 */
package com.jalderex.core.domain.entity.filters.amenities

data class Amenity(
    val id: String,
    val name: String,
    val category: String,
    val isQuery: Boolean,
    val isTopAmenity: Boolean
)
