/*
 * Hands creation of SearchIdRepository to DataModule's provideSearchIdRepository, taking no
 * dependencies from the Koin scope.
 */
package com.jalderex.core.di

import com.jalderex.core.domain.repository.searchid.SearchIdRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class SearchIdRepositoryFactory(
    private val module: DataModule
) : Function2<Scope, ParametersHolder, SearchIdRepository> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): SearchIdRepository =
        module.provideSearchIdRepository()
}
