package com.jalderex.filter.autocomplete.view.suggestions;

/**
 * Declares no methods, so implementing it needs no extra code.
 */
public interface SuggestionsCallback {
}
