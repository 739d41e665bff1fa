/*
 * Suggestions event with no data, exposed as one shared INSTANCE.
 */
package com.jalderex.filter.autocomplete.view.suggestions;

public final class OnSuggestionsDismissed extends SuggestionsEvent {
    public static final OnSuggestionsDismissed INSTANCE = new OnSuggestionsDismissed();
}
