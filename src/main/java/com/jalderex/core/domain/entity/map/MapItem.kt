/*
 * One map entry: every field is nullable, and only clusterBounds defaults to null, so it is the
 * only argument a caller may omit.
 */
package com.jalderex.core.domain.entity.map

data class MapItem(
    val clusterBounds: MapClusterBounds? = null,
    val totalCount: String?,
    val sourceId: String?,
    val point: MapPoint?,
    val id: String?,
    val displayAddressType: String?,
    val price: String?,
    val hashKey: String?,
    val approximated: Boolean?,
)
