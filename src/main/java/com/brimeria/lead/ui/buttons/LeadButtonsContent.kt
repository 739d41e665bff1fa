/*
 * Captures a modifier and two click callbacks so that invoking this object inside composition
 * renders LeadButtons with them.
 */
package com.brimeria.lead.ui.buttons

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

private class LeadButtonsContent(
    private val modifier: Modifier,
    private val hasWhatsAppNumber: Boolean,
    private val onContactButtonClick: () -> Unit,
    private val onWhatsAppButtonClick: () -> Unit,
): @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // hasWhatsAppNumber is handed to LeadButtons as its enabled argument; that renaming
        // happens only here.
        LeadButtons(
            modifier = modifier,
            enabled = hasWhatsAppNumber,
            onContactButtonClick = onContactButtonClick,
            onWhatsAppButtonClick = onWhatsAppButtonClick
        )
    }
}
