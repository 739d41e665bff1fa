/*
 * Empty interface; SuggestionSectionAdapter keeps an instance as its row factory.
 */
package com.jalderex.filter.autocomplete.view.suggestions.adapters.viewHolders;

public interface SuggestionRow {
}
