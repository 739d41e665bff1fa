/*
 * Proposal button click handler. It hands the context to onButtonProposalClicked along with a
 * lambda that receives the negotiation and user info and forwards them, with the launcher, context
 * and view model, to actionStartProposal.
 */
package com.jalderex.proposal.composables

import android.content.Context
import android.content.Intent
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult
import com.jalderex.proposal.ProposalCardViewModel

internal class ProposalCardHostOnButtonClick2(
    private val context: Context,
    private val launcher: ManagedActivityResultLauncher<Intent, ActivityResult>,
    private val viewModel: ProposalCardViewModel
) : () -> Unit {
    override fun invoke() {
        // The launch depends entirely on the view model deciding to call this lambda.
        viewModel.onButtonProposalClicked(context) { negotiation, userInfo ->
            actionStartProposal(launcher, context, viewModel, negotiation, userInfo)
        }
    }
}
