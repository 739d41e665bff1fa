/*
 * Draws the screen shown after a proposal is sent or found active: a heading and description, the
 * price summary, the tenant's answers, and two buttons. The follow button builds its action from
 * the negotiation id and the current context. The close button runs whatever action the caller
 * passes, so the same screen serves both the just-sent and the already-active cases. The button
 * labels are top-level composable lambdas passed as the buttons' content.
 */
package com.jalderex.proposal.composables

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Button
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import com.jalderex.proposal.ProposalViewModel
import com.jalderex.proposal.model.ListingDetail
import com.jalderex.rentalsscheduler.ui.theme.AppDimens
import proposal.UserSummary
import transaction.R

/** The label of the "follow the proposal" button. */
val proposalSentFollowLabel: @Composable RowScope.() -> Unit = { with(ProposalSentFollowLabel) { invoke() } }

/** The label of the close button. */
val proposalSentCloseLabel: @Composable RowScope.() -> Unit = { with(ProposalSentCloseButtonLabel) { invoke() } }

/**
 * The sent proposal: its values, what the tenant told about themselves, a button that opens
 * negotiation [negotiationId] to follow it, and a close button that runs [onClick].
 */
@Composable
fun proposalSent(
    listingDetail: ListingDetail,
    userSummary: UserSummary?,
    newProposalPrice: Double?,
    negotiationId: Long,
    viewModel: ProposalViewModel,
    onClick: () -> Unit,
) {
    // The context is needed only by the follow action, which receives it along with the
    // negotiation id.
    val context = LocalContext.current
    // The whole screen scrolls, because the prices, summary and two buttons can exceed the
    // screen's height.
    Column(modifier = Modifier.fillMaxWidth().verticalScroll(rememberScrollState())) {
        Text(
            text = stringResource(R.string.transaction_proposal_sent),
            fontWeight = FontWeight.Bold,
            modifier = Modifier.padding(start = AppDimens.spacingDefault, top = AppDimens.spacingDefault, end = AppDimens.spacingDefault),
        )
        Text(
            text = stringResource(R.string.transaction_proposal_sent_description),
            modifier = Modifier.padding(horizontal = AppDimens.spacingDefault),
        )
        // The rent row is struck through and a new-rent row added only when newProposalPrice is
        // non-null. Callers pass null when there is no offer value or when it equals the listing's
        // rent.
        proposalPrices(stringResource(R.string.transaction_proposal_rental_resume), listingDetail, newProposalPrice)
        // A null summary draws nothing, so the buttons follow directly after the prices.
        userSummaryInfo(userSummary)
        // An outlined button keeps following the proposal visually secondary to the closing button
        // below.
        OutlinedButton(
            onClick = FollowProposalAction(viewModel, negotiationId, context),
            modifier = Modifier.fillMaxWidth().padding(horizontal = AppDimens.spacingDefault),
            content = proposalSentFollowLabel,
        )
        // The caller decides what closing does; the screen itself never ends the flow.
        Button(
            onClick = onClick,
            modifier = Modifier.fillMaxWidth().padding(AppDimens.spacingDefault),
            content = proposalSentCloseLabel,
        )
    }
}
