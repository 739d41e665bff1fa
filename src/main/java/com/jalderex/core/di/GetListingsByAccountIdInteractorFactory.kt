/*
 * Creates a GetListingsByAccountIdInteractor for Koin from the listing and glossary repositories
 * found in the calling scope.
 */
package com.jalderex.core.di

import com.jalderex.core.domain.interactor.listing.GetListingsByAccountIdInteractor
import com.jalderex.core.domain.repository.ListingRepository
import com.jalderex.core.domain.repository.glossary.GlossaryRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object GetListingsByAccountIdInteractorFactory :
    Function2<Scope, ParametersHolder, GetListingsByAccountIdInteractor> {
    /**
     * Both lookups happen on every invocation, so how often a new interactor appears depends on
     * how the module registers this definition.
     */
    override fun invoke(
        scope: Scope,
        parametersHolder: ParametersHolder
    ) = GetListingsByAccountIdInteractor(
        listingRepository = scope.get<ListingRepository>(),
        glossaryRepository = scope.get<GlossaryRepository>()
    )
}
