/*
 * A coordinate pair whose latitude and longitude can never be null.
 */
package com.jalderex.core.domain.entity.map

data class MapLatLng(
    val lat: Double,
    val lon: Double,
)
