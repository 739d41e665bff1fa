/*
 * Collects per-listing display settings: the simulator and proposal configs, favorite and viewed
 * flags, feature toggles and optional advertiser info.
 */
package app.listing

import com.brimeria.ldp.entity.listing.LDPAdvertiserInfo

data class LDPConfigParams(
    val financialSimulatorConfig: FinancialSimulatorConfig,
    val proposalConfig: ProposalConfig,
    val isFavorite: Boolean,
    val isDataZapEnabled: Boolean,
    val shouldShowStreetView: Boolean,
    val isFacialRecognitionEnabled: Boolean,
    val isViewed: Boolean,
    val ldpAdvertiserInfo: LDPAdvertiserInfo?,
)
