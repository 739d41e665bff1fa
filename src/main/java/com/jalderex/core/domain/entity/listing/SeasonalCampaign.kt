/*
 * Immutable campaign record of non-null fields, nesting media, ProductIdRange and ThemeColors
 * values.
 */
package com.jalderex.core.domain.entity.listing

/**
 * Timestamps stay Strings here, and data class equality compares all fourteen fields.
 */
data class SeasonalCampaign (
        val acceptingListings: Boolean,
        val active: Boolean,
        val createdAt: String,
        val endAt: String,
        val id: String,
        val medias: List<SeasonalCampaignMedia>,
        val name: String,
        val portal: String,
        val productIdRange: ProductIdRange,
        val stamp: String,
        val startAt: String,
        val themeColors: ThemeColors,
        val updatedAt: String,
        val url: String
)
