/*
 * Pairs an integer total count with the wrapped list of map items.
 */
package com.jalderex.core.domain.entity.map

data class MapSearch(
    val totalCount: Int,
    val result: MapResult
)
