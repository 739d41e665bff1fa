/*
 * A bounding box whose text form lists northeast then southwest, each as longitude,latitude,
 * joined by a pipe.
 */
package com.jalderex.core.domain.entity

import com.jalderex.core.domain.entity.listing.Point

data class Viewport(
    val southWest: Point,
    val northEast: Point
) {
    override fun toString() = "${northEast.lon},${northEast.lat}|${southWest.lon},${southWest.lat}"
}
