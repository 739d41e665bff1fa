/*
 * Stores a latitude and longitude pair with a source label that defaults to empty.
 */
package com.jalderex.core.domain.entity.listing

data class Point(
    val lat: Double,
    val lon: Double,
    val source: String = ""
) {
    /**
     * Leaves out the source; for example, 1.5 and -2.0 print as "1.5,-2.0".
     */
    override fun toString(): String {
        return "$lat,$lon"
    }
}
