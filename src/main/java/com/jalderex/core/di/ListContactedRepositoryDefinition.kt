/*
 * Supplies ListContactedRepository by resolving ListContactedCloudRepository and the Client from
 * the scope. DataModule.providesListContactedRepository then builds it. No qualifiers are used, so
 * both dependencies are resolved by type alone.
 */
package com.jalderex.core.di

import com.jalderex.core.Client
import com.jalderex.core.data.datasource.cloud.contacted.ListContactedCloudRepository
import com.jalderex.core.domain.repository.contacted.ListContactedRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class ListContactedRepositoryDefinition(
    private val module: DataModule
) : Function2<Scope, ParametersHolder, ListContactedRepository> {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): ListContactedRepository {
        return module.providesListContactedRepository(
            scope.get<ListContactedCloudRepository>(),
            scope.get<Client>(),
        )
    }
}
