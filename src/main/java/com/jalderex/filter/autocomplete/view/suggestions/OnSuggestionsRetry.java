/*
 * Suggestions event with no data, exposed as one shared INSTANCE.
 */
package com.jalderex.filter.autocomplete.view.suggestions;

public final class OnSuggestionsRetry extends SuggestionsEvent {
    public static final OnSuggestionsRetry INSTANCE = new OnSuggestionsRetry();
}
