/*
 * Bundles mortgage-banner visibility, optional mortgage rules and two callbacks: one for simulator
 * button clicks and one for card rendering.
 */
package app.listing

import app.simulator.FinancialSimulatorCardRenderedListener
import com.jalderex.core.domain.entity.mortgage.MortgageRule

/**
 * Both label and pinned position reach the click callback as nullable values.
 */
data class FinancialSimulatorConfig(
    val shouldShowMortgageBanner: Boolean,
    val mortgageRules: List<MortgageRule>?,
    val onSimulatorButtonClicked: (label: String?, pinnedItemPosition: Int?) -> Unit,
    val onFinancialSimulatorCardRendered: FinancialSimulatorCardRenderedListener,
)
