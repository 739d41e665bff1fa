/*
 * A callback object that asks the view model to finish the proposal each time it is invoked.
 */
package com.jalderex.proposal.composables

import com.jalderex.proposal.ProposalViewModel

internal class FinishProposalOnConfirmAction(private val viewModel: ProposalViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.finishProposal()
    }
}
