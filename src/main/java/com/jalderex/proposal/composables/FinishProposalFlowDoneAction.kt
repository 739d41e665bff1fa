/*
 * A callback object that only runs the given flow-finishing function when it is invoked.
 */
package com.jalderex.proposal.composables

internal class FinishProposalFlowDoneAction(
    private val finishProposalFlow: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        finishProposalFlow()
    }
}
