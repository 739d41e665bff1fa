/*
 * Pairs an advertiser's rating value with its number of reviews.
 */
package com.brimeria.ldp.entity.listing

data class AdvertiserRating(
    val rating: Double,
    val reviews: Int
)
