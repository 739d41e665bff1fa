package suggestions

import app.suggestions.SuggestionsEvent

/**
 * A query's fetch succeeded with no suggestions.
 */
object OnSuggestionsEmpty : SuggestionsEvent()
