/*
 * Groups an advertiser's premium flag with its rating and social-link sub-objects.
 */
package com.jalderex.core.domain.entity.advertiser

data class AdvertiserInfoResponse(
    val isPremium: Boolean,
    val advertiserRating: AdvertiserRatingResponse,
    val social: AdvertiserSocialResponse
)
