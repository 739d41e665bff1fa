/*
 * Activity result callback that ignores the returned ActivityResult and asks the view model to
 * fetch the proposal again for the current listing detail.
 */
package com.jalderex.proposal.composables

import androidx.activity.result.ActivityResult
import androidx.compose.runtime.MutableState
import com.jalderex.proposal.ProposalCardViewModel
import com.jalderex.proposal.model.ListingDetail

internal class ProposalCardHostActivityResult(
    private val viewModel: ProposalCardViewModel,
    private val listingDetail: MutableState<ListingDetail?>
) : (ActivityResult) -> Unit {
    override fun invoke(result: ActivityResult) { // Atualiza o card buscando a proposta novamente
        // listingDetail is read when the result arrives, so the latest value is used, and it may
        // be null.
        viewModel.fetchProposal(listingDetail.value)
    }
}
