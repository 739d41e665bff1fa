package app.listing

import app.simulator.FinancialSimulatorCardRenderedListener

/**
 * mortgageRules may be null; both callback arguments may also be null.
 */
data class FinancialSimulatorConfig(
    val shouldShowMortgageBanner: Boolean,
    val mortgageRules: List<MortgageRule>?,
    val onSimulatorButtonClicked: (label: String?, pinnedItemPosition: Int?) -> Unit,
    val onFinancialSimulatorCardRendered: FinancialSimulatorCardRenderedListener,
)
