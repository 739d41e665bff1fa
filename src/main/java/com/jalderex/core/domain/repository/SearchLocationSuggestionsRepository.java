/*
 * Declares one suspend lookup that turns FilterParams into a SearchLocationSuggestion, delivered
 * through the Continuation.
 */
package com.jalderex.core.domain.repository;

import com.jalderex.core.domain.entity.filters.FilterParams;
import com.jalderex.core.domain.entity.filters.SearchLocationSuggestion;

import kotlin.coroutines.Continuation;

public interface SearchLocationSuggestionsRepository {

    Object getSuggestionByFilters (FilterParams filtersParams, Continuation<? super SearchLocationSuggestion> continuation);
}
