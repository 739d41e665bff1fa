/*
 * Supplies two map helpers as extension functions. One moves a Compose map camera to a point and
 * zoom level with a 500 ms animation, run as a coroutine in the caller's scope so the call returns
 * at once. The other finds the user's position through the fused location client. It checks
 * location permission, asks for the last known location, and only when that is null issues a
 * high-accuracy current-location request. Results reach the caller later through a callback, with
 * null standing for every failure.
 */
package com.brimeria.map.ext

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import com.google.android.gms.location.CurrentLocationRequest
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.Priority
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.compose.CameraPositionState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

fun CameraPositionState.animateMapToLatLng(
    coroutineScope: CoroutineScope,
    latLng: LatLng,
    zoom: Float
) {
    // animate suspends until the move finishes, so launching lets a non-suspending caller start
    // it, and cancelling the scope cancels the job.
    coroutineScope.launch {
        animate(
            CameraUpdateFactory.newLatLngZoom(latLng, zoom),
            durationMs = 500
        )
    }
}

/**
 * Reports the last known location, falling back to a fresh high-accuracy fix.
 * Delivers null when permission is missing or no location can be obtained.
 */
fun Context.getUserLocation(
    fusedLocationClient: FusedLocationProviderClient,
    onLocationResult: (LatLng?) -> Unit
) {
    // Shared null reporter used by every failure, cancel and no-fix branch below.
    val onLocationResultFailure = { onLocationResult(null) }

    // Either fine or coarse permission is enough; only when both are denied is null reported
    // without touching the client.
    if (ContextCompat.checkSelfPermission(
            this,
            Manifest.permission.ACCESS_FINE_LOCATION
        ) != PackageManager.PERMISSION_GRANTED &&
        ContextCompat.checkSelfPermission(
            this,
            Manifest.permission.ACCESS_COARSE_LOCATION
        ) != PackageManager.PERMISSION_GRANTED
    ) {
        onLocationResultFailure()
    } else {
        fusedLocationClient.lastLocation
            .addOnSuccessListener { location ->
                if (location != null) {
                    onLocationResult(
                        LatLng(
                            location.latitude,
                            location.longitude
                        )
                    )
                } else {
                    // Fallback request with a null cancellation token; a cached fix up to 10,000
                    // ms old may satisfy it instead of a new one.
                    fusedLocationClient.getCurrentLocation(
                        CurrentLocationRequest.Builder()
                            .setPriority(Priority.PRIORITY_HIGH_ACCURACY)
                            .setMaxUpdateAgeMillis(10000L)
                            .build(),
                        null
                    ).addOnSuccessListener { currentLocation ->
                        if (currentLocation != null) {
                            onLocationResult(
                                LatLng(
                                    currentLocation.latitude,
                                    currentLocation.longitude
                                )
                            )
                        } else {
                            onLocationResultFailure()
                        }
                    }.addOnFailureListener {
                        onLocationResultFailure()
                    }.addOnCanceledListener {
                        onLocationResultFailure()
                    }
                }
            }
            .addOnFailureListener {
                onLocationResultFailure()
            }.addOnCanceledListener {
                onLocationResultFailure()
            }
    }
}
