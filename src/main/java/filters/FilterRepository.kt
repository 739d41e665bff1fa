package filters

import com.jalderex.filter.amenities.selector.AmenitySelection

/** The filter screen's data: the amenities offered for the current search. */
interface FilterRepository {
    suspend fun getAmenities(): AmenitySelection
}
