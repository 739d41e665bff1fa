/*
 * Sets up a Street View panorama once it is ready. It moves the panorama to latLng, turns on
 * street names, navigation and zoom gestures, and sends every later location change to
 * onLocationChange.
 */
package com.jalrelix.imoveis.ldp.factory

import com.google.android.gms.maps.OnStreetViewPanoramaReadyCallback
import com.google.android.gms.maps.StreetViewPanorama
import com.google.android.gms.maps.model.LatLng

internal class StreetViewReadyCallback(
    val latLng: LatLng,
    val onLocationChange: (location: LatLng?) -> Unit,
) : OnStreetViewPanoramaReadyCallback {

    override fun onStreetViewPanoramaReady(panorama: StreetViewPanorama) {
        panorama.setPosition(latLng)
        panorama.isStreetNamesEnabled = true
        panorama.isUserNavigationEnabled = true
        panorama.isZoomGesturesEnabled = true
        // The listener gets a null location when no panorama is found, so null is passed on.
        panorama.setOnStreetViewPanoramaChangeListener { location ->
            onLocationChange(location?.position)
        }
    }
}
