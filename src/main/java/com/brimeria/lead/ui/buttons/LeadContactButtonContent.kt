/*
 * Captures a modifier and a contact-click callback so that a LeadContactButton is emitted whenever
 * this object is invoked inside composition.
 */
package com.brimeria.lead.ui.buttons

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

private class LeadContactButtonContent(
    private val modifier: Modifier,
    private val onContactButtonClick: () -> Unit,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        LeadContactButton(
            modifier = modifier,
            onContactButtonClick = onContactButtonClick,
        )
    }
}
