/*
 * Holds a filter counter together with the selection state of each campaign.
 */
package com.jallelin.resultpage

data class ResultPageFilterState(
    val filterCounter: Int,
    val campaigns: List<ResultPageCampaignState>
)
