/*
 * Animates the camera to the stored user location at the map's maximum preferred zoom, and does
 * nothing while that location is still unknown.
 */
package com.brimeria.map.ui

import androidx.compose.runtime.MutableState
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.compose.CameraPositionState
import com.google.maps.android.compose.MapProperties
import com.brimeria.map.ext.animateMapToLatLng
import kotlinx.coroutines.CoroutineScope

internal suspend fun recenterOnUserLocation(
    userLatLng: MutableState<LatLng?>,
    cameraPositionState: CameraPositionState,
    coroutineScope: CoroutineScope,
    properties: MapProperties,
) {
    userLatLng.value?.let { latLng ->
        cameraPositionState.animateMapToLatLng(coroutineScope, latLng, properties.maxZoomPreference)
    }
}
