/*
 * Builds a GetContactedListingByIdInteractor around the unqualified ContactedListingRepository
 * from the Koin scope. A new interactor is constructed on every invocation, while the repository's
 * lifetime depends on how Koin declares it.
 */
package com.jalderex.core.di

import com.jalderex.core.data.datasource.local.advertiser.ContactedListingRepository
import com.jalderex.core.domain.interactor.advertiser.GetContactedListingByIdInteractor
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object GetContactedListingByIdInteractorFactory : Function2<Scope, ParametersHolder, GetContactedListingByIdInteractor> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): GetContactedListingByIdInteractor =
        GetContactedListingByIdInteractor(scope.get<ContactedListingRepository>(null, null))
}
