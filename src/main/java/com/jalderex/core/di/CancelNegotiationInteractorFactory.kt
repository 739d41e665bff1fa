/*
 * Creates a CancelNegotiationInteractor for Koin, passing in the NegotiationRepository found in
 * the scope that requests it.
 */
package com.jalderex.core.di

import com.jalderex.core.domain.interactor.negotiation.CancelNegotiationInteractor
import com.jalderex.core.domain.repository.negotiation.NegotiationRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object CancelNegotiationInteractorFactory: Function2<Scope, ParametersHolder, CancelNegotiationInteractor> {
    /**
     * The params argument goes unused, so parameters supplied at injection time never reach the
     * interactor.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): CancelNegotiationInteractor {
        return CancelNegotiationInteractor(scope.get(NegotiationRepository::class)
        )
    }
}
