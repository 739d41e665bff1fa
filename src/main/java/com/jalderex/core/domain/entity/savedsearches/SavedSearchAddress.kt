/*
 * Holds address fields, with coordinates kept as strings; each defaults to null, so any subset may
 * be supplied.
 */
package com.jalderex.core.domain.entity.savedsearches

data class SavedSearchAddress(
    val city: String? = null,
    val zone: String? = null,
    val neighborhood: String? = null,
    val state: String? = null,
    val street: String? = null,
    val locationId: String? = null,
    val type: String? = null,
    val latitude: String? = null,
    val longitude: String? = null
)
