/*
 * Click handler for the proposal button. It passes the context to the view model's
 * onButtonProposalClicked together with a callback that, given a negotiation and user info, starts
 * the proposal flow through actionStartProposal using the stored launcher.
 */
package com.jalderex.proposal.composables

import android.content.Context
import android.content.Intent
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult
import com.jalderex.proposal.ProposalCardViewModel

internal class ProposalCardHostOnButtonClick1(
    private val context: Context,
    private val launcher: ManagedActivityResultLauncher<Intent, ActivityResult>,
    private val viewModel: ProposalCardViewModel
) : () -> Unit {
    override fun invoke() {
        // This class never starts the proposal itself, because actionStartProposal runs only when
        // the view model calls the lambda.
        viewModel.onButtonProposalClicked(context) { negotiation, userInfo ->
            actionStartProposal(launcher, context, viewModel, negotiation, userInfo)
        }
    }
}
