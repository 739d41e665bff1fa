/*
 * Renders the proposal close string as medium-weight 16 sp Text with a RowScope receiver, which
 * fits Row-scoped slots such as a Button's content.
 */
package com.jalderex.proposal.composables

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.resources.StringResourceIds
import app.links.StringResources

internal object ProposalSentCloseButtonLabel {
    @Composable
    operator fun RowScope.invoke() {
        // The 4 dp padding is a literal rather than an AppDimens value, and the surface colour is
        // read from MaterialTheme on each composition.
        Text(
            text = StringResources.getString(currentComposer, StringResourceIds.transaction_proposal_close),
            modifier = Modifier.padding(4.dp),
            color = MaterialTheme.colors.surface,
            fontSize = 16.sp, // ThemeSpacing.spacing16 (a packed TextUnit in Java)
            fontWeight = FontWeight.Medium,
        )
    }
}
