/*
 * Connects the proposal module's ProposalRepository to the core negotiation interactors.
 * getProposal fetches the negotiations for a listing and advertiser, then maps the first one, with
 * its first offer, into proposal models. sendProposal turns a listing detail and the form's
 * ProposalInfo into a NegotiationBodyCreation and returns the created negotiation's id. The two
 * methods share no state, so they can be called in any order.
 */
package com.jalrelix.imoveis.ldp.repository

import com.jalderex.core.domain.entity.negotiation.ContactCreate
import com.jalderex.core.domain.entity.negotiation.NegotiationBodyCreation
import com.jalderex.core.domain.entity.negotiation.NegotiationParams
import com.jalderex.core.domain.entity.negotiation.Phone
import com.jalderex.core.domain.entity.negotiation.TenantInfo
import com.jalderex.core.domain.interactor.negotiation.CreateNegotiationInteractor
import com.jalderex.core.domain.interactor.negotiation.GetNegotiationInteractor
import com.jalderex.proposal.model.HouseHold
import com.jalderex.proposal.model.ListingDetail
import com.jalderex.proposal.model.Negotiation
import com.jalderex.proposal.model.Offer
import com.jalderex.proposal.model.TenantInfoData
import proposal.ProposalRepository
import proposal.ProposalInfo

class ProposalRepositoryImpl(
    private val getNegotiationInteractor: GetNegotiationInteractor,
    private val createNegotiationInteractor: CreateNegotiationInteractor,
) : ProposalRepository {
    /**
     * Nothing here catches errors, so any exception from the interactor propagates out of this
     * suspend call to the caller.
     */
    override suspend fun getProposal(listingId: String, advertiserId: String): Negotiation? {
        val params = NegotiationParams(listingId, advertiserId)
        val response = getNegotiationInteractor.execute(params)
        // Only the first result is mapped: an empty results list yields null, and any negotiations
        // after the first are ignored.
        return response.results.firstOrNull()?.let { negotiation ->
            val offerData = negotiation.offers.firstOrNull()?.let { offer ->
                Offer(
                    offer.id,
                    offer.lastStatus,
                    offer.lastParentStatus,
                    offer.from,
                    offer.value,
                )
            }

            // offerData stays null when the negotiation has no offers. hasPet comes from the pet
            // count, so 0 gives false and 1 or 3 give true. This matches sendProposal, which
            // writes 1 for true and 0 for false.
            Negotiation(
                negotiation.id,
                negotiation.lastStatus,
                negotiation.lastParentStatus,
                TenantInfoData(
                    negotiation.contact.name,
                    negotiation.contact.phoneNumber,
                    negotiation.contact.document,
                    liveWith = negotiation.tenantInfo.liveWith,
                    hasPet = negotiation.tenantInfo.pets > 0L,
                    moreInfo = negotiation.tenantInfo.selfCommentary,
                    moreInfoPet = negotiation.tenantInfo.petsDescription,
                ),
                offerData,
            )
        }
    }

    /**
     * The body is built from positional arguments. listingDetail.listingId fills two separate
     * slots, one on each side of listingOrigin, and externalId comes before the offer. Changing
     * the order of the constructor's parameters would silently move these values. The offer value
     * and the rental price are converted with toLong before they are sent.
     */
    override suspend fun sendProposal(listingDetail: ListingDetail, proposalInfo: ProposalInfo): Long {
        // adults is fixed at 1 when liveWith is ALONE's value, else taken from
        // numberPeopleLiveWith. The hasPet flag is sent as a count of 1 or 0, and children is
        // always 0. The phone number goes both into the contact and into Phone.
        val response = createNegotiationInteractor.execute(
            NegotiationBodyCreation(
                listingDetail.advertiserId,
                ContactCreate(
                    document = proposalInfo.tenantInfoData.document,
                    email = proposalInfo.tenantInfoData.email,
                    name = proposalInfo.tenantInfoData.name,
                    phoneNumber = proposalInfo.tenantInfoData.phoneNumber,
                ),
                listingDetail.externalId,
                com.jalderex.core.domain.entity.negotiation.Offer(
                    requests = proposalInfo.offer.requests,
                    value = proposalInfo.offer.value.toLong()

                ),
                listingDetail.listingId,
                listingDetail.listingOrigin,
                listingDetail.listingId,
                Phone(proposalInfo.tenantInfoData.phoneNumber),
                listingDetail.rentalPrice.toLong(),
                TenantInfo(
                    adults = if (proposalInfo.tenantInfoData.liveWith == HouseHold.ALONE.value) 1 else proposalInfo.tenantInfoData.numberPeopleLiveWith.toLong(),
                    children = 0L,
                    liveWith = proposalInfo.tenantInfoData.liveWith,
                    pets = if (proposalInfo.tenantInfoData.hasPet) 1 else 0,
                    petsDescription = proposalInfo.tenantInfoData.moreInfoPet,
                    selfCommentary = proposalInfo.tenantInfoData.moreInfo,
                ),
            )
        )

        // Only the id of the created negotiation is returned, and the rest of the response is not
        // used here.
        return response.id
    }
}
