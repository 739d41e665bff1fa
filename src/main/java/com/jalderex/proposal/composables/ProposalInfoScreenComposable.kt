/*
 * Captures every argument of one proposalInfoScreen call so that the same call can run again later
 * with a new Composer. The newRentalValue state holder is kept by reference, so a repeated call
 * sees its current text, not a copy taken at construction.
 */
package com.jalderex.proposal.composables

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import com.jalderex.proposal.ProposalViewModel
import com.jalderex.proposal.model.ListingDetail
import transaction.ErrorScreenViewModel

internal class ProposalInfoScreenComposable(
    private val modifier: Modifier,
    private val listingDetail: ListingDetail,
    private val newRentalValue: MutableState<String>,
    private val transactionComposableResourceProvider: ErrorScreenViewModel,
    private val viewModel: ProposalViewModel,
    private val changed: Int,
    private val defaultMask: Int,
) : (Composer?, Int) -> Unit {
    /**
     * The flags argument is ignored. The stored changed value gets its lowest bit set, the bit
     * Compose reads as a forced recomposition, and then passes through updateChangedFlags.
     * defaultMask goes through unchanged, so the same parameters keep their defaults.
     */
    override fun invoke(composer: Composer?, flags: Int) {
        proposalInfoScreen(
            modifier = modifier,
            listingDetail = listingDetail,
            newRentalValue = newRentalValue,
            transactionComposableResourceProvider = transactionComposableResourceProvider,
            viewModel = viewModel,
            composer = composer,
            changed = updateChangedFlags(changed or 0b1),
            defaultMask = defaultMask
        )
    }
}
