/*
 * SuggestionsEvent subtype that only wraps a Throwable from a failed load.
 */
package app.suggestions

data class OnSuggestionsLoadedError(
    val error: Throwable
) : SuggestionsEvent()
