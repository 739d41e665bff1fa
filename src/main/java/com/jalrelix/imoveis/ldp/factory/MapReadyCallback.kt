/*
 * Configures a map once it is ready: it stores the map in shared Compose state, enables the
 * compass, disables the toolbar, adds a red default marker at the coordinates and moves the camera
 * there.
 */
package com.jalrelix.imoveis.ldp.factory

import androidx.compose.runtime.MutableState
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions

internal class MapReadyCallback(
    private val mapState: MutableState<GoogleMap?>,
    private val latitude: Double,
    private val longitude: Double
) : OnMapReadyCallback {
    override fun onMapReady(googleMap: GoogleMap) {
        // Published first, so composables reading mapState see the map before the marker and
        // camera are set.
        mapState.value = googleMap
        googleMap.uiSettings.isCompassEnabled = true
        googleMap.uiSettings.isMapToolbarEnabled = false
        val location = LatLng(latitude, longitude)
        googleMap.addMarker(
            MarkerOptions()
                .position(location)
                .icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_RED))
        )
        // moveCamera jumps without animation, at zoom level 16.
        googleMap.moveCamera(
            CameraUpdateFactory.newLatLngZoom(
                location,
                16f
            )
        )
    }
}
