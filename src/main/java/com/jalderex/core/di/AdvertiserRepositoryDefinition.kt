/*
 * Builds the AdvertiserRepository for Koin. It takes the Retrofit bound under the "retrofit_glue"
 * qualifier and the Client from the scope, then passes both to
 * DataModule.provideAdvertiserInfoRepository.
 */
package com.jalderex.core.di

import com.jalderex.core.Client
import com.jalderex.core.domain.repository.AdvertiserRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import retrofit2.Retrofit

internal class AdvertiserRepositoryDefinition(
    private val module: DataModule
) : Function2<Scope, ParametersHolder, AdvertiserRepository> {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): AdvertiserRepository {
        // Both lookups run each time Koin invokes this definition, and Koin's get throws if a
        // binding cannot be found.
        return module.provideAdvertiserInfoRepository(scope.get<Retrofit>(named("retrofit_glue")), scope.get<Client>())
    }
}
