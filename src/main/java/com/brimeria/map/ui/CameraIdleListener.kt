package com.brimeria.map.ui

import androidx.compose.runtime.MutableState
import com.google.android.gms.maps.GoogleMap
import com.google.maps.android.compose.MapProperties
import com.google.android.gms.maps.model.LatLngBounds

/**
 * When the camera stops, hands the visible bounds to [onViewportChanged] and records whether the
 * zoom has reached the map's maximum zoom preference.
 */
internal class CameraIdleListener(
    private val map: GoogleMap,
    private val properties: MapProperties,
    private val onViewportChanged: (LatLngBounds) -> Unit,
    private val isOnMaxZoom: MutableState<Boolean>,
) : GoogleMap.OnCameraIdleListener {
    override fun onCameraIdle() {
        isOnMaxZoom.value = map.cameraPosition.zoom >= properties.maxZoomPreference
        onViewportChanged(map.projection.visibleRegion.latLngBounds)
    }
}
