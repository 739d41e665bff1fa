/*
 * Holds every amenity entry alongside a separate list of selected ones.
 */
package com.jalderex.core.domain.entity.filters.amenities

data class Amenities(val amenities: List<Amenity>, val selectedAmenities: List<Amenity>)
