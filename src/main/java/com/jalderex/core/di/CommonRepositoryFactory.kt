/*
 * Produces the CommonRepository binding by resolving a CommonLocalRepository from the scope and
 * passing it to DataModule.provideCommonRepository, so DataModule, not this factory, decides which
 * implementation is returned.
 */
package com.jalderex.core.di

import com.jalderex.core.data.datasource.local.CommonLocalRepository
import com.jalderex.core.domain.repository.CommonRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class CommonRepositoryFactory(val dataModule: DataModule) : Function2<Scope, ParametersHolder, CommonRepository> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): CommonRepository {
        return dataModule.provideCommonRepository(
            commonLocalRepository = scope.get(CommonLocalRepository::class),
        )
    }
}
