/*
 * Wraps the store registered under "storeViewedListingIds" in a LocalStoreRepository over a
 * HashMap from Long keys to String values, with DataModule doing the construction.
 */
package com.jalderex.core.di

import com.jalderex.core.data.datasource.local.LocalStoreRepository
import java.util.HashMap
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

internal class ViewedListingIdsLocalStoreRepositoryFactory(
    private val module: DataModule
) : Function2<Scope, ParametersHolder, LocalStoreRepository<HashMap<Long, String>>> {

    /**
     * Koin keys definitions by class, so Store types that differ only in their generic argument
     * collide, and the qualifier is what singles out this store.
     */
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): LocalStoreRepository<HashMap<Long, String>> =
        module.providesViewedListingIdsLocalStoreRepository(
            store = scope.get(qualifier = named("storeViewedListingIds"))
        )
}
