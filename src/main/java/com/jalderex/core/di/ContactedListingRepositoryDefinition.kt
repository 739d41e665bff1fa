/*
 * Koin definition that binds the ContactedListingRepository type to
 * ContactedListingRepositoryImpl, which receives the dependency registered under
 * "localStoreContactedListing". Lookups by the interface type therefore get this implementation.
 */
package com.jalderex.core.di

import com.jalderex.core.data.datasource.local.advertiser.ContactedListingRepository
import com.jalderex.core.data.repository.advertiser.ContactedListingRepositoryImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

internal object ContactedListingRepositoryDefinition : Function2<Scope, ParametersHolder, ContactedListingRepository> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): ContactedListingRepository =
        ContactedListingRepositoryImpl(scope.get(qualifier = named("localStoreContactedListing")))
}
