package com.brimeria.map.ui

import androidx.compose.runtime.Composable
import com.google.android.gms.maps.model.LatLng

/**
 * A marker of the map: where it stands, the radius of its circle (0 for none), what a click does
 * (it is handed the setters of the circle's visibility and of the camera centring) and what it
 * draws (null draws the plain marker).
 */
data class MapMarker(
    val position: LatLng,
    val radius: Double,
    val onClick: (updateRadiusVisibility: (Boolean) -> Unit, shouldZoom: (Boolean) -> Unit) -> Unit,
    val content: (@Composable (isClusterItem: Boolean) -> Unit)?,
)
