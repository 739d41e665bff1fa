/*
 * Wraps DataModule's amenities categories store provider as a Koin definition function, so the
 * container gets that Store through the module passed in; scope and parameters are ignored.
 */
package com.jalderex.core.di

import com.jalderex.core.data.datasource.cloud.entity.AmenitiesCategoriesResponse
import com.jalderex.core.data.datasource.local.store.Store
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class AmenitiesCategoriesStoreFactory(private val module: DataModule) :
    Function2<Scope, ParametersHolder, Store<AmenitiesCategoriesResponse>> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): Store<AmenitiesCategoriesResponse> {
        return module.provideAmenitiesCategoriesStore()
    }
}
