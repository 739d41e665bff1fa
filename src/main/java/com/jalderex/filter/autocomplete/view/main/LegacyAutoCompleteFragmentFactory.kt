package com.jalderex.filter.autocomplete.view.main

import android.os.Bundle
import com.jalderex.filter.autocomplete.view.suggestions.SuggestionsCallback
import org.koin.core.context.loadKoinModules
import org.koin.dsl.module

object LegacyAutoCompleteFragmentFactory {

    /**
     * Creates new instance of the [LegacyAutoCompleteFragment] with provided [SuggestionsCallback] implementation.
     *
     * @param repository The injected [SuggestionsCallback] implementation.
     * @return A new instance of [LegacyAutoCompleteFragment].
     */

    fun newInstance(repository: SuggestionsCallback): LegacyAutoCompleteFragment {
        // Ensure the autocomplete module is loaded
        loadKoinModules(module { AutocompleteModule(repository)(this) })
        // The Koin module built from repository is loaded before the fragment is created, so the
        // fragment's injections resolve against that repository.
        return LegacyAutoCompleteFragment().apply {
            arguments = Bundle().apply {
                putBoolean("isLegacyMode", false)
            }
        }
    }
}
