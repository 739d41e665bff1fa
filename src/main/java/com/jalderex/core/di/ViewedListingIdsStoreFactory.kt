/*
 * Provides the Store of viewed listing ids, a HashMap keyed by Long with String values, straight
 * from DataModule's providesStoreViewedListingIds without any lookups in the scope.
 */
package com.jalderex.core.di

import com.jalderex.core.data.datasource.local.store.Store
import java.util.HashMap
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class ViewedListingIdsStoreFactory(
    private val module: DataModule
) : Function2<Scope, ParametersHolder, Store<HashMap<Long, String>>> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): Store<HashMap<Long, String>> =
        module.providesStoreViewedListingIds()
}
