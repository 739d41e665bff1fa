/*
 * Accepts a counter offer in a negotiation by passing its id and a string body to the repository
 * inside runWithCatch.
 */
package com.jalderex.core.domain.interactor.negotiation

import com.jalderex.core.domain.common.runWithCatch
import com.jalderex.core.domain.repository.negotiation.NegotiationRepository

class AcceptCounterOfferNegotiationInteractor(
    private val negotiationRepository: NegotiationRepository
) {
    /**
     * Returns whatever runWithCatch produces for the repository call; the body string is passed as
     * is.
     */
    suspend fun execute(
        id: String,
        body: String
    ) = runWithCatch { negotiationRepository.acceptCounterOfferNegotiation(id, body) }
}
