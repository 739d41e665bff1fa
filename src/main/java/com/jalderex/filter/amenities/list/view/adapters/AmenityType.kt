/*
 * Declares two constants, AMENITY and QUERY, as a plain enum without data.
 */
package com.jalderex.filter.amenities.list.view.adapters

enum class AmenityType {
    AMENITY,
    QUERY
}
