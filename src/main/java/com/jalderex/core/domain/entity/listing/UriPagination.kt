/*
 * Holds five integer pagination values; no ranges or consistency are enforced.
 */
package com.jalderex.core.domain.entity.listing

data class UriPagination(
    val page: Int,
    val from: Int,
    val size: Int,
    val total: Int,
    val totalListingCounter: Int,
)
