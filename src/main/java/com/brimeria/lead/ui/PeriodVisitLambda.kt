package com.brimeria.lead.ui

import androidx.compose.runtime.Composable
import com.brimeria.lead.ui.components.LeadCheckboxItem

/**
 * Same shape as the visit-selection lambda; item and callback go unused.
 */
internal object PeriodVisitLambda {
    // Renders nothing.
    @Composable
    operator fun invoke(
        item: LeadCheckboxItem,
        callback: () -> Unit
    ) {
    }
}
