/*
 * Captures the day selections, resource provider, period selections and period-change callback,
 * and forwards them to PeriodVisit on invoke.
 */
package com.brimeria.lead.ui

import androidx.compose.runtime.Composable
import com.brimeria.lead.ui.components.LeadCheckboxItem
import provider.LeadComposableResourceProvider

internal class PeriodVisitLambda(
    private val selectedDays: List<LeadCheckboxItem>,
    private val composableResourceProvider: LeadComposableResourceProvider,
    private val selectedPeriods: List<LeadCheckboxItem>,
    private val onSelectedPeriods: (List<LeadCheckboxItem>) -> Unit,
) {
    @Composable
    operator fun invoke() {
        // Arguments are positional, so they must stay in PeriodVisit's parameter order: days,
        // provider, periods, callback.
        PeriodVisit(selectedDays, composableResourceProvider, selectedPeriods, onSelectedPeriods)
    }
}
