/*
 * Creates a SearchIdInteractor for Koin by resolving SearchIdRepository from the calling scope and
 * passing it by name as the interactor's repository parameter.
 */
package com.jalderex.core.di

import com.jalderex.core.domain.interactor.searchid.SearchIdInteractor
import com.jalderex.core.domain.repository.searchid.SearchIdRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SearchIdInteractorFactory : Function2<Scope, ParametersHolder, SearchIdInteractor> {
    override fun invoke(
        scope: Scope,
        parametersHolder: ParametersHolder
    ) = SearchIdInteractor(
        repository = scope.get<SearchIdRepository>()
    )
}
