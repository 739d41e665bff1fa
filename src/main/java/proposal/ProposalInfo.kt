/*
 * Pairs an offer with the tenant info sent alongside it.
 */
package proposal

import com.jalderex.proposal.model.TenantInfoData

data class ProposalInfo(
    val offer: OfferProposal,
    val tenantInfoData: TenantInfoData
)
