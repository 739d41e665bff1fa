/*
 * Default map-click callback that does nothing with the clicked position.
 */
package com.brimeria.map.ui

import com.google.android.gms.maps.model.LatLng

internal val onMapClick: (LatLng) -> Unit = {}
