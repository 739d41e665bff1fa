/*
 * Fetches a negotiation for the given parameters by calling the repository inside runWithCatch and
 * returning its response unchanged if the call completes.
 */
package com.jalderex.core.domain.interactor.negotiation

import com.jalderex.core.domain.common.runWithCatch
import com.jalderex.core.domain.entity.negotiation.NegotiationParams
import com.jalderex.core.domain.entity.negotiation.NegotiationResponse
import com.jalderex.core.domain.repository.negotiation.NegotiationRepository

class GetNegotiationInteractor(private val negotiationRepository: NegotiationRepository) {

    suspend fun execute(params: NegotiationParams): NegotiationResponse {
        return runWithCatch {
            negotiationRepository.fetchNegotiation(params)
        }
    }
}
