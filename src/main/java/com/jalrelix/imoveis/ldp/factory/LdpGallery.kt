/*
 * Embeds Google Maps views in Compose: a map centred on given coordinates and a Street View
 * panorama at a given point. MapGalleryView and StreetViewGallery each wrap their view in a Column
 * with a weighted Box, so the view takes the height the caller's layout leaves. The MapView is
 * started when it is created, and paused and destroyed when it leaves composition. Its update step
 * moves the camera only when the coordinates change. The panorama is created in AndroidView's
 * factory and set up by StreetViewReadyCallback, which reports the user's moves through
 * onLocationChange.
 */
package com.jalrelix.imoveis.ldp.factory

import android.os.Bundle
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.viewinterop.AndroidView
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.StreetViewPanoramaOptions
import com.google.android.gms.maps.StreetViewPanoramaView
import com.google.android.gms.maps.model.LatLng

@Composable
fun MapGalleryView(modifier: Modifier, latitude: Double, longitude: Double) {
    Column(modifier) {
        // weight(1f) on the Column's only child gives the Box all of the Column's remaining
        // height, so fillMaxSize below has a bounded area to fill.
        Box(
            modifier = Modifier.weight(1f),
            contentAlignment = Alignment.Center,
        ) {
            MapViewContainer(
                modifier = Modifier.fillMaxSize(),
                latitude = latitude,
                longitude = longitude,
            )
        }
    }
}

@Composable
private fun MapViewContainer(
    modifier: Modifier = Modifier,
    latitude: Double,
    longitude: Double
) {
    val context = LocalContext.current
    // Remembered so one MapView survives recomposition. onCreate and onResume run once, at creation,
    // because MapView renders only after onCreate and onResume.
    val mapView = remember {
        MapView(context).apply {
            onCreate(Bundle())
            onResume()
        }
    }
    // Keyed on the remembered view, so this runs only when the composable leaves composition,
    // undoing the onCreate/onResume done at creation.
    DisposableEffect(mapView) {
        onDispose {
            mapView.onPause()
            mapView.onDestroy()
        }
    }
    // Last position the camera was moved to; null until the map is first positioned
    val mapPosition = remember { mutableStateOf<LatLng?>(null) }
    // The update lambda is remembered per coordinate pair and asks for the GoogleMap
    // asynchronously on each call.
    AndroidView(
        factory = { mapView },
        modifier = modifier,
        update = remember(mapPosition, latitude, longitude) {
            { view: MapView ->
                view.getMapAsync { googleMap ->
                    val position = LatLng(latitude, longitude)
                    // Comparing with the last applied LatLng means a recomposition with the same
                    // coordinates does not snap back a camera the user has panned. For example, a
                    // second update with (-23.5, -46.6) after the first one is skipped.
                    if (mapPosition.value != position) {
                        mapPosition.value = position
                        googleMap.moveCamera(CameraUpdateFactory.newLatLng(position))
                    }
                    // Runs on every map callback, even when the camera is not moved.
                    googleMap.uiSettings.setAllGesturesEnabled(true)
                }
            }
        }
    )
}

@Composable
fun StreetViewContent(
    latLng: LatLng,
    onLocationChange: (location: LatLng?) -> Unit,
) {
    // update is empty, so a later change to latLng or onLocationChange does not reach the
    // panorama. The callback keeps the values from the first factory call.
    AndroidView(
        modifier = Modifier.fillMaxSize(),
        factory = { context ->
            val streetViewPanoramaView =
                StreetViewPanoramaView(context, StreetViewPanoramaOptions())

            streetViewPanoramaView.apply {
                onCreate(null)
                // Position and settings are applied only once the panorama is ready, inside the
                // callback.
                getStreetViewPanoramaAsync(StreetViewReadyCallback(latLng, onLocationChange))
            }
        },
        update = {}
    )
}

@Composable
fun StreetViewGallery(
    latLng: LatLng,
    onLocationChange: (location: LatLng?) -> Unit
) {
    Column(modifier = Modifier.fillMaxSize()) {
        Box(
            modifier = Modifier.weight(1f),
            contentAlignment = Alignment.Center,
        ) {
            StreetViewContent(
                latLng = latLng,
                onLocationChange = onLocationChange
            )
        }
    }
}
