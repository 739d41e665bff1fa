/*
 * Default bounds-change callback that does nothing with the bounds it receives.
 */
package com.brimeria.map.ui

import com.google.android.gms.maps.model.LatLngBounds

internal val onBoundsChanged: (LatLngBounds) -> Unit = {}
