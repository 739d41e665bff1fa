package com.jalderex.filter.autocomplete.view.main

import com.jalderex.filter.CoroutineContextProvider
import com.jalderex.filter.autocomplete.view.suggestions.SuggestionsCallback
import app.viewmodel.BaseViewModel

/**
 * The legacy autocomplete field reads repository; contextProvider goes straight to BaseViewModel's constructor.
 */
class AutocompleteRepositoryViewModel(
    internal val repository: SuggestionsCallback,
    contextProvider: CoroutineContextProvider
) : BaseViewModel(contextProvider) {}
