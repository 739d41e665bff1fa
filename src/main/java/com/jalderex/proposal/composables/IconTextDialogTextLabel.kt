/*
 * Renders the dialog body text resource as an unstyled Text; the RowScope receiver is unused in
 * the body and only limits where it may be called.
 */
package com.jalderex.proposal.composables

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.resources.StringResourceIds
import app.links.StringResources

internal object IconTextDialogTextLabel {
    @Composable
    operator fun RowScope.invoke() {
        Text(
            text = StringResources.getString(currentComposer, StringResourceIds.transaction_iptu_cond_dialog_text),
        )
    }
}
