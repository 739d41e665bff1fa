/*
 * Immutable snapshot of listings with optional bounds, loading flag and error; totalCount is never
 * checked against listings.size.
 */
package map

import com.jalderex.core.domain.entity.listing.Listing
import com.jalderex.core.domain.entity.map.MapClusterBounds

data class MapListingsState(
    val bounds: MapClusterBounds?,
    val listings: List<Listing>,
    val totalCount: Int,
    val isLoading: Boolean,
    val error: Throwable?
)
