/*
 * Composable function object that renders ProposalCardHost with the two stored state holders. It
 * passes the MutableState objects themselves, not their current values.
 */
package com.jalderex.proposal.composables

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import com.jalderex.proposal.model.ListingDetail

private class ProposalCardHostUpdate(
    private val listingDetail: MutableState<ListingDetail?>,
    private val shouldLoadProposal: MutableState<Boolean>
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        ProposalCardHost(listingDetail, shouldLoadProposal)
    }
}
