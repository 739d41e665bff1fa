/*
 * Draws the map's markers, their optional radius circles and the user's location marker, and
 * registers the camera idle listener once the map is ready. Each marker keeps its own tap-driven
 * radius flag, remembered under its position key. Its click handler hands that flag's setter and a
 * camera-centering callback to the marker, and the marker's choice then shows or hides the circle
 * on the next recomposition.
 */
package com.brimeria.map.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.maps.android.compose.CameraPositionState
import com.google.maps.android.compose.Circle
import com.google.maps.android.compose.MapEffect
import com.google.maps.android.compose.MapProperties
import com.google.maps.android.compose.MapsComposeExperimentalApi
import com.google.maps.android.compose.Marker
import com.google.maps.android.compose.MarkerComposable
import com.google.maps.android.compose.rememberMarkerState
import com.brimeria.designsystem.foundation.LocalDarkColorScheme
import com.brimeria.designsystem.foundation.LocalIsDarkTheme
import com.brimeria.designsystem.foundation.LocalLightColorScheme
import com.brimeria.designsystem.foundation.LocalOpacity
import kotlinx.coroutines.CoroutineScope

/**
 * A null markers list draws no markers, yet the idle listener and the user location marker are
 * still set up.
 */
@OptIn(MapsComposeExperimentalApi::class)
@Composable
fun MarkersContent(
    markers: List<MapMarker>?,
    properties: MapProperties,
    onViewportChanged: (LatLngBounds) -> Unit,
    isOnMaxZoom: MutableState<Boolean>,
    cameraPositionState: CameraPositionState,
    coroutineScope: CoroutineScope,
    userLatLng: MutableState<LatLng?>,
) {
    // Register the camera idle listener when the map is ready
    MapEffect { map ->
        subscribeCameraIdle(map, properties, onViewportChanged, isOnMaxZoom)
    }

    // Markers content
    markers?.forEach { marker -> key(marker.position) {
        // Show the radius circle when the user taps on the marker
        val shouldShowRadiusCircle = remember {
            // Keyed by the marker position, so the flag stays with its marker when the list
            // is reordered.
            mutableStateOf(false)
        }

        // Radius Circle
        if (shouldShowRadiusCircle.value && marker.radius > 0) {
            // The circle color follows the theme: the dark or light scheme's secondary primary
            // color at the medium opacity level.
            val colorScheme = if (LocalIsDarkTheme.current) {
                LocalDarkColorScheme.current
            } else {
                LocalLightColorScheme.current
            }
            // Drawn only when the marker's flag is set and its radius is positive, so a zero
            // radius never shows a circle, even after a tap.
            Circle(
                center = marker.position,
                radius = marker.radius,
                fillColor = colorScheme.secondary.primary.copy(alpha = LocalOpacity.current.medium),
            )
        }

        // Marker with its content
        val state = rememberMarkerState(position = marker.position)
        // Markers with content get a composable marker whose click handler returns true, consuming
        // the tap; markers without content fall back to a plain default marker with no custom
        // click handling.
        marker.content?.let { content ->
            MarkerComposable(
                state = state,
                onClick = MarkerClickLambda(
                    marker = marker,
                    shouldShowRadiusCircle = shouldShowRadiusCircle,
                    cameraPositionState = cameraPositionState,
                    coroutineScope = coroutineScope,
                    isOnMaxZoom = isOnMaxZoom,
                ),
            ) { MarkerContent(content, shouldShowRadiusCircle) }
        } ?: Marker(state = state)
    } }

    // Show user location marker once it is known
    userLatLng.value?.let { location ->
        MarkerComposable(
            state = rememberMarkerState(position = location),
        ) { UserLocation() }
    }
}
