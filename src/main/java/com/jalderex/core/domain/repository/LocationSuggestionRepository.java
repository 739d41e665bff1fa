package com.jalderex.core.domain.repository;

import com.jalderex.core.domain.entity.filters.FilterParams;
import com.jalderex.core.domain.entity.suggestion.LocationSuggestionGroup;
import com.jalderex.core.domain.entity.suggestion.LocationSuggestionItem;

import java.util.List;

import kotlin.coroutines.Continuation;

import io.reactivex.Single;

/**
 * Lookup by filters comes in two forms, Single and suspend, with identical arguments. The
 * local history calls are synchronous and return a list.
 */
public interface LocationSuggestionRepository {

    Single<List<LocationSuggestionGroup>> getSuggestionByFilters (FilterParams filtersParams);

    Object getSuggestionByFiltersAsync (FilterParams filtersParams, Continuation<? super List<LocationSuggestionGroup>> continuation);

    void save (LocationSuggestionItem locationItem);

    List<LocationSuggestionItem> getLocalHistory ();

    void clearLocalHistory ();
}
