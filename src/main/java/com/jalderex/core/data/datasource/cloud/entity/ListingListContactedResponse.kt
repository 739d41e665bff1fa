/*
 * Pairs one ListingListContacted with its medias and account; traceId, leadId and leadDate are the
 * only nullable fields.
 */
package com.jalderex.core.data.datasource.cloud.entity

import com.jalderex.core.domain.entity.listing.Account
import com.jalderex.core.domain.entity.listing.Media

data class ListingListContactedResponse(
    val traceId: String?,
    val leadId : String?,
    val leadDate : String?,
    val listing: ListingListContacted,
    val medias: List<Media>,
    val account: Account
)
