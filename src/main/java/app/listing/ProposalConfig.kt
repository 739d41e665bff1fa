/*
 * Pairs a proposal-card visibility flag with an optional listing.
 */
package app.listing

import com.jalderex.core.domain.entity.listing.Listing

data class ProposalConfig(
    val shouldShowProposalCard: Boolean,
    val listing: Listing?,
)
