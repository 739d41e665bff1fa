/*
 * Captures a Modifier at construction and, when invoked in composition, draws LeadTitle with it.
 */
package com.brimeria.lead.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal class LeadTitleLambda(
    private val modifier: Modifier
) {
    @Composable
    operator fun invoke() {
        LeadTitle(modifier)
    }
}
