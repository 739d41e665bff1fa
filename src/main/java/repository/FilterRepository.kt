package repository

import com.jalderex.filter.amenities.selector.AmenitySelection

/**
 * The saved filter the filter screens read and change, as the app serves it.
 */
interface FilterRepository {
    suspend fun getAmenities(): AmenitySelection
}
