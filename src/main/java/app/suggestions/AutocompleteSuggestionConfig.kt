/*
 * Groups callbacks for query edits, suggestion clicks and clearing with the location and typing
 * flags.
 */
package app.suggestions

/**
 * Data-class equality compares these lambdas by reference, so configs built with fresh lambdas are
 * unequal.
 */
data class AutocompleteSuggestionConfig(
    val onQueryChange: (String) -> Unit,
    val onClearQueryClick: () -> Unit,
    val onResultSuggestionClick: (Suggestion) -> Unit,
    val onExcludeSuggestionClick: (Suggestion) -> Unit,
    val onRecentSuggestionClick: (Suggestion) -> Unit,
    val onClearRecentSuggestionsClick: () -> Unit,
    val onMyLocationClick: () -> Unit,
    val onClearSelectedSuggestionsClick: () -> Unit,
    val onSearchSelectedClick: () -> Unit,
    val isUsingUserLocation: Boolean,
    val isTyping: Boolean
)
