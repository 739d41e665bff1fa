/*
 * Packages the view model's finishProposal call as a reusable no-argument callback object.
 */
package com.jalderex.proposal.composables

import com.jalderex.proposal.ProposalViewModel

internal class FinishProposalAction(private val viewModel: ProposalViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.finishProposal()
    }
}
