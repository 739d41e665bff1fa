/*
 * Shows a map centred on given coordinates in Compose. MapViewContainer keeps one MapView,
 * AndroidView hosts it through MapViewFactory, and MapViewUpdate requests the map so
 * MapReadyCallback can configure it and store it in shared state.
 */
package com.jalrelix.imoveis.ldp.factory

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.viewinterop.AndroidView
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView

@Composable
fun MapGalleryView(
    modifier: Modifier,
    latitude: Double,
    longitude: Double
) {
    MapViewContainer(modifier = modifier, latitude = latitude, longitude = longitude)
}

@Composable
fun MapViewContainer(
    modifier: Modifier = Modifier,
    latitude: Double,
    longitude: Double
){
    val context = LocalContext.current
    // remember keeps the same MapView across recompositions, so onCreate runs once, with an empty
    // Bundle and no saved state.
    val mapView = remember { MapView(context).apply { onCreate(Bundle()) } }
    val map = remember { mutableStateOf<GoogleMap?>(null) }

    AndroidView(
        factory = MapViewFactory(mapView),
        modifier = modifier,
        update = MapViewUpdate(
            mapState = map,
            latitude = latitude,
            longitude = longitude
        )
    )
}
