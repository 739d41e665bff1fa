/*
 * Wraps one location suggestion to represent a recent search entry.
 */
package com.jalderex.core.domain.entity.suggestion

data class RecentSearchItem(val locationSuggestionItem: LocationSuggestionItem)
