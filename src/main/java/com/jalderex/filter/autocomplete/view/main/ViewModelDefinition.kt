/*
 * A Koin definition that builds a new AutocompleteRepositoryViewModel from the scope's
 * SuggestionsCallback and CoroutineContextProvider, and fails if either is not registered.
 */
package com.jalderex.filter.autocomplete.view.main

import com.jalderex.filter.autocomplete.view.suggestions.SuggestionsCallback
import com.jalderex.filter.CoroutineContextProvider
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ViewModelDefinition :
    (Scope, ParametersHolder) -> AutocompleteRepositoryViewModel {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): AutocompleteRepositoryViewModel =
        AutocompleteRepositoryViewModel(scope.get<SuggestionsCallback>(), scope.get<CoroutineContextProvider>())
}
