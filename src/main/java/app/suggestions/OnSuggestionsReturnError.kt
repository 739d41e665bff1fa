/*
 * SuggestionsEvent subtype wrapping a Throwable, kept distinct from the load error.
 */
package app.suggestions

data class OnSuggestionsReturnError(
    val error: Throwable
) : SuggestionsEvent()
