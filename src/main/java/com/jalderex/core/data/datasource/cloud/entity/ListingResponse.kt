/*
 * Groups a GlueListing with its account, link, medias and accountStats, all of which are required.
 */
package com.jalderex.core.data.datasource.cloud.entity

import com.jalderex.core.domain.entity.listing.Account
import com.jalderex.core.domain.entity.listing.AccountStats
import com.jalderex.core.domain.entity.listing.Link
import com.jalderex.core.domain.entity.listing.Media
import com.jalderex.core.domain.entity.listing.TrustScore

data class ListingResponse(
    val account: Account,
    val link: Link,
    val listing: GlueListing,
    val medias: List<Media>,
    val trustScore: TrustScore? = null,
    val accountStats: AccountStats,
    val children: List<GlueListing>?
)
