package map

/**
 * Marker snapshot; error is null unless loading the markers failed.
 */
data class MapMarkersState(
    val markers: List<Any?>,
    val totalCount: Int,
    val isLoading: Boolean,
    val error: Throwable?
)
