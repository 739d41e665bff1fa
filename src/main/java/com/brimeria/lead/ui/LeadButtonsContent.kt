/*
 * Composable wrapper that renders LeadButtons with a stored modifier and two click callbacks.
 */
package com.brimeria.lead.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.brimeria.lead.ui.buttons.LeadButtons

class LeadButtonsContent(
    private val modifier: Modifier,
    private val hasWhatsappNumber: Boolean,
    private val onContactButtonClick: () -> Unit,
    private val onWhatsAppButtonClick: () -> Unit,
) {

    @Composable
    operator fun invoke() {
        LeadButtons(
            modifier = modifier,
            enabled = hasWhatsappNumber,
            onContactButtonClick = onContactButtonClick,
            onWhatsAppButtonClick = onWhatsAppButtonClick
        )
    }
}
