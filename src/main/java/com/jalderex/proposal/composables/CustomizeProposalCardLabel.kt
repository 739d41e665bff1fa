package com.jalderex.proposal.composables

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.resources.StringResourceIds
import app.links.StringResources

/**
 * This can only be invoked within a RowScope. The colour is read from MaterialTheme.colors each time it
 * composes, so it follows whatever colours are provided.
 */
internal object CustomizeProposalCardLabel {
    @Composable
    operator fun RowScope.invoke() {
        Text(
            text = StringResources.getString(currentComposer, StringResourceIds.transaction_proposal_customize),
            color = MaterialTheme.colors.onSecondary,
        )
    }
}
