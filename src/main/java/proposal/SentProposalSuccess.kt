/*
 * Result for a sent proposal, carrying its info and negotiation id.
 */
package proposal

data class SentProposalSuccess(
    val proposalInfo: ProposalInfo,
    val negotiationId: Long
) : ProposalResult()
