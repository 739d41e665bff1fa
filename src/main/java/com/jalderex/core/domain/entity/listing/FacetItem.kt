/*
 * Holds one facet entry: an identifier, a display name, its category and an integer count.
 */
package com.jalderex.core.domain.entity.listing

data class FacetItem(
    val id: String,
    val name: String,
    val category: String,
    val count: Int
)
