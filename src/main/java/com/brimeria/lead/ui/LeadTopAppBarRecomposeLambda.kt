/*
 * Captures a title and a close callback at construction and, when invoked in composition, passes
 * them positionally to LeadTopAppBar.
 */
package com.brimeria.lead.ui

import androidx.compose.runtime.Composable

internal class LeadTopAppBarRecomposeLambda(
    private val title: String,
    private val onCloseButtonClick: () -> Unit
) {
    @Composable
    operator fun invoke() {
        LeadTopAppBar(
            title,
            onCloseButtonClick
        )
    }
}
