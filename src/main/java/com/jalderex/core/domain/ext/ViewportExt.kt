/*
 * Derives the center of a map viewport from its two corners.
 */
package com.jalderex.core.domain.ext

import com.jalderex.core.domain.entity.Viewport
import com.jalderex.core.domain.entity.listing.Point

val Viewport.center: Point
    get() {
        // Plain averages: longitudes -46 and -47 give -46.5.
        val centerLongitude = (northEast.lon + southWest.lon) / 2
        val centerLatitude = (northEast.lat + southWest.lat) / 2
        return Point(
            lat = centerLatitude,
            lon = centerLongitude,
            source = "viewport"
        )
    }
