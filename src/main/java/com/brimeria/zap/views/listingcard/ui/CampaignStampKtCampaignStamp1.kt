package com.brimeria.zap.views.listingcard.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/*
 * Runs [CampaignStamp] again with the captured arguments when its scope recomposes.
 */
private class CampaignStampKtCampaignStamp1(
    private val modifier: Modifier,
    private val stampUrl: String,
) {

    /**
     * stampUrl is passed positionally, so it must follow modifier as in CampaignStamp.
     */
    @Composable
    fun Content() = CampaignStamp(
        modifier,
        stampUrl
    )

}
