/*
 * When invoked, asks the view model to fetch the proposal for the listing detail held in the
 * shared state.
 */
package com.jalderex.proposal.composables

import androidx.compose.runtime.MutableState
import com.jalderex.proposal.ProposalCardViewModel
import com.jalderex.proposal.model.ListingDetail

internal class ProposalCardHostFetchProposal(
    private val viewModel: ProposalCardViewModel,
    private val listingDetail: MutableState<ListingDetail?>
) : () -> Unit {
    override fun invoke() {
        // The value is read on each call and may be null.
        viewModel.fetchProposal(listingDetail.value)
    }
}
