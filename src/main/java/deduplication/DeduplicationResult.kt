/*
 * Holds nullable listings with a total count, defaulting to empty and zero.
 */
package deduplication

import com.jalderex.core.domain.entity.listing.Listing as FavoritesExternal

data class DeduplicationResult(
    val listings: List<FavoritesExternal?> = emptyList(),
    val totalCount: Int = 0
)
