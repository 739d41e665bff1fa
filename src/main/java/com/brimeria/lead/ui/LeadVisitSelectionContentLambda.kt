/*
 * Defers drawing LeadVisitSelectionContent: the constructor captures the modifier, resource
 * provider, container title, current day and period selections and their two change callbacks, and
 * invoke forwards them all inside composition.
 */
package com.brimeria.lead.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.brimeria.lead.ui.components.LeadCheckboxItem
import provider.LeadComposableResourceProvider

internal class LeadVisitSelectionContentLambda(
    private val modifier: Modifier,
    private val composableResourceProvider: LeadComposableResourceProvider,
    private val titleContainer: String,
    private val selectedDays: List<LeadCheckboxItem>,
    private val selectedPeriods: List<LeadCheckboxItem>,
    private val onSelectedDaysOptions: (List<LeadCheckboxItem>) -> Unit,
    private val onSelectedPeriods: (List<LeadCheckboxItem>) -> Unit
) {
    /**
     * Arguments are passed by name, so the constructor's field order need not match the callee's
     * parameters; the instance keeps no state beyond the values it was built with.
     */
    @Composable
    operator fun invoke() { LeadVisitSelectionContent(
        modifier = modifier,
        composableResourceProvider = composableResourceProvider,
        titleContainer = titleContainer,
        selectedDays = selectedDays,
        selectedPeriods = selectedPeriods,
        onSelectedDaysOptions = onSelectedDaysOptions,
        onSelectedPeriods = onSelectedPeriods
    ) }
}
