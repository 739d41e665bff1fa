/*
 * Holds a title, a listing and an optional price state for one proposalPrices call, so the call
 * can be rerun with a new Composer.
 */
package com.jalderex.proposal.composables

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.updateChangedFlags
import com.jalderex.proposal.model.ListingDetail

/**
 * newProposalPrice may be null and is forwarded unchanged.
 */
internal class ProposalPricesComposable(
    private val title: String,
    private val listingDetail: ListingDetail,
    private val newProposalPrice: MutableState<String>?,
    private val changed: Int,
) : (Composer?, Int) -> Unit {
    /**
     * The stored changed bits, with the lowest bit set, go through updateChangedFlags. The passed
     * flags are not used.
     */
    override fun invoke(composer: Composer?, flags: Int) {
        proposalPrices(
            title = title,
            listingDetail = listingDetail,
            newProposalPrice = newProposalPrice,
            composer = composer,
            changed = updateChangedFlags(changed or 0b1)
        )
    }
}
