/*
 * Once the Google map is ready, stores it in the Compose state passed in, so readers of that state
 * see the map. Then it enables the compass, hides the map toolbar, adds a red default marker at
 * the given coordinates and centers the camera on that marker.
 */
package br.com.jalrelix.imoveis.ui.activities

import androidx.compose.runtime.MutableState
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions

class PointsOfInterestMapCallback(private val activity: PointsOfInterestActivity, private val mapState: MutableState<GoogleMap?>, private val latitude: Double, private val longitude: Double) : OnMapReadyCallback {

    override fun onMapReady(map: GoogleMap) {
        mapState.value = map

        with(map) {

            uiSettings.isCompassEnabled = true
            uiSettings.isMapToolbarEnabled = false

            val marker = LatLng(latitude, longitude)
            addMarker(
                MarkerOptions().position(marker)
                    .icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_RED))
            )
            // The zoom of 16 is applied at once, without animation, so the map opens already
            // centered on the marker.
            moveCamera(CameraUpdateFactory.newLatLngZoom(marker, 16f))
        }
    }
}
