package suggestions

import app.suggestions.SuggestionsEvent

/**
 * A query's suggestions are being fetched; sent after the debounce and before the result.
 */
object OnSuggestionsLoading : SuggestionsEvent()
