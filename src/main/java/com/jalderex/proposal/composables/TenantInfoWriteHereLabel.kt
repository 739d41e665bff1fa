/*
 * Renders the write-here string as a default-styled Text, looked up through StringResources with
 * the current composer whenever it composes.
 */
package com.jalderex.proposal.composables

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.resources.StringResourceIds
import app.links.StringResources

internal object TenantInfoWriteHereLabel {
    @Composable
    operator fun invoke() {
        Text(text = StringResources.getString(currentComposer, StringResourceIds.transaction_write_here))
    }
}
