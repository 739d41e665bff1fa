/*
 * Moves the camera onto a marker when its info window is shown, zooming two levels closer than the
 * current zoom.
 */
package com.brimeria.map.ui

import androidx.compose.runtime.MutableState
import com.google.maps.android.compose.CameraPositionState
import com.brimeria.map.ext.animateMapToLatLng
import kotlinx.coroutines.CoroutineScope
import com.google.android.gms.maps.model.LatLng

internal class MarkerCameraCenterLambda(
    private val markerPosition: LatLng,
    private val cameraPositionState: CameraPositionState,
    private val coroutineScope: CoroutineScope,
    private val isOnMaxZoom: MutableState<Boolean>,
) : (Boolean) -> Unit {
    override fun invoke(isInfoWindowShown: Boolean) {
        // Needs the window shown, the camera not already targeting the marker and the map not at
        // max zoom; at zoom 14 this animates to the marker at zoom 16.
        if (isInfoWindowShown && markerPosition != cameraPositionState.position.target && !isOnMaxZoom.value) {
            // Animate to the marker
            cameraPositionState.animateMapToLatLng(
                coroutineScope,
                markerPosition,
                cameraPositionState.position.zoom + 2,
            )
        }
    }
}
