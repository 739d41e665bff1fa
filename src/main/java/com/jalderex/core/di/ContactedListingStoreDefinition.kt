/*
 * Koin definition that creates a ContactedListingStore with no dependencies and types it as a
 * Store of ContactedListing lists. Koin keys types by erased class, so this Store needs its own
 * qualifier to stay distinct from other Store definitions.
 */
package com.jalderex.core.di

import com.jalderex.core.data.datasource.local.advertiser.ContactedListingStore
import com.jalderex.core.data.datasource.local.store.Store
import com.jalderex.core.domain.entity.ContactedListing
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Store Koin definition bellow
 * */

internal object ContactedListingStoreDefinition : Function2<Scope, ParametersHolder, Store<List<ContactedListing>>> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): Store<List<ContactedListing>> =
        ContactedListingStore()
}
