/*
 * Passes each negotiation operation straight to the cloud repository, with no caching or change of
 * arguments. The one exception is fetchNegotiation, which unpacks the listing and account ids from
 * its params object. Accept, cancel and counter-offer return the cloud call's Long unchanged.
 */
package com.jalderex.core.data.repository.negotiation

import com.jalderex.core.data.datasource.cloud.negotiation.NegotiationCloudRepository
import com.jalderex.core.domain.entity.negotiation.CounterOfferNegotiationBody
import com.jalderex.core.domain.entity.negotiation.CreateNegotiationResponse
import com.jalderex.core.domain.entity.negotiation.NegotiationBodyCancelation
import com.jalderex.core.domain.entity.negotiation.NegotiationBodyCreation
import com.jalderex.core.domain.entity.negotiation.NegotiationParams
import com.jalderex.core.domain.entity.negotiation.NegotiationResponse
import com.jalderex.core.domain.repository.negotiation.NegotiationRepository

class NegotiationRepositoryImpl(
    private val cloud: NegotiationCloudRepository
) : NegotiationRepository {

    /**
     * Only the two ids are sent, so the cloud side decides whether the counter-offer can be
     * accepted.
     */
    override suspend fun acceptCounterOfferNegotiation(
        negotiationId: String,
        accountId: String
    ): Long =
        cloud.acceptCounterOfferNegotiation(negotiationId, accountId)

    /**
     * The cancelation body is forwarded as given, with no checks here.
     */
    override suspend fun cancelNegotiation(
        negotiationId: String,
        cancelation: NegotiationBodyCancelation
    ): Long =
        cloud.cancelNegotiation(negotiationId, cancelation)

    override suspend fun counterOfferNegotiation(
        negotiationId: String,
        body: CounterOfferNegotiationBody
    ): Long =
        cloud.counterOfferNegotiation(negotiationId, body)

    /**
     * Returns the cloud's creation response as is.
     */
    override suspend fun createNegotiation(creation: NegotiationBodyCreation): CreateNegotiationResponse =
        cloud.createNegotiation(creation)

    /**
     * Fetches every negotiation for the account, unlike fetchNegotiation, which also narrows by
     * listing.
     */
    override suspend fun fetchAllNegotiation(accountId: String): NegotiationResponse =
        cloud.fetchAllNegotiation(accountId)

    /**
     * The listing id is passed first and the account id second, matching the cloud call's
     * positional order.
     */
    override suspend fun fetchNegotiation(params: NegotiationParams): NegotiationResponse =
        cloud.fetchNegotiation(
            params.listingId,
            params.accountId
        )
}
