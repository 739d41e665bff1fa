/*
 * Wraps a list of SeasonalCampaign values in one immutable holder.
 */
package com.jalderex.core.domain.entity.listing

data class SeasonalCampaignsWrapper(
    val seasonalCampaigns: List<SeasonalCampaign>,
)
