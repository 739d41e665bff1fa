/*
 * Registers the given SuggestionsCallback as a Koin factory that returns that same instance, and
 * adds the view model definition that is built from it.
 */
package com.jalderex.filter.autocomplete.view.main

import com.jalderex.filter.autocomplete.view.suggestions.SuggestionsCallback
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module

internal class AutocompleteModule(private val repository: SuggestionsCallback) :
    (Module) -> Unit {

    override fun invoke(module: Module) {
        // Both definitions are factories in the root scope
        module.factory(null, RepositoryDefinition(repository))
        module.viewModel(null, ViewModelDefinition)
    }
}
