/*
 * Reads the listing total from nested pagination data, giving 0 when the page, the pagination or
 * the counter is null.
 */
package com.jalderex.core.domain.interactor.listing.ext

import com.jalderex.core.data.datasource.cloud.entity.ListingsResponse

fun ListingsResponse.totalCount(): Int {
    return this.page?.uriPagination?.totalListingCounter ?: 0
}
