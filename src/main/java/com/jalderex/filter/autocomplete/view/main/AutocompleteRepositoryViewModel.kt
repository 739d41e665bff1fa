package com.jalderex.filter.autocomplete.view.main

import com.jalderex.filter.CoroutineContextProvider
import com.jalderex.filter.autocomplete.view.suggestions.SuggestionsCallback
import app.viewmodel.BaseViewModel

/**
 * Keeps repository private; contextProvider goes straight to BaseViewModel's constructor.
 */
class AutocompleteRepositoryViewModel(
    private val repository: SuggestionsCallback,
    contextProvider: CoroutineContextProvider
) : BaseViewModel(contextProvider) {}
