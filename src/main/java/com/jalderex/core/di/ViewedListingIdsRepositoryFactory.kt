/*
 * Produces ViewedListingIdsRepository through DataModule's providesViewedListingIdsRepository,
 * backed by the local store repository registered under "localStoreViewedListingIds" rather than
 * one resolved by type alone.
 */
package com.jalderex.core.di

import com.jalderex.core.domain.repository.viewedlistings.ViewedListingIdsRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

internal class ViewedListingIdsRepositoryFactory(
    private val module: DataModule
) : Function2<Scope, ParametersHolder, ViewedListingIdsRepository> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): ViewedListingIdsRepository =
        module.providesViewedListingIdsRepository(
            localStoreRepository = scope.get(qualifier = named("localStoreViewedListingIds"))
        )
}
