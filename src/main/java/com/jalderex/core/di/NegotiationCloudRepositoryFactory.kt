/*
 * Supplies Koin with a NegotiationCloudRepository whose implementation Retrofit generates from the
 * interface, using the Retrofit bound under the retrofit_casio name.
 */
package com.jalderex.core.di

import com.jalderex.core.data.datasource.cloud.negotiation.NegotiationCloudRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import retrofit2.Retrofit

internal object NegotiationCloudRepositoryFactory :
    Function2<Scope, ParametersHolder, NegotiationCloudRepository> {

    override fun invoke(scope: Scope, parameters: ParametersHolder): NegotiationCloudRepository {
        // Koin throws if no Retrofit is registered with this qualifier.
        return scope.get<Retrofit>(qualifier = named("retrofit_casio")).create(
            NegotiationCloudRepository::class.java
        )
    }

}
