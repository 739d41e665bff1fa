/*
 * Provides Koin with a RemoveExpiredContactedListingsInteractor built on the scope's
 * ContactedListingRepository. It resolves the same repository type as the save, get and delete
 * contacted-listing factories, so all of them share one repository instance when that binding is a
 * singleton.
 */
package com.jalderex.core.di

import com.jalderex.core.data.datasource.local.advertiser.ContactedListingRepository
import com.jalderex.core.domain.interactor.advertiser.RemoveExpiredContactedListingsInteractor
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object RemoveExpiredContactedListingsInteractorFactory :
    Function2<Scope, ParametersHolder, RemoveExpiredContactedListingsInteractor> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): RemoveExpiredContactedListingsInteractor =
        RemoveExpiredContactedListingsInteractor(scope.get<ContactedListingRepository>(null, null))
}
