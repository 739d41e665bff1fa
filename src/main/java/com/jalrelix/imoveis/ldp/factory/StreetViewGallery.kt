/*
 * Hosts a Street View panorama in Compose, with StreetViewFactory creating the view and
 * StreetViewResume as the update block.
 */
package com.jalrelix.imoveis.ldp.factory

import androidx.compose.runtime.Composable
import androidx.compose.ui.viewinterop.AndroidView
import com.google.android.gms.maps.model.LatLng

@Composable
fun StreetViewGallery(
    latLng: LatLng,
    onLocationChange: (LatLng) -> Unit
) {
    StreetViewContent(latLng = latLng, onLocationChange = onLocationChange)
}

@Composable
fun StreetViewContent(
    latLng: LatLng,
    onLocationChange: (LatLng) -> Unit
){
    // The factory's listener accepts null, and null locations are skipped, so onLocationChange
    // only sees non-null values.
    AndroidView(
        factory = StreetViewFactory(latLng = latLng, onLocationChange = { location -> location?.let(onLocationChange) }),
        update = StreetViewResume
    )
}
