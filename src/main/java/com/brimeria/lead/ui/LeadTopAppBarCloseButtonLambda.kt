/*
 * When invoked in composition, draws an IconButton that runs the captured click callback and shows
 * LeadTopAppBarLambda's back icon as its content.
 */
package com.brimeria.lead.ui

import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable

internal class LeadTopAppBarCloseButtonLambda(
    private val onCloseButtonClick: () -> Unit
) {
    @Composable
    operator fun invoke() {
        IconButton(onClick = onCloseButtonClick) {
            LeadTopAppBarLambda()
        }
    }
}
