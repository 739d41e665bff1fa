/*
 * Submits a counter offer for the negotiation with the given id, forwarding a typed body to the
 * repository within runWithCatch.
 */
package com.jalderex.core.domain.interactor.negotiation

import com.jalderex.core.domain.common.runWithCatch
import com.jalderex.core.domain.entity.negotiation.CounterOfferNegotiationBody
import com.jalderex.core.domain.repository.negotiation.NegotiationRepository

class CounterOfferNegotiationInteractor(
    private val negotiationRepository: NegotiationRepository
) {
    /**
     * Unlike the accept interactor, which takes a raw string body, this one takes a
     * CounterOfferNegotiationBody; the id and body pass through unchanged.
     */
    suspend fun execute(
        id: String,
        body: CounterOfferNegotiationBody
    ) = runWithCatch { negotiationRepository.counterOfferNegotiation(id, body) }
}
