/*
 * Wraps a single Search value and adds no further fields or logic.
 */
package com.jalderex.core.domain.entity.listing

data class ListingSearch(
    val search: Search
)
