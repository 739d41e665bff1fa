package com.jalderex.proposal.composables

import androidx.compose.runtime.Composable

/** The progress shown in the card while the proposal loads. */
val proposalCardLoadingIndicator: @Composable () -> Unit = { ProposalCardLoadingIndicator() }

/** The card while the user's proposal loads. */
@Composable
fun ProposalCardLoading() {
    ProposalCardContent(proposalCardLoadingIndicator)
}
