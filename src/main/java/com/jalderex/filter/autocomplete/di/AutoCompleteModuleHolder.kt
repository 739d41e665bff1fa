/*
 * Declares a Koin module binding the autocomplete screen's view models, whose constructor
 * arguments are resolved with get() from the Koin graph when each view model is created.
 */
package com.jalderex.filter.autocomplete.di

import com.jalderex.filter.autocomplete.view.main.AutocompleteViewModel
import com.jalderex.filter.autocomplete.view.suggestions.LegacySuggestionsViewModel
import com.jalderex.filter.CoroutineContextProvider
import location.LocationViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import viewmodel.SharedViewModel

object AutoCompleteModuleHolder{
    val autoCompleteModule = module {
        viewModel { LegacySuggestionsViewModel(get(), get()) }
        viewModel { LocationViewModel() }
        viewModel { SharedViewModel() }
        viewModel {
            AutocompleteViewModel(
                repository = get(),
                analytics = get(),
                contextProvider = get()
            )
        }
        // Factory: a new provider per resolution; declaring it after the view models works because
        // lookups are lazy.
        factory { CoroutineContextProvider() }
    }
}
