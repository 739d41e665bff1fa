/*
 * Shows the card error screen's retry text as a Compose Text, looking the string up on each
 * composition; it can only be called with a RowScope receiver.
 */
package com.jalderex.proposal.composables

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.resources.StringResourceIds
import app.links.StringResources

internal object CardErrorScreenRetryLabel {
    @Composable
    operator fun RowScope.invoke() {
        Text(text = StringResources.getString(currentComposer, StringResourceIds.transaction_try_again))
    }
}
