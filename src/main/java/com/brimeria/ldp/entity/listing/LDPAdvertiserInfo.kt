/*
 * Pairs a premium flag with an AdvertiserRating for one advertiser.
 */
package com.brimeria.ldp.entity.listing

data class LDPAdvertiserInfo(
    val isPremium: Boolean,
    val advertiserRating: AdvertiserRating
)
