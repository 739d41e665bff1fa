package util

import com.jalderex.core.domain.entity.filters.amenities.Amenity
import com.jalderex.filter.amenities.list.view.adapters.AmenityItem
import com.jalderex.filter.amenities.list.view.adapters.AmenityType

object CollectionUtils {
    /**
     * The filter's list items for the domain amenities, each with its count of listings from [counts]
     * (0 where it has none); a query amenity keeps its query type.
     */
    fun toArrayList(amenities: List<Amenity>, counts: Map<String, Int> = emptyMap()): ArrayList<AmenityItem> =
        amenities.mapTo(ArrayList()) {
            AmenityItem(it.id, it.name, it.category, counts[it.id] ?: 0, if (it.isQuery) AmenityType.QUERY else AmenityType.AMENITY, it.isTopAmenity)
        }
}
