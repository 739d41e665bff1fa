/*
 * Holds the four corner coordinates of a cluster, each a non-null MapLatLng.
 */
package com.jalderex.core.domain.entity.map

data class MapClusterBounds(
    val topRight: MapLatLng,
    val topLeft: MapLatLng,
    val bottomRight: MapLatLng,
    val bottomLeft: MapLatLng,
)
