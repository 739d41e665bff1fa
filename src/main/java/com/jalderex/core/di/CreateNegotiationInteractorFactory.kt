/*
 * Creates a CreateNegotiationInteractor whose only dependency, a NegotiationRepository, comes from
 * the Koin scope handed to invoke.
 */
package com.jalderex.core.di

import com.jalderex.core.domain.interactor.negotiation.CreateNegotiationInteractor
import com.jalderex.core.domain.repository.negotiation.NegotiationRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object CreateNegotiationInteractorFactory: Function2<Scope, ParametersHolder, CreateNegotiationInteractor> {
    override fun invoke(scope: Scope, params: ParametersHolder): CreateNegotiationInteractor {
        // Every call to invoke constructs a new interactor instance.
        return CreateNegotiationInteractor(scope.get(NegotiationRepository::class)
        )
    }
}
