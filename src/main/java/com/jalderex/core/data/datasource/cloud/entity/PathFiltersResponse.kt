/*
 * Pairs URI fragments with page data; unlike ListingsResponse, neither is nullable.
 */
package com.jalderex.core.data.datasource.cloud.entity

import com.jalderex.core.domain.entity.listing.Page

data class PathFiltersResponse(
    val fullUriFragments: UriFragments,
    val page: Page
)
