/*
 * Supplies Koin with a ProposalListCloudRepository generated by Retrofit from the interface, using
 * the Retrofit bound under retrofit_gandalf rather than the retrofit_casio instance the
 * negotiation and scheduler clients use.
 */
package com.jalderex.core.di

import com.jalderex.core.data.datasource.cloud.negotiation.ProposalListCloudRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import retrofit2.Retrofit

internal object ProposalListCloudRepositoryFactory :
    Function2<Scope, ParametersHolder, ProposalListCloudRepository> {

    override fun invoke(scope: Scope, parameters: ParametersHolder): ProposalListCloudRepository {
        return scope.get<Retrofit>(qualifier = named("retrofit_gandalf")).create(
            ProposalListCloudRepository::class.java
        )
    }

}
