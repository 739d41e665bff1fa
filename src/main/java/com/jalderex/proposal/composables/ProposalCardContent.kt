/*
 * Builds the listing page's proposal card: a full-width card with a bold title, a description in
 * the theme's secondary color, and a slot below them that the caller fills. ProposalCardWithButton
 * fills that slot with a single button, so the button states share the same header.
 */
package com.jalderex.proposal.composables

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Card
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import com.jalderex.rentalsscheduler.ui.theme.AppDimens
import com.jalderex.rentalsscheduler.ui.theme.ThemeColors
import transaction.R

/** The proposal card: its title and text, then [moreContent] (a button, the progress, ...). */
@Composable
fun ProposalCardContent(moreContent: @Composable () -> Unit) {
    Card(modifier = Modifier.fillMaxWidth().padding(AppDimens.padding)) {
        Column(
            modifier = Modifier.padding(AppDimens.contentPadding),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Text(
                text = stringResource(R.string.transaction_proposal_like_this_listing),
                color = MaterialTheme.colors.onSurface,
                fontWeight = FontWeight.Bold,
            )
            // colorSecondary is turned into a ULong and wrapped directly as a Color, not read from
            // MaterialTheme, so this text does not follow the active theme's colors.
            Text(
                text = stringResource(R.string.transaction_proposal_you_know_send_proposal),
                color = Color(ThemeColors.colorSecondary.toULong()),
                modifier = Modifier.padding(top = AppDimens.descriptionTopPadding),
            )
            // Placed inside the centered Column, so the slot content is centered under the texts.
            moreContent()
        }
    }
}

/** The card with one text button, e.g. "make a proposal". */
@Composable
fun ProposalCardWithButton(text: String, onClick: () -> Unit) {
    ProposalCardContent { ProposalCardWithButtonContent1(onClick, text).invoke() }
}
