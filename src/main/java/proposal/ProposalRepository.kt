package proposal

import com.jalderex.proposal.model.ListingDetail
import com.jalderex.proposal.model.Negotiation

/**
 * The rental proposal (negotiation) of a listing: the user's current one, and sending a new one.
 */
interface ProposalRepository {
    suspend fun getProposal(listingId: String, accountId: String): Negotiation?

    suspend fun sendProposal(listingDetail: ListingDetail, proposalInfo: ProposalInfo): Long
}
