package com.brimeria.lead.ui

import androidx.compose.runtime.Composable
import com.brimeria.lead.ui.components.LeadCheckboxItem

/**
 * Item and callback are ignored; the callback is never invoked.
 */
internal object LeadVisitSelectionContentLambda {
    // Renders nothing.
    @Composable
    operator fun invoke(
        item: LeadCheckboxItem,
        callback: () -> Unit
    ) {
    }
}
