/*
 * Assembles ListingRepository for Koin from three scope lookups: the listing cloud repository, the
 * Client and the UnitTypeRepository. DataModule.provideListingRepository combines them into the
 * domain repository.
 */
package com.jalderex.core.di

import com.jalderex.core.Client
import com.jalderex.core.data.datasource.cloud.listing.ListingCloudRepository
import com.jalderex.core.domain.repository.ListingRepository
import com.jalderex.core.domain.repository.unittype.UnitTypeRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class ListingRepositoryDefinition(
    private val module: DataModule
) : Function2<Scope, ParametersHolder, ListingRepository> {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): ListingRepository {
        // Arguments are positional and explicitly typed, so they must follow
        // provideListingRepository's parameter order, and a type mismatch fails at compile time.
        return module.provideListingRepository(
            scope.get<ListingCloudRepository>(),
            scope.get<Client>(),
            scope.get<UnitTypeRepository>()
        )
    }
}
