/*
 * SuggestionsEvent subtype carrying the list of result suggestions that came back.
 */
package app.suggestions

data class OnSuggestionsReturned(
    val resultSuggestions: List<Suggestion>
) : SuggestionsEvent()
