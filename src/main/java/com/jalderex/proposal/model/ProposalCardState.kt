/*
 * Proposal card states, from Initial and Loading through to HasProposal, NoProposal or Error.
 */
package com.jalderex.proposal.model

enum class ProposalCardState {
    Initial,
    Loading,
    HasProposal,
    NoProposal,
    Error
}
