/*
 * Pairs a Result with a totalCount that need not equal listings.size.
 */
package com.jalderex.core.domain.entity.listing

data class Search (
        val result: Result,
        val totalCount : Int
)
