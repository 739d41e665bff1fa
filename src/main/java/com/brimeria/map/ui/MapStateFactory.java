/*
 * Builds a new map camera position state on each invoke, starting at latitude and longitude zero
 * with zoom, tilt and bearing all zero.
 */
package com.brimeria.map.ui;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.maps.android.compose.CameraPositionState;

import kotlin.jvm.functions.Function0;

public final class MapStateFactory implements Function0<Object> {
    @Override
    public final Object invoke() {
        // CameraPosition takes target, zoom, tilt and bearing in that order, so all three floats
        // here are zero.
        return CameraPositionState.Companion.invoke(new CameraPosition(new LatLng(0.0, 0.0), 0f, 0f, 0f));
    }
}
