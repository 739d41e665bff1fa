/*
 * Holds one listings search response as Gson reads it: the main search result, optional sections
 * (seasonal campaigns, fixed-top, development and super-premium listings), paging, URI fragments,
 * and account data.
 */
package com.jalderex.core.data.datasource.cloud.entity

import com.jalderex.core.domain.entity.listing.Account
import com.jalderex.core.domain.entity.listing.AccountStats
import com.jalderex.core.domain.entity.listing.ListingSearch
import com.jalderex.core.domain.entity.listing.Page
import com.jalderex.core.domain.entity.listing.Search
import com.jalderex.core.domain.entity.listing.SeasonalCampaign
import com.jalderex.core.domain.entity.listing.TrustScore

import com.google.gson.annotations.SerializedName

/**
 * Gson matches JSON keys to property names by default, except fixedTop, which is read from the key
 * "topoFixo"; every property except search is nullable.
 */
data class ListingsResponse(
    val seasonalCampaigns: List<SeasonalCampaign>?,
    val search: Search,
    @field:SerializedName("topoFixo")
    val fixedTop: ListingSearch?,
    val developments: ListingSearch?,
    val superPremium: ListingSearch?,
    val page: Page?,
    val fullUriFragments: UriFragments?,
    val account: Account?,
    val accountStats: AccountStats?,
    val trustScore: TrustScore? = null
)
