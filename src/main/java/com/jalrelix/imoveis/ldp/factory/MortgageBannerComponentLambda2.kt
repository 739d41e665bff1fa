package com.jalrelix.imoveis.ldp.factory

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.brimeria.ldp.entity.listing.LDPPricingInfo
import mortgage.MortgageConfig

// Recomposes the component with the same arguments when its scope restarts.
private fun mortgageBannerComponentRestart(
    modifier: Modifier,
    mortgageConfig: MortgageConfig,
    pricingInfos: List<LDPPricingInfo>,
    listingId: String
): @Composable () -> Unit = {
    MortgageBannerComponent(
        modifier = modifier,
        mortgageConfig = mortgageConfig,
        pricingInfos = pricingInfos,
        listingId = listingId
    )
}
