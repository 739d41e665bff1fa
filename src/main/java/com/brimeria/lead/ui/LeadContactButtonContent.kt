/*
 * Composable wrapper that keeps a modifier and a contact-click callback from construction and
 * passes both unchanged to LeadContactButton each time it is invoked.
 */
package com.brimeria.lead.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.brimeria.lead.ui.buttons.LeadContactButton

class LeadContactButtonContent(
    private val modifier: Modifier,
    private val onContactButtonClick: () -> Unit,
) {

    @Composable
    operator fun invoke() {
        LeadContactButton(
            modifier = modifier,
            onContactButtonClick = onContactButtonClick
        )
    }
}
