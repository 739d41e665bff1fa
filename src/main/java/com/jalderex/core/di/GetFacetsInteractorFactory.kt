/*
 * Assembles a GetFacetsInteractor from four scope-resolved dependencies: the listing, glossary and
 * amenity-category repositories plus the context provider. Three of these are the same types the
 * AmenitiesInteractor factory resolves. As a result, both interactors receive the same instances
 * whenever Koin declares those types as singletons.
 */
package com.jalderex.core.di

import com.jalderex.core.AlfredContextProvider
import com.jalderex.core.domain.interactor.listing.GetFacetsInteractor
import com.jalderex.core.domain.repository.AmenitiesCategoriesRepository
import com.jalderex.core.domain.repository.ListingRepository
import com.jalderex.core.domain.repository.glossary.GlossaryRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object GetFacetsInteractorFactory :
    Function2<Scope, ParametersHolder, GetFacetsInteractor> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): GetFacetsInteractor =
        GetFacetsInteractor(
            listingRepository = scope.get<ListingRepository>(null, null),
            glossaryRepository = scope.get<GlossaryRepository>(null, null),
            amenitiesCategoriesRepository = scope.get<AmenitiesCategoriesRepository>(null, null),
            contextProvider = scope.get<AlfredContextProvider>(null, null)
        )
}
