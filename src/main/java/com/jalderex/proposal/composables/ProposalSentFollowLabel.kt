package com.jalderex.proposal.composables

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.resources.StringResourceIds
import app.links.StringResources

/**
 * This must be invoked in a RowScope. The colour is read from MaterialTheme.colors when it composes, so it
 * tracks the provided colours.
 */
internal object ProposalSentFollowLabel {
    @Composable
    operator fun RowScope.invoke() {
        Text(
            text = StringResources.getString(currentComposer, StringResourceIds.transaction_proposal_follow),
            color = MaterialTheme.colors.onSecondary,
        )
    }
}
