/*
 * Supplies Koin with a SchedulerCloudRepository that Retrofit implements from the interface, using
 * the Retrofit bound under retrofit_casio, the same instance the negotiation client is built from.
 */
package com.jalderex.core.di

import com.jalderex.core.data.datasource.cloud.scheduler.SchedulerCloudRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import retrofit2.Retrofit

internal object SchedulerCloudRepositoryFactory :
    Function2<Scope, ParametersHolder, SchedulerCloudRepository> {

    override fun invoke(scope: Scope, parameters: ParametersHolder): SchedulerCloudRepository {
        return scope.get<Retrofit>(qualifier = named("retrofit_casio")).create(
            SchedulerCloudRepository::class.java
        )
    }

}
