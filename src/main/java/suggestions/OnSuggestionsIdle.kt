package suggestions

import app.suggestions.SuggestionsEvent

/**
 * Nothing asked for yet: the suggestions screen shows nothing.
 */
object OnSuggestionsIdle : SuggestionsEvent()
