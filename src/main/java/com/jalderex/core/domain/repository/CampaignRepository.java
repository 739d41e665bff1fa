/*
 * Declares four suspend calls on seasonal campaigns: getSeasonalCampaigns, plus get, save and
 * clear of a locally kept copy, with save and clear completing with Unit.
 */
package com.jalderex.core.domain.repository;

import com.jalderex.core.data.datasource.cloud.entity.SeasonalCampaignsResponse;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

public interface CampaignRepository {

    Object getLocalSeasonalCampaigns (Continuation<? super SeasonalCampaignsResponse> continuation);

    Object saveLocalSeasonalCampaigns (SeasonalCampaignsResponse seasonalCampaigns, Continuation<? super Unit> continuation);

    Object clearLocalSeasonalCampaigns (Continuation<? super Unit> continuation);

    Object getSeasonalCampaigns (Continuation<? super SeasonalCampaignsResponse> continuation);
}
