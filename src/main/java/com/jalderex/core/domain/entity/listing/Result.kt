/*
 * Wraps a list of ListingResponse objects, imported from the data layer.
 */
package com.jalderex.core.domain.entity.listing

import com.jalderex.core.data.datasource.cloud.entity.ListingResponse

data class Result (
    val listings: List<ListingResponse>
)
