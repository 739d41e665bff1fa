/*
 * Bundles a url, a name and FilterParams; only id is optional, defaulting to null.
 */
package com.jalderex.core.domain.entity.savedsearches

import com.jalderex.core.domain.entity.filters.FilterParams

data class SavedSearchItem(
    val id: Int? = null,
    val url: String,
    val name: String,
    val filterParams: FilterParams
)
