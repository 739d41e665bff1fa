/*
 * Stores the arguments of one proposalNavHost call, including the view model, listing, negotiation
 * and two callbacks, so the host can be composed again with a new Composer. changeToolbarValues is
 * handed over as is. It takes a title, optional back and close handlers and an optional composable
 * action button, and any of these may be null.
 */
package com.jalderex.proposal.composables

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.jalderex.proposal.ProposalViewModel
import com.jalderex.proposal.model.ListingDetail
import com.jalderex.proposal.model.Negotiation
import transaction.ErrorScreenViewModel

internal class ProposalNavHostComposable(
    private val viewModel: ProposalViewModel,
    private val listingDetail: ListingDetail,
    private val negotiation: Negotiation,
    private val transactionComposableResourceProvider: ErrorScreenViewModel,
    private val changeToolbarValues: (toolbarTitle: String?, onBack: (() -> Unit)?, onClose: (() -> Unit)?, actionButton: (@Composable () -> Unit)?) -> Unit,
    private val finishProposalFlow: () -> Unit,
    private val changed: Int,
) : (Composer?, Int) -> Unit {
    /**
     * The incoming flags are not used. The stored changed bits have their lowest bit set and then
     * go through updateChangedFlags. There is no default mask here, so every argument is always
     * supplied.
     */
    override fun invoke(composer: Composer?, flags: Int) {
        proposalNavHost(
            viewModel = viewModel,
            listingDetail = listingDetail,
            negotiation = negotiation,
            transactionComposableResourceProvider = transactionComposableResourceProvider,
            changeToolbarValues = changeToolbarValues,
            finishProposalFlow = finishProposalFlow,
            composer = composer,
            changed = updateChangedFlags(changed or 0b1)
        )
    }
}
