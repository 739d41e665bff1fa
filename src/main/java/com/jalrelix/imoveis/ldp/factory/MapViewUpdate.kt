/*
 * Serves as AndroidView's update block: each call asks the MapView for its map asynchronously,
 * passing a MapReadyCallback with the current coordinates and the shared map state.
 */
package com.jalrelix.imoveis.ldp.factory

import androidx.compose.runtime.MutableState
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView

internal class MapViewUpdate(
    private val mapState: MutableState<GoogleMap?>,
    private val latitude: Double,
    private val longitude: Double
) : (MapView) -> Unit {
    override fun invoke(mapView: MapView) {
        mapView.getMapAsync(
            MapReadyCallback(
                mapState = mapState,
                latitude = latitude,
                longitude = longitude
            )
        )
    }
}
