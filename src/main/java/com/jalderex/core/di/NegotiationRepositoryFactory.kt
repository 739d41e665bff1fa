/*
 * Gives Koin a NegotiationRepository backed by NegotiationRepositoryImpl, which wraps a
 * NegotiationCloudRepository resolved from the same scope.
 */
package com.jalderex.core.di

import com.jalderex.core.data.datasource.cloud.negotiation.NegotiationCloudRepository
import com.jalderex.core.data.repository.negotiation.NegotiationRepositoryImpl
import com.jalderex.core.domain.repository.negotiation.NegotiationRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object NegotiationRepositoryFactory :
    Function2<Scope, ParametersHolder, NegotiationRepository> {

    override fun invoke(scope: Scope, parameters: ParametersHolder): NegotiationRepository {
        // Resolution fails unless a NegotiationCloudRepository definition, such as
        // NegotiationCloudRepositoryFactory, is registered in Koin.
        return NegotiationRepositoryImpl(scope.get<NegotiationCloudRepository>())
    }

}
