/*
 * Builds a new Compose camera state centered on a listing Point at zoom 11, mapping lat and lon
 * into a LatLng. As a Function0, it can be passed wherever a no-argument factory of
 * CameraPositionState is expected.
 */
package br.com.jalrelix.imoveis.map

import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.compose.CameraPositionState
import com.jalderex.core.domain.entity.listing.Point

class MapCameraPosition(
    private val point: Point
) :
    Function0<CameraPositionState> {
    override fun invoke(): CameraPositionState {
        val cameraPositionState = CameraPositionState()
        return cameraPositionState.apply {
            position = CameraPosition.fromLatLngZoom(
                LatLng(point.lat, point.lon),
                11.0f
            )
        }
    }
}
