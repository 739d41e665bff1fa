/*
 * Holds the suggestion lists, click and scroll callbacks, and flags for the suggestions screen.
 */
package app.suggestions

/**
 * Lists are mutable with nullable items, and callbacks take Suggestion?, so handlers must accept
 * null.
 */
data class SuggestionsScreenConfig(
    val recentSuggestions: MutableList<Suggestion?>,
    val selectedSuggestions: MutableList<Suggestion?>,
    val onExcludeSuggestionClick: (Suggestion?) -> Unit,
    val onRecentSuggestionClick: (Suggestion?) -> Unit,
    val onClearRecentSuggestionsClick: () -> Unit,
    val onMyLocationClick: () -> Unit,
    val onScroll: () -> Unit,
    val onClearSelectedSuggestionsClick: () -> Unit,
    var isUsingUserLocation: Boolean,
    val isTyping: Boolean
)
