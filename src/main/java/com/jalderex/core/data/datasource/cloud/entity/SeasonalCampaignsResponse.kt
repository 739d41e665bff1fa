/*
 * Wraps a list of seasonal campaign domain entities in one object.
 */
package com.jalderex.core.data.datasource.cloud.entity

import com.jalderex.core.domain.entity.listing.SeasonalCampaign

data class SeasonalCampaignsResponse(val seasonalCampaigns: List<SeasonalCampaign>)
