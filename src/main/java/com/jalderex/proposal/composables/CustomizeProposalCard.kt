/*
 * Shows a card inviting the user to ask for a new, customized proposal: a bold title, a
 * description and a button whose click runs the caller's action. The button's content comes from
 * customizeProposalCardLabel, which runs CustomizeProposalCardLabel's invoke inside the button's
 * RowScope.
 */
package com.jalderex.proposal.composables

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.Card
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.foundation.layout.RowScope
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.sp
import extensions.stringRes
import app.resources.StringResourceIds
import com.jalderex.rentalsscheduler.ui.theme.AppDimens
import com.jalderex.rentalsscheduler.ui.theme.ThemeColors
import com.jalderex.rentalsscheduler.ui.theme.ThemeSpacing

@Composable
fun CustomizeProposalCard(modifier: Modifier = Modifier, action: () -> Unit) {
    Card(modifier = modifier) {
        // One padding value is reused for the start and end of every child so all three line up;
        // only the description's top gap uses a separate dimension.
        val dimens = AppDimens.contentPadding
        Column {
            Text(
                text = stringRes(StringResourceIds.transaction_proposal_want_new),
                fontSize = 16.sp,
                color = MaterialTheme.colors.onSurface,
                fontWeight = FontWeight.Bold,
                modifier = Modifier.padding(start = dimens, end = dimens, top = dimens)
            )
            Text(
                text = stringRes(StringResourceIds.transaction_proposal_want_new_description),
                fontSize = 16.sp,
                color = Color(ThemeColors.colorSecondary.toULong()),
                modifier = Modifier.padding(start = dimens, end = dimens, top = AppDimens.descriptionTopPadding)
            )
            // The button is padded on all sides with the same value, which also sets its gap below
            // the description, and each click calls action.
            Button(onClick = { action() }, modifier = Modifier.padding(dimens)) {
                customizeProposalCardLabel()
            }
        }
    }
}

/** The label of the card's "customize proposal" button. */
val customizeProposalCardLabel: @Composable RowScope.() -> Unit = { with(CustomizeProposalCardLabel) { invoke() } }
