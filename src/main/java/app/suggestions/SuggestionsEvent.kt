/*
 * Gives app.suggestions short names for the autocomplete suggestions event and the filter
 * suggestion entity.
 */
package app.suggestions

typealias SuggestionsEvent = com.jalderex.filter.autocomplete.view.suggestions.SuggestionsEvent

typealias Suggestion = com.jalderex.core.domain.entity.filters.Suggestion
