/*
 * Outermost wrapper, holding a single non-null search object.
 */
package com.jalderex.core.domain.entity.map

data class MapSearchResponse(
    val search: MapSearch
)
