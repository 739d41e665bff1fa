/*
 * Wires MigrateLocationsToSuggestionsInteractor with three repositories from the Koin scope. These
 * are the location-suggestion and current-location repositories, plus the SuggestionRepository
 * that the other suggestion interactor factories in this package also resolve.
 */
package com.jalderex.core.di

import com.jalderex.core.data.repository.SuggestionRepository
import com.jalderex.core.domain.interactor.suggestions.v2.MigrateLocationsToSuggestionsInteractor
import com.jalderex.core.domain.repository.CurrentLocationSuggestionRepository
import com.jalderex.core.domain.repository.LocationSuggestionRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object MigrateLocationsToSuggestionsInteractorFactory : Function2<Scope, ParametersHolder, MigrateLocationsToSuggestionsInteractor> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): MigrateLocationsToSuggestionsInteractor {
        // The constructor argument is named currentLocationRepository although the resolved type
        // is CurrentLocationSuggestionRepository. The named argument must match the constructor's
        // parameter, not the type.
        return MigrateLocationsToSuggestionsInteractor(
            locationSuggestionRepository = scope.get(LocationSuggestionRepository::class),
            suggestionRepository = scope.get(SuggestionRepository::class),
            currentLocationRepository = scope.get(CurrentLocationSuggestionRepository::class),
        )
    }
}
