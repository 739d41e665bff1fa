/*
 * Creates CurrentLocationSuggestionRepositoryImpl directly, without DataModule, from the scope
 * binding qualified "localStoreCurrentLocationSuggestionItem". Because it is an object, one
 * stateless definition instance is shared by every registration that uses it.
 */
package com.jalderex.core.di

import com.jalderex.core.data.repository.CurrentLocationSuggestionRepositoryImpl
import com.jalderex.core.domain.repository.CurrentLocationSuggestionRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

internal object CurrentLocationSuggestionRepositoryDefinition : Function2<Scope, ParametersHolder, CurrentLocationSuggestionRepository> {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): CurrentLocationSuggestionRepository {
        return CurrentLocationSuggestionRepositoryImpl(
            scope.get(named("localStoreCurrentLocationSuggestionItem"))
        )
    }
}
