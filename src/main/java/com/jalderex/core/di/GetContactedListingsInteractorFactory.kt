/*
 * Produces a GetContactedListingsInteractor for Koin, passing it the ContactedListingRepository
 * resolved from the scope. The other contacted-listing factories resolve this same repository
 * type.
 */
package com.jalderex.core.di

import com.jalderex.core.data.datasource.local.advertiser.ContactedListingRepository
import com.jalderex.core.domain.interactor.advertiser.GetContactedListingsInteractor
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object GetContactedListingsInteractorFactory : Function2<Scope, ParametersHolder, GetContactedListingsInteractor> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): GetContactedListingsInteractor =
        GetContactedListingsInteractor(scope.get<ContactedListingRepository>(null, null))
}
