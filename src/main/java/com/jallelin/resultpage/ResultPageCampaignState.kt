/*
 * Pairs one campaign filter with a flag saying whether it is selected.
 */
package com.jallelin.resultpage

import app.resultpage.ResultPageCampaignFilter

data class ResultPageCampaignState(
    val campaign: ResultPageCampaignFilter,
    val isSelected: Boolean
)
