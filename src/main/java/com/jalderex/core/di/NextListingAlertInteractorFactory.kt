/*
 * Creates a NextListingAlertInteractor for Koin and hands it the NextListingLocalStore resolved
 * from the calling scope. No repository is involved, only the local data-source store.
 */
package com.jalderex.core.di

import com.jalderex.core.data.datasource.local.nextlisting.NextListingLocalStore
import com.jalderex.core.domain.interactor.nextlisting.NextListingAlertInteractor
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object NextListingAlertInteractorFactory :
    Function2<Scope, ParametersHolder, NextListingAlertInteractor> {
    override fun invoke(
        scope: Scope,
        parametersHolder: ParametersHolder
    ) = NextListingAlertInteractor(nextListingLocalStore = scope.get<NextListingLocalStore>())
}
