/*
 * Suggestions event with no data, exposed as one shared INSTANCE.
 */
package com.jalderex.filter.autocomplete.view.suggestions;

public final class OnSearchCleared extends SuggestionsEvent {
    public static final OnSearchCleared INSTANCE = new OnSearchCleared();
}
