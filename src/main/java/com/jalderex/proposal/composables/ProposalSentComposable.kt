/*
 * Keeps the arguments of one proposalSent call so it can be repeated with a new Composer. These
 * are the listing, an optional user summary, an optional price state, the negotiation id, the view
 * model and a click callback.
 */
package com.jalderex.proposal.composables

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.updateChangedFlags
import com.jalderex.proposal.ProposalViewModel
import com.jalderex.proposal.model.ListingDetail
import proposal.UserSummary

internal class ProposalSentComposable(
    private val listingDetail: ListingDetail,
    private val userSummary: UserSummary?,
    private val newProposalPrice: MutableState<String>?,
    private val negotiationId: Long,
    private val viewModel: ProposalViewModel,
    private val onClick: () -> Unit,
    private val changed: Int,
    private val defaultMask: Int,
) : (Composer?, Int) -> Unit {
    /**
     * Both userSummary and newProposalPrice may be null and are passed through as they are.
     * defaultMask is forwarded unchanged, and changed gets its lowest bit set before
     * updateChangedFlags, while flags goes unused.
     */
    override fun invoke(composer: Composer?, flags: Int) {
        proposalSent(
            listingDetail = listingDetail,
            userSummary = userSummary,
            newProposalPrice = newProposalPrice,
            negotiationId = negotiationId,
            viewModel = viewModel,
            onClick = onClick,
            composer = composer,
            changed = updateChangedFlags(changed or 0b1),
            defaultMask = defaultMask
        )
    }
}
