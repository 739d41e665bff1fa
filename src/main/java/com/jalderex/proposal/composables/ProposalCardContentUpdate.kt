/*
 * Composable function object that calls ProposalCardContent with the stored moreContent slot,
 * which is forwarded unchanged on every invocation.
 */
package com.jalderex.proposal.composables

import androidx.compose.runtime.Composable

private class ProposalCardContentUpdate(
    private val moreContent: @Composable () -> Unit
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        ProposalCardContent(moreContent)
    }
}
