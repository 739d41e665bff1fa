/*
 * Requests the negotiations for an account through the repository's fetchAllNegotiation, wrapped
 * in runWithCatch.
 */
package com.jalderex.core.domain.interactor.negotiation

import com.jalderex.core.domain.common.runWithCatch
import com.jalderex.core.domain.repository.negotiation.NegotiationRepository

class GetAllNegotiationsInteractor(
    private val negotiationRepository: NegotiationRepository
) {
    /**
     * accountId is passed unchanged; the result type is inferred from runWithCatch.
     */
    suspend fun execute(
        accountId: String
    ) = runWithCatch { negotiationRepository.fetchAllNegotiation(accountId) }
}
