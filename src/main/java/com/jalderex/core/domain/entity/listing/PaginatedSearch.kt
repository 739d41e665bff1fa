/*
 * Bundles one page of search results: the regular and fixed-top listings, optional paging data,
 * URI fragments, total count and account details.
 */
package com.jalderex.core.domain.entity.listing

import com.jalderex.core.data.datasource.cloud.entity.UriFragments

/**
 * Only trust score and seasonal campaigns default to null, so callers may leave those two out.
 */
data class PaginatedSearch(
    val listings: List<Listing>,
    val fixedTopListings: List<Listing>,
    val page: Page?,
    val uriFragments: UriFragments?,
    val totalCount: Int?,
    val account: Account?,
    val accountStats: AccountStats?,
    val trustScore: TrustScore? = null,
    val seasonalCampaigns: List<SeasonalCampaign>? = null
)
