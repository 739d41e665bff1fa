package com.brimeria.map.ui

import androidx.compose.runtime.MutableState
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLngBounds
import com.google.maps.android.compose.MapProperties

/**
 * Suspend function para escutar os eventos da câmera do mapa. Chamada de dentro de um MapEffect.
 */
suspend fun subscribeCameraIdle(
    map: GoogleMap,
    properties: MapProperties,
    onViewportChanged: (LatLngBounds) -> Unit,
    isOnMaxZoom: MutableState<Boolean>,
) {
    // Google Maps keeps a single camera idle listener, so calling this again replaces the previous
    // one.
    map.setOnCameraIdleListener(CameraIdleListener(map, properties, onViewportChanged, isOnMaxZoom))
}
