/*
 * A callback object that runs the given flow-finishing function when it is invoked.
 */
package com.jalderex.proposal.composables

internal class FinishProposalFlowBackAction(
    private val finishProposalFlow: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        finishProposalFlow()
    }
}
