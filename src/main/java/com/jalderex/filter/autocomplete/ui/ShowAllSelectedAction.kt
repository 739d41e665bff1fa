package com.jalderex.filter.autocomplete.ui

import androidx.compose.runtime.MutableIntState
import app.suggestions.SuggestionsScreenConfig

// Botão "Ver mais" dos selecionados: passa a mostrar todas as sugestões selecionadas.
class ShowAllSelectedAction(
    private val config: SuggestionsScreenConfig,
    private val selectedItemsToShow: MutableIntState
) : () -> Unit {
    /**
     * Setting the count to the full size makes take() return every selection and hides "see more"
     * until the list grows again.
     */
    override fun invoke() {
        selectedItemsToShow.intValue = config.selectedSuggestions.size
    }
}
