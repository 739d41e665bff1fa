/*
 * Carries review request identifiers; only the advertiser id is required, the rest nullable.
 */
package com.jalderex.core.data.datasource.cloud.entity

data class ReviewRequestData(
    val advertiserId: String,
    val accountId: String?,
    val leadId: String?,
    val listingId: String?,
    val genericId: String?
)
