/*
 * Wraps a DataProposal in a single data field and holds nothing else.
 */
package com.jalderex.core.domain.entity.negotiation

data class ProposalListResponse (
    val data: DataProposal
)
