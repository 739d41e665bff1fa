/*
 * Supplies Koin with a DeleteContactedListingInteractor wrapping the ContactedListingRepository
 * resolved from the calling scope. If no such repository is declared, the Koin lookup throws and
 * no interactor is built.
 */
package com.jalderex.core.di

import com.jalderex.core.data.datasource.local.advertiser.ContactedListingRepository
import com.jalderex.core.domain.interactor.advertiser.DeleteContactedListingInteractor
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object DeleteContactedListingInteractorFactory : Function2<Scope, ParametersHolder, DeleteContactedListingInteractor> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): DeleteContactedListingInteractor =
        DeleteContactedListingInteractor(scope.get<ContactedListingRepository>(null, null))
}
