/*
 * Builds a SaveContactedListingInteractor around the ContactedListingRepository resolved from the
 * calling Koin scope. The get, delete and expiry-removal factories resolve the same type, so all
 * of them work against one instance when Koin declares it as single.
 */
package com.jalderex.core.di

import com.jalderex.core.data.datasource.local.advertiser.ContactedListingRepository
import com.jalderex.core.domain.interactor.advertiser.SaveContactedListingInteractor
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SaveContactedListingInteractorFactory : Function2<Scope, ParametersHolder, SaveContactedListingInteractor> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): SaveContactedListingInteractor =
        SaveContactedListingInteractor(scope.get<ContactedListingRepository>(null, null))
}
