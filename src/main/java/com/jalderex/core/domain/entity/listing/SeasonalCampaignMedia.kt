/*
 * Immutable media record carrying two image URLs, one for mobile, and a nullable link.
 */
package com.jalderex.core.domain.entity.listing

data class SeasonalCampaignMedia(
    val campaign: String,
    val category: String,
    val id: String,
    val imageUrl: String,
    val imageUrlMobile: String,
    val link: String?,
    val name: String,
    val page: String,
)
