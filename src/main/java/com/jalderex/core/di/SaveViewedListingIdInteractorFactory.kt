/*
 * Creates a SaveViewedListingIdInteractor over the ViewedListingIdsRepository resolved from the
 * Koin scope. GetViewedListingIdsInteractorFactory uses the same binding, so whether saves and
 * reads share one repository instance depends on how that type is registered.
 */
package com.jalderex.core.di

import com.jalderex.core.domain.interactor.viewedproperties.SaveViewedListingIdInteractor
import com.jalderex.core.domain.repository.viewedlistings.ViewedListingIdsRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object SaveViewedListingIdInteractorFactory : Function2<Scope, ParametersHolder, SaveViewedListingIdInteractor> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): SaveViewedListingIdInteractor {
        return SaveViewedListingIdInteractor(
            repository = scope.get(ViewedListingIdsRepository::class),
        )
    }
}
