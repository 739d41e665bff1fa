package br.com.jalrelix.imoveis.onboarding

import br.com.jalrelix.imoveis.onboardinglib.enum_.FilterParamsKey
import com.jalderex.filter.autocomplete.view.main.LegacyAutoCompleteFragment
import com.jalderex.filter.autocomplete.view.suggestions.SuggestionItem

/**
 * Listener for handling suggestion selection in the autocomplete fragment.
 *
 * @property setValueAction Lambda to process the selected suggestion and its associated action.
 */
class SuggestionSelectionListener(
    private val setValueAction: (action: FilterParamsKey, value: SuggestionItem) -> Unit,
) : LegacyAutoCompleteFragment.Listener {
    /**
     * The query text is ignored; the item is sent under the suggestion key, which saveFilters
     * pulls out of the map.
     */
    override fun onSuggestionSelected(item: SuggestionItem, query: String) {
        setValueAction(FilterParamsKey.SUGGESTION_KEY, item)
    }
}
