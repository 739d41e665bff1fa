/*
 * Handles a tap on the my-location control: it asks for location permission when missing,
 * otherwise recenters on the known location or fetches it first.
 */
package com.brimeria.map.ui

import android.content.Context
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.PermissionState
import com.google.accompanist.permissions.isGranted
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.maps.model.LatLng
import com.brimeria.map.ext.getUserLocation

@OptIn(ExperimentalPermissionsApi::class)
internal class MyLocationClick(
    private val permissionState: PermissionState,
    private val userLatLng: MutableState<LatLng?>,
    private val userLocationAnimationTrigger: MutableIntState,
    private val context: Context,
    private val fusedLocationClient: FusedLocationProviderClient,
) : () -> Unit {
    override fun invoke() {
        // Without permission only the request is launched; no location is fetched in this call, so
        // another tap is needed after granting.
        if (permissionState.status.isGranted) {
            // A known location is reused by bumping the trigger counter, which observers watch to
            // animate; otherwise the callback stores the fetched location and bumps the same
            // counter.
            if (userLatLng.value != null) {
                // Use the last known location
                userLocationAnimationTrigger.intValue++
            } else {
                // Get user's location
                context.getUserLocation(
                    fusedLocationClient,
                    UserLocationCallback(userLatLng, userLocationAnimationTrigger),
                )
            }
        } else {
            permissionState.launchPermissionRequest()
        }
    }
}
