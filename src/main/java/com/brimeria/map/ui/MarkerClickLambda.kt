package com.brimeria.map.ui

import androidx.compose.runtime.MutableState
import com.google.android.gms.maps.model.Marker
import com.google.maps.android.compose.CameraPositionState
import kotlinx.coroutines.CoroutineScope

internal class MarkerClickLambda(
    private val marker: MapMarker,
    private val shouldShowRadiusCircle: MutableState<Boolean>,
    private val cameraPositionState: CameraPositionState,
    private val coroutineScope: CoroutineScope,
    private val isOnMaxZoom: MutableState<Boolean>,
) : (Marker) -> Boolean {
    override fun invoke(it: Marker): Boolean {
        // The marker decides whether to show the radius circle and whether to center the camera on it
        marker.onClick(
            ShouldShowRadiusCircleLambda(shouldShowRadiusCircle),
            MarkerCameraCenterLambda(marker.position, cameraPositionState, coroutineScope, isOnMaxZoom),
        )

        // Returning true consumes the click, so the map's default behavior of centering on the
        // marker and opening its info window does not run.
        return true
    }
}
