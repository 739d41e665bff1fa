/*
 * Builds an AmenitiesInteractor for Koin by resolving its four collaborators from the scope passed
 * in, each looked up by type with no qualifier and no parameters. Its shape, a function of Scope
 * and ParametersHolder, matches a Koin definition lambda, so it can be registered directly as a
 * definition.
 */
package com.jalderex.core.di

import com.jalderex.core.AlfredContextProvider
import com.jalderex.core.domain.interactor.amenities.AmenitiesInteractor
import com.jalderex.core.domain.interactor.filters.LoadFilterParamsInteractor
import com.jalderex.core.domain.repository.AmenitiesCategoriesRepository
import com.jalderex.core.domain.repository.glossary.GlossaryRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object AmenitiesInteractorFactory :
    Function2<Scope, ParametersHolder, AmenitiesInteractor> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): AmenitiesInteractor =
        AmenitiesInteractor(
            repository = scope.get<AmenitiesCategoriesRepository>(null, null),
            filterParamsInteractor = scope.get<LoadFilterParamsInteractor>(null, null),
            glossaryRepository = scope.get<GlossaryRepository>(null, null),
            contextProvider = scope.get<AlfredContextProvider>(null, null)
        )
}
