/*
 * Holds a Double rating alongside an Int count of reviews.
 */
package com.jalderex.core.domain.entity.advertiser

data class AdvertiserRatingResponse(
    val rating: Double,
    val reviews: Int
)
