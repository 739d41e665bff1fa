/*
 * Starts a new negotiation by passing a creation body to the repository inside runWithCatch.
 */
package com.jalderex.core.domain.interactor.negotiation

import com.jalderex.core.domain.common.runWithCatch
import com.jalderex.core.domain.entity.negotiation.NegotiationBodyCreation
import com.jalderex.core.domain.repository.negotiation.NegotiationRepository

class CreateNegotiationInteractor(
    private val negotiationRepository: NegotiationRepository
) {
    /**
     * Takes only the body and no id; the inferred result type follows runWithCatch.
     */
    suspend fun execute(
        body: NegotiationBodyCreation
    ) = runWithCatch { negotiationRepository.createNegotiation(body) }
}
