/*
 * Empty abstract base type extended by the four suggestions event classes shown here.
 */
package com.jalderex.filter.autocomplete.view.suggestions;

public abstract class SuggestionsEvent {
}
