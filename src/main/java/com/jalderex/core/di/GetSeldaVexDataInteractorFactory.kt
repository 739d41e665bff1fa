/*
 * Creates a GetSeldaVexDataInteractor for Koin whose only dependency is the ListingRepository
 * resolved from the calling scope, the same type that GetListingsByAccountIdInteractorFactory
 * requests.
 */
package com.jalderex.core.di

import com.jalderex.core.domain.interactor.seldavex.GetSeldaVexDataInteractor
import com.jalderex.core.domain.repository.ListingRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object GetSeldaVexDataInteractorFactory :
    Function2<Scope, ParametersHolder, GetSeldaVexDataInteractor> {
    override fun invoke(
        scope: Scope,
        parametersHolder: ParametersHolder
    ) = GetSeldaVexDataInteractor(
        listingRepository = scope.get<ListingRepository>()
    )
}
