package com.brimeria.lead.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.brimeria.lead.ui.components.LeadCheckboxItem
import kotlin.jvm.internal.Lambda
import resource.LeadComposableResourceProvider

/**
 * Restart block for PeriodVisit that repeats the call with the same captured lists, provider and
 * callback.
 */
@Suppress("ktlint:standard:function-naming")
internal class PeriodVisitLambda(
    private val selectedDays: List<LeadCheckboxItem>,
    private val composableResourceProvider: LeadComposableResourceProvider?,
    private val selectedPeriods: List<LeadCheckboxItem>,
    private val onSelectedPeriods: (List<LeadCheckboxItem>) -> Unit,
    private val changed: Int,
) : Lambda<Unit>(2), Function2<Composer?, Int, Unit> {
    override fun invoke(
        composer: Composer?,
        flags: Int,
    ) {
        // composableResourceProvider may be null and is passed on unchanged. The flags come from
        // the captured value, not the invoke argument.
        PeriodVisit(
            selectedDays,
            composableResourceProvider,
            selectedPeriods,
            onSelectedPeriods,
            composer,
            updateChangedFlags(changed or 1),
        )
    }
}
