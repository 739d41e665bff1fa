/*
 * A Koin definition that ignores its scope and parameters and always returns the
 * SuggestionsCallback it was constructed with.
 */
package com.jalderex.filter.autocomplete.view.main

import com.jalderex.filter.autocomplete.view.suggestions.SuggestionsCallback
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class RepositoryDefinition(private val repository: SuggestionsCallback) :
    (Scope, ParametersHolder) -> SuggestionsCallback {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): SuggestionsCallback = repository
}
