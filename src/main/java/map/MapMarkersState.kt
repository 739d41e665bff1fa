/*
 * Immutable marker snapshot; totalCount is kept apart from markers and never derived from them.
 */
package map

import com.brimeria.map.ui.MapMarker

data class MapMarkersState(
    val markers: List<MapMarker>,
    val totalCount: Int,
    val isLoading: Boolean,
    val error: Throwable?
)
