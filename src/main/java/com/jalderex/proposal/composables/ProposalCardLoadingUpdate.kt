/*
 * Stateless composable function object that renders ProposalCardLoading each time it is invoked.
 */
package com.jalderex.proposal.composables

import androidx.compose.runtime.Composable

private class ProposalCardLoadingUpdate : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        ProposalCardLoading()
    }
}
