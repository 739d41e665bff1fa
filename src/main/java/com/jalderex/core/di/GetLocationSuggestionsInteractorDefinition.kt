/*
 * Wires GetLocationSuggestionsInteractor for Koin. It resolves the LocationSuggestionRepository
 * and the GlossaryRepository from the current scope and hands them to DataModule, which builds the
 * interactor.
 */
package com.jalderex.core.di

import com.jalderex.core.domain.interactor.suggestions.GetLocationSuggestionsInteractor
import com.jalderex.core.domain.repository.LocationSuggestionRepository
import com.jalderex.core.domain.repository.glossary.GlossaryRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class GetLocationSuggestionsInteractorDefinition(
    private val module: DataModule
) : Function2<Scope, ParametersHolder, GetLocationSuggestionsInteractor> {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): GetLocationSuggestionsInteractor {
        // Resolving LocationSuggestionRepository can in turn trigger that type's own definition,
        // so both types must be resolvable from this scope.
        return module.provideGetLocationSuggestionsInteractor(
            scope.get<LocationSuggestionRepository>(),
            scope.get<GlossaryRepository>()
        )
    }
}
