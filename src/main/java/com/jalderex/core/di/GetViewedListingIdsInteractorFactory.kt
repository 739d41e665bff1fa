/*
 * Creates a GetViewedListingIdsInteractor that wraps the ViewedListingIdsRepository resolved from
 * the Koin scope. SaveViewedListingIdInteractorFactory resolves the same type, so both interactors
 * use whatever that binding supplies.
 */
package com.jalderex.core.di

import com.jalderex.core.domain.interactor.viewedproperties.GetViewedListingIdsInteractor
import com.jalderex.core.domain.repository.viewedlistings.ViewedListingIdsRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object GetViewedListingIdsInteractorFactory : Function2<Scope, ParametersHolder, GetViewedListingIdsInteractor> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): GetViewedListingIdsInteractor {
        return GetViewedListingIdsInteractor(
            repository = scope.get(ViewedListingIdsRepository::class),
        )
    }
}
