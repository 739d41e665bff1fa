/*
 * Cancels the negotiation with the given id, handing the cancellation body to the repository
 * through runWithCatch.
 */
package com.jalderex.core.domain.interactor.negotiation

import com.jalderex.core.domain.common.runWithCatch
import com.jalderex.core.domain.entity.negotiation.NegotiationBodyCancelation
import com.jalderex.core.domain.repository.negotiation.NegotiationRepository

class CancelNegotiationInteractor(
    private val negotiationRepository: NegotiationRepository
) {
    /**
     * The return type is inferred from runWithCatch, so a change to the repository's return type
     * changes this method's too.
     */
    suspend fun execute(
        id: String,
        body: NegotiationBodyCancelation
    ) = runWithCatch { negotiationRepository.cancelNegotiation(id, body) }
}
