package repository

import com.jalderex.filter.amenities.selector.AmenitySelection

/**
 * The amenities the filter offers, with those already selected.
 */
interface AmenitiesRepository {
    suspend fun getAmenities(): AmenitySelection
}
