/*
 * Renders the describe-changes prompt as a plain Text with default styling; it has no RowScope
 * receiver, so it can be called from any composable.
 */
package com.jalderex.proposal.composables

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.resources.StringResourceIds
import app.links.StringResources

internal object CustomizeProposalDescribeLabel {
    @Composable
    operator fun invoke() {
        Text(
            text =
                StringResources.getString(
                    currentComposer,
                    StringResourceIds.transaction_proposal_describe_changes_property,
                ),
        )
    }
}
