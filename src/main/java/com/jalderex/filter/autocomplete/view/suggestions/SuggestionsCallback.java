package com.jalderex.filter.autocomplete.view.suggestions;

/**
 * The app's suggestion source, as the autocomplete screens read it.
 */
public interface SuggestionsCallback extends AutocompleteRepository {
}
