/*
 * Stores a fetched location and bumps the animation counter.
 */
package com.brimeria.map.ui

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import com.google.android.gms.maps.model.LatLng

internal class UserLocationCallback(
    private val userLatLng: MutableState<LatLng?>,
    private val userLocationAnimationTrigger: MutableIntState,
) : (LatLng?) -> Unit {
    override fun invoke(latLng: LatLng?) {
        // The value may be null, and the counter still increments on every call, even for a
        // repeated or null location.
        userLatLng.value = latLng
        userLocationAnimationTrigger.intValue++
    }
}
