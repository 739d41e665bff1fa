/*
 * A callback object that binds a negotiation id and a Context, then passes both to the view
 * model's followProposal on every call.
 */
package com.jalderex.proposal.composables

import android.content.Context
import com.jalderex.proposal.ProposalViewModel

internal class FollowProposalAction(
    private val viewModel: ProposalViewModel,
    private val negotiationId: Long,
    private val context: Context,
) : () -> Unit {
    override fun invoke() {
        viewModel.followProposal(negotiationId, context)
    }
}
