/*
 * SuggestionsEvent subtype carrying the selected and recent suggestion lists together.
 */
package app.suggestions

data class OnSuggestionsLoaded(
    val selectedSuggestions: List<Suggestion>,
    val recentSuggestions: List<Suggestion>
) : SuggestionsEvent()
