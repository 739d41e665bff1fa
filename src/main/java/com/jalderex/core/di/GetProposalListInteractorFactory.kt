/*
 * Creates a GetProposalListInteractor from a ProposalListRepository resolved in the calling Koin
 * scope.
 */
package com.jalderex.core.di

import com.jalderex.core.domain.interactor.negotiation.GetProposalListInteractor
import com.jalderex.core.domain.repository.negotiation.ProposalListRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object GetProposalListInteractorFactory: Function2<Scope, ParametersHolder, GetProposalListInteractor> {
    override fun invoke(scope: Scope, params: ParametersHolder): GetProposalListInteractor {
        // Unlike the other negotiation factories, this one depends on ProposalListRepository
        // rather than NegotiationRepository.
        return GetProposalListInteractor(scope.get(ProposalListRepository::class)
        )
    }
}
