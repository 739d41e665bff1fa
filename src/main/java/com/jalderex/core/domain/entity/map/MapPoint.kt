/*
 * Keeps exact and approximate coordinates plus an integer radius, any of which may be null.
 */
package com.jalderex.core.domain.entity.map

data class MapPoint(
    val lat: Double?,
    val lon: Double?,
    val approximateLat: Double?,
    val approximateLon: Double?,
    val radius: Int?,
)
