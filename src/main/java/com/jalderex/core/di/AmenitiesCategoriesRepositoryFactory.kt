/*
 * Koin factory that builds AmenitiesCategoriesRepositoryImpl directly, without DataModule, from
 * two lookups in the calling scope.
 */
package com.jalderex.core.di

import com.jalderex.core.data.repository.AmenitiesCategoriesRepositoryImpl
import com.jalderex.core.domain.repository.AmenitiesCategoriesRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

internal object AmenitiesCategoriesRepositoryFactory :
    Function2<Scope, ParametersHolder, AmenitiesCategoriesRepository> {
    /**
     * The first argument is resolved by type alone, while the second needs the
     * localStoreAmenitiesCategories qualifier, so a definition under exactly that name must exist
     * or resolution fails.
     */
    override fun invoke(s: Scope, p: ParametersHolder): AmenitiesCategoriesRepository =
        AmenitiesCategoriesRepositoryImpl(
            s.get(),
            s.get(named("localStoreAmenitiesCategories"))
        )
}
