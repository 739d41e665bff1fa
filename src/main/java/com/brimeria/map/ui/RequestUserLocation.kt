/*
 * Fetches the user's location once permission is granted and stores it in shared state.
 */
package com.brimeria.map.ui

import android.content.Context
import androidx.compose.runtime.MutableState
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.PermissionState
import com.google.accompanist.permissions.isGranted
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.maps.model.LatLng
import com.brimeria.map.ext.getUserLocation

@OptIn(ExperimentalPermissionsApi::class)
internal suspend fun requestUserLocation(
    permissionState: PermissionState,
    context: Context,
    fusedLocationClient: FusedLocationProviderClient,
    userLatLng: MutableState<LatLng?>,
) {
    // Skips the fetch when permission is missing or a location is already stored, so repeated
    // calls don't refetch.
    if (permissionState.status.isGranted && userLatLng.value == null) {
        // Unlike the tap path, this callback only stores the location and does not bump the
        // animation trigger.
        context.getUserLocation(fusedLocationClient) { latLng ->
            userLatLng.value = latLng
        }
    }
}
