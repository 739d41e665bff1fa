/*
 * Renders the confirm label for customizing a proposal as a Text with a RowScope receiver, so it
 * can serve as Row-scoped content such as a Button's content lambda.
 */
package com.jalderex.proposal.composables

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import com.jalderex.rentalsscheduler.ui.theme.AppDimens
import androidx.compose.ui.unit.sp
import app.resources.StringResourceIds
import app.links.StringResources

internal object CustomizeProposalConfirmButtonLabel {
    @Composable
    operator fun RowScope.invoke() {
        // AppDimens.itemSpacing is applied as padding on all four sides, and the surface colour is
        // read from MaterialTheme each time this composes.
        Text(
            text =
                StringResources.getString(
                    currentComposer,
                    StringResourceIds.transaction_proposal_customize_confirm,
                ),
            modifier = Modifier.padding(AppDimens.itemSpacing),
            color = MaterialTheme.colors.surface,
            fontSize = 14.sp, // ThemeSpacing.spacing14 (a packed TextUnit in Java)
        )
    }
}
